/*
 * The reminders dialog's title and close button: entries 0 and 1 of its label list (the
 * note_reminders array).
 */
package app.board

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Composable
fun ReminderTitle(list: List<String>?) {
    v0.j3_2.b(list!![0], null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, y0.r_2.of(currentComposer), 0, 0, 131070)
}

@Composable
fun ReminderCloseButton(close: () -> Unit, list: List<String>?) {
    val label = g1.d_2(0, { _: Any?, composer: y0.r_2, _: Int ->
        v0.j3_2.b(list!![1], null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }, true)
    v0.q2_2.h(close, null, true, null, null, null, label, y0.r_2.of(currentComposer), 0, 0)
}
