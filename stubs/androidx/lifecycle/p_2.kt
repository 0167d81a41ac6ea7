// Stand-in for the shrunk name of an androidx lifecycle merged suspend lambda (kind 11, over an app.belverix.Point): a plain value; which block it runs, no file says.
package androidx.lifecycle

class p_2(private val capture: Any?, private val completion: Any?, private val kind: Int)
