// Stand-in for com.savvi.rangedatepicker.CalendarPickerView (savvisingh's range date picker), which
// the package registry does not serve. A plain view that keeps the selected dates; only the members
// the app calls (the filters dates sheet and its binding) exist; it draws no month grid.
package com.savvi.rangedatepicker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ListView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CalendarPickerView extends ListView {
    public enum SelectionMode { SINGLE, MULTIPLE, RANGE }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    public interface CellClickInterceptor {
        boolean onCellClicked(Date date);
    }

    private final List<Date> selectedDates = new ArrayList<>();
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    private OnDateSelectedListener dateListener;
    private CellClickInterceptor cellClickInterceptor;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The dates and the format are ignored here; the library builds its months from them and
     * rejects a minDate after maxDate.
     */
    public FluentInitializer init(Date minDate, Date maxDate, DateFormat monthNameFormat) {
        selectedDates.clear();
        selectionMode = SelectionMode.SINGLE;
        return new FluentInitializer();
    }

    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            return this;
        }

        /** In RANGE mode the days from the earliest to the latest given date are all selected. */
        public FluentInitializer withSelectedDates(Collection<Date> dates) {
            selectedDates.clear();
            if (dates == null || dates.isEmpty()) return this;
            // Any number of dates above one is spread from earliest to latest; the library refuses
            // more than two in RANGE mode.
            if (selectionMode == SelectionMode.RANGE && dates.size() > 1) {
                Calendar day = Calendar.getInstance();
                day.setTime(Collections.min(dates));
                Date last = Collections.max(dates);
                while (!day.getTime().after(last)) {
                    selectedDates.add(day.getTime());
                    day.add(Calendar.DAY_OF_MONTH, 1);
                }
            } else {
                selectedDates.addAll(dates);
            }
            return this;
        }
    }

    public List<Date> getSelectedDates() {
        return new ArrayList<>(selectedDates);
    }

    public void clearSelectedDates() {
        for (Date date : new ArrayList<>(selectedDates)) {
            selectedDates.remove(date);
            if (dateListener != null) dateListener.onDateUnselected(date);
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setCellClickInterceptor(CellClickInterceptor interceptor) {
        cellClickInterceptor = interceptor;
    }

    /**
     * The three typeface setters do nothing here; the library applies the typeface to its grid.
     */
    public void setTypeface(Typeface typeface) {
    }

    public void setDateTypeface(Typeface typeface) {
    }

    public void setTitleTypeface(Typeface typeface) {
    }
}
