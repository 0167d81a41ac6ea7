// Stand-in for the shrunk name of a Compose foundation gestures merged suspend lambda (kind 0, over a node's channel): a plain value; which block it runs, no file says.
package w

class k0_2(private val channel: Any?, private val completion: Any?, private val kind: Int)
