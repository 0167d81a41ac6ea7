// Stand-in for the shrunk name of kotlin.collections.builders' SetBuilder (buildSet's builder, internal to the stdlib): a set being built, in insertion order.
package j9

typealias h_2 = java.util.LinkedHashSet<Any?>
