/*
 * When a TimePickerDialog reports a time, hands it to the start or end time handler of
 * BaseDateChoosingHelper together with a year, month and day fixed at construction, so one
 * callback carries a full date and time.
 */
package ua.lanredor.base;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    // Selects which handler receives the picked time
    public final int kind;
    public final BaseDateChoosingHelper.BaseIntervalPickingPresenter presenter;
    public final BaseDateChoosingHelper helper;
    public final int year;
    public final int month;
    public final int dayOfMonth;

    public TimeSetListener(BaseDateChoosingHelper.BaseIntervalPickingPresenter presenter, BaseDateChoosingHelper helper, int year, int month, int dayOfMonth, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.helper = helper;
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Kind 0 selects the start handler and any other value the end handler; hourOfDay is 0–23
        // as TimePicker reports it, even in 12-hour display.
        switch (this.kind) {
            case 0:
                BaseDateChoosingHelper.DefaultImpls.onStartTimeSet(presenter, helper, year, month, dayOfMonth, view, hourOfDay, minute);
                return;
            default:
                BaseDateChoosingHelper.DefaultImpls.onEndTimeSet(presenter, helper, year, month, dayOfMonth, view, hourOfDay, minute);
                return;
        }
    }
}
