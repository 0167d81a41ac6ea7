// Stand-in for the shrunk name of Compose foundation text's classifier fetch (kind 3): the system's TextClassifier, kept in the holder.
package d8

import android.view.textclassifier.TextClassificationManager
import kotlinx.coroutines.CoroutineScope

class m_2(private val owner: t0.t_2, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val classifier = owner.b.getSystemService(TextClassificationManager::class.java)?.textClassifier
        owner.f = classifier
        return classifier
    }
}
