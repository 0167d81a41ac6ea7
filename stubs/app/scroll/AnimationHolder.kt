/* Stand-in for the receiver Compose foundation's MutatorMutex.mutateWith hands its block (NoteSaveCoroutine.runExport): a plain holder. */
package app.scroll

open class AnimationHolder
