/*
 * Second step of a date-then-time picker: once a date is chosen it opens a time dialog seeded from
 * the calendar, whose own listener receives the picked date together with host and onTimeSet.
 */
package app.board;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Date-set listener that follows the picked date with a {@link TimePickerDialog}
 * and stores that dialog in {@code target}.
 */
public final class DateTimeListener implements DatePickerDialog.OnDateSetListener {
    public final NoteExporter host;
    public final Calendar calendar;
    public final x9.v_2 target;
    public final kotlinx.coroutines.CancellableContinuation onTimeSet;

    public DateTimeListener(NoteExporter host, Calendar calendar, x9.v_2 target, kotlinx.coroutines.CancellableContinuation onTimeSet) {
        this.host = host;
        this.calendar = calendar;
        this.target = target;
        this.onTimeSet = onTimeSet;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Starts at the calendar's current hour and minute and uses 24-hour mode when the device
        // setting asks for it.
        TimePickerDialog dialog = new TimePickerDialog(
                host.activity,
                new TimeSetListener(calendar, year, month, dayOfMonth, host, onTimeSet),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                DateFormat.is24HourFormat(host.activity)
        );
        dialog.setOnCancelListener(new DialogCancelListener(1, onTimeSet));
        // Stored before show so the holder already references the open dialog.
        target.e = dialog;
        dialog.show();
    }
}
