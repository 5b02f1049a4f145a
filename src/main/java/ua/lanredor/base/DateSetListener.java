/*
 * Routes a DatePickerDialog selection to the start-date or end-date default handler of
 * BaseDateChoosingHelper, passing along the helper, presenter and context captured at
 * construction.
 */
package ua.lanredor.base;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    // Selects which handler receives the picked date
    public final int kind;
    public final BaseDateChoosingHelper helper;
    public final BaseDateChoosingHelper.BaseIntervalPickingPresenter presenter;
    public final Context context;

    public DateSetListener(BaseDateChoosingHelper helper, BaseDateChoosingHelper.BaseIntervalPickingPresenter presenter, Context context, int kind) {
        this.kind = kind;
        this.helper = helper;
        this.presenter = presenter;
        this.context = context;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Kind 0 means the start date; any other value, not only 1, means the end date. DatePicker
        // reports month zero-based (0 is January), and it is forwarded as is.
        switch (this.kind) {
            case 0:
                BaseDateChoosingHelper.DefaultImpls.onStartDateSet(helper, presenter, context, view, year, month, dayOfMonth);
                return;
            default:
                BaseDateChoosingHelper.DefaultImpls.onEndDateSet(helper, presenter, context, view, year, month, dayOfMonth);
                return;
        }
    }
}
