/*
 * Wraps a month calendar in a full-width dialog that shows the displayed month in its title and
 * reports a tapped day. The date from setDate is stored, then applied when onCreate builds the
 * binding, or at once if the binding already exists. Month arrows and swipes update the title
 * through onMonthChange. Every selection updates the title through onCalendarSelect, but only a
 * tap reports the day and dismisses the dialog.
 */
package com.renrilin.health.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.renrilin.health.R;
import com.renrilin.health.databinding.DialogCalendarBinding;

import java.util.Locale;

/**
 * Month calendar dropped below a title bar (gravity and y offset from the caller). It opens on the
 * date given to setDate; tapping a day reports it as "yyyy/MM/dd" with its year, month and day, and
 * closes the dialog.
 */
public class DialogCalendar extends Dialog implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {
    /**
     * margin becomes the window's y offset, measured from the edge chosen by gravity.
     */
    private final int gravity, margin;
    private DialogCalendarBinding binding;
    private OnCalendarSelectListener onCalendarSelectListener;
    /**
     * The date to open on; a year of 0 means no date has been set.
     */
    private int year, month, day;

    public DialogCalendar(Context context, int gravity, int margin) {
        super(context);
        this.gravity = gravity;
        this.margin = margin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature is requested before setContentView, as Android requires for window
        // features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogCalendarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width and content height, placed at gravity and shifted by margin px along y.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = gravity;
        lp.y = margin;
        window.setAttributes(lp);
        // Without a window background, only the layout's own background shows.
        window.setBackgroundDrawable(null);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnMonthChangeListener(this);
        binding.ivPreMonth.setOnClickListener(v -> binding.calendarView.scrollToPre(false));
        binding.ivNextMonth.setOnClickListener(v -> binding.calendarView.scrollToNext(false));
        // The title starts at the calendar's current month; scrollToDate then moves to the stored
        // date, whose selection updates the title again.
        showMonth(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth());
        scrollToDate();
    }

    /** The date to open on (month 1 to 12); zeros keep the current month. */
    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        // Before onCreate there is no binding, so the stored date is applied there instead.
        if (binding != null) scrollToDate();
    }

    private void scrollToDate() {
        // A year of 0 leaves the calendar on its own current date.
        if (year > 0) binding.calendarView.scrollToCalendar(year, month, day);
    }

    private void showMonth(int year, int month) {
        binding.txtMonthDay.setText(year + "\u5e74" + month + "\u6708");
    }

    public void showDialog() {
        // Both guards make repeated calls harmless: a showing dialog is not shown again, and a
        // hidden one is not dismissed.
        if (!isShowing()) show();
    }

    public void dismissDialog() {
        if (isShowing()) dismiss();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        onCalendarSelectListener = listener;
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    /** Only a tap reports and closes; the selection made by setDate does not. */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        showMonth(calendar.getYear(), calendar.getMonth());
        if (!isClick) return;
        // The fields take the tapped day before it is reported.
        year = calendar.getYear();
        month = calendar.getMonth();
        day = calendar.getDay();
        if (onCalendarSelectListener != null) {
            // Locale.US keeps the digits ASCII, and month and day are padded to two digits, so
            // month 3 becomes 03.
            onCalendarSelectListener.onCalendarSelect(String.format(Locale.US, "%d/%02d/%02d", year, month, day), year, month, day);
        }
        dismissDialog();
    }

    @Override
    public void onMonthChange(int year, int month) {
        showMonth(year, month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarSelect(String dateString, int year, int month, int day);
    }
}
