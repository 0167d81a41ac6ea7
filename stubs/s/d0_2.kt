// Stand-in for the shrunk name of Compose animation's wait for a running duration scale: true once the scale is above 0.
package s

class d0_2(arity: Int, completion: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(scale: Any?): Boolean = (scale as Float) > 0f
}
