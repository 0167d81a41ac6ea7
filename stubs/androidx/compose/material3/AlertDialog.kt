/* Stand-in for Material3's AlertDialog as Kotlin code calls it: hands on to v0.q2_2.a, the parts as g1.d_2 lambdas. */
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: k1.r_2 = Modifier,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
) {
    v0.q2_2.a(onDismissRequest, part(confirmButton), modifier, null, title?.let { part(it) }, text?.let { part(it) },
        null, 0L, 0L, 0L, 0L, 0f, null, y0.r_2.of(currentComposer), 0, 0)
}

// A composable lambda is, once compiled, a function of the composer and the changed flags.
@Suppress("UNCHECKED_CAST")
private fun part(content: @Composable () -> Unit): g1.d_2 {
    val invoke = content as (Composer, Int) -> Unit
    return g1.d_2(0, { composer: y0.r_2, changed: Int -> invoke(composer.real, changed) }, true)
}
