// The shrunk name of kotlinx.coroutines' IO dispatcher holder: g is Dispatchers.IO.
package pa

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object d_2 {
    @JvmField val g: CoroutineDispatcher = Dispatchers.IO
}
