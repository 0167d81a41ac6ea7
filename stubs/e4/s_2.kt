// Stand-in for the shrunk name of a merged coroutine block of Compose foundation (three captures and a kind). Kind 15 shows a text context menu through its provider (the second capture) at a place (the third): only launched with a provider, which there is none of here (views show their own text menus), so it shows nothing.
package e4

import kotlinx.coroutines.CoroutineScope

class s_2(first: Any?, second: Any?, third: Any?, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
