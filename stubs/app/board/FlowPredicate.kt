// FlowPredicate is ShareCoroutine's name for kotlinx.coroutines.flow's sharing predicates, e4.o.
package app.board

typealias FlowPredicate = e4.o
