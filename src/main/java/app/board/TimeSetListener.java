/*
 * Last step of the date-then-time picker (DateTimeListener): puts the picked date and time into
 * the calendar and resumes onTimeSet with its time in epoch milliseconds.
 */
package app.board;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final Calendar calendar;
    public final int year;
    public final int month;
    public final int dayOfMonth;
    public final NoteExporter host;
    public final kotlinx.coroutines.CancellableContinuation onTimeSet;

    public TimeSetListener(Calendar calendar, int year, int month, int dayOfMonth, NoteExporter host, kotlinx.coroutines.CancellableContinuation onTimeSet) {
        this.calendar = calendar;
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.host = host;
        this.onTimeSet = onTimeSet;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        calendar.set(year, month, dayOfMonth, hourOfDay, minute, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (onTimeSet.isActive()) {
            onTimeSet.resumeWith(calendar.getTimeInMillis());
        }
    }
}
