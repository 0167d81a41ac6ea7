/*
 * A task that runs as one suspending step (SuspendBlock's last case runs it); no file says which
 * tasks these are, so this is the type alone.
 */
package app.tasks

interface SuspendTask {
    suspend fun run()
}
