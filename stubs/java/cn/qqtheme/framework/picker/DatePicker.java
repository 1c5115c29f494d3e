// Stand-in for cn.qqtheme.framework.picker.DatePicker (WheelPicker library). Plain: the system
// date dialog limited to the range, reporting the pick as zero-padded year, month and day strings.
// Only the members the app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.util.Calendar;
import java.util.Locale;

/**
 * Lets the user pick a date between the range start (or 1 January of the first year) and
 * 31 December of the last year; the pick goes to the OnYearMonthDayPickListener.
 */
public class DatePicker {
    /** Picks year, month and day. */
    public static final int YEAR_MONTH_DAY = 0;

    /** Told the picked date: year, month 01-12 and day 01-31. */
    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private final Activity activity;
    private final Calendar min = Calendar.getInstance();
    private final Calendar max = Calendar.getInstance();
    private OnYearMonthDayPickListener listener;

    public DatePicker(Activity activity, int mode) {
        this.activity = activity;
        min.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        max.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
    }

    /** The years that can be picked, both included. */
    public void setRange(int startYear, int endYear) {
        min.set(startYear, Calendar.JANUARY, 1, 0, 0, 0);
        max.set(endYear, Calendar.DECEMBER, 31, 23, 59, 59);
    }

    /** The earliest date that can be picked; month is 1-12. */
    public void setRangeStart(int year, int month, int day) {
        min.set(year, month - 1, day, 0, 0, 0);
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    /** Shows the dialog on today, or on the nearest end of the range when today is outside it. */
    public void show() {
        Calendar start = Calendar.getInstance();
        if (start.before(min)) {
            start = min;
        } else if (start.after(max)) {
            start = max;
        }
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int day) {
                if (listener != null) {
                    listener.onDatePicked(String.valueOf(year), String.format(Locale.US, "%02d", month + 1),
                            String.format(Locale.US, "%02d", day));
                }
            }
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(min.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(max.getTimeInMillis());
        dialog.show();
    }
}
