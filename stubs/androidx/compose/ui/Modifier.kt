/* Stand-in for Compose ui's Modifier companion as Kotlin code names it: the empty k1.r_2 modifier. */
package androidx.compose.ui

object Modifier : k1.r_2 {
    override fun elements(): List<k1.r_2> = emptyList()

    override fun then(other: k1.r_2): k1.r_2 = other
}
