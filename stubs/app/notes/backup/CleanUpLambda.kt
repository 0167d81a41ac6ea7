// Stand-in for DataStore's clean-up step of a migration that ran (SuspendTaskLambda variant 0 queues one per migration): its cleanUp.
package app.notes.backup

class CleanUpLambda(private val migration: g4.c_2, completion: Any?, kind: Int) : suspend () -> Unit {
    override suspend fun invoke() = migration.cleanUp()
}
