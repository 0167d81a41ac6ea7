// The clock the app's stores read: the current time in milliseconds.
package app.clock

class CurrentTime(private val kind: Int) : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
