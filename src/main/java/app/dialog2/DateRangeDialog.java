/*
 * Shows a bottom sheet with year, month and day pickers limited to a fixed start–end window,
 * letting the user choose a start and an end either as days or as whole months. The constructor
 * parses the window, builds the dialog and fills the picker lists; setDate then supplies the
 * initial date and enters day mode, and showDialog displays it. The shared cursor calendar holds
 * the date the pickers point at: each picker change moves it, rebuilds the lower pickers and
 * writes the formatted date into whichever of the start or end fields is active. Confirm hands the
 * pair to the DateRangeListener, swapping it when the end precedes the start.
 */
package app.dialog2;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.DatePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.brisaria.jst.org.common.utils.MaskUtils;

import com.brisaria.jst.org.common.widget.ToastHelper;

/**
 * 日期选择弹窗
 */
public class DateRangeDialog {
    /**
     * Picker contents as strings; the same list objects are cleared and refilled in place and are
     * the ones passed to each picker's setData.
     */
    private ArrayList<String> months, days, years;
    /**
     * Set by computeDateFields; monthChanged can only be true inside a single year, and fillLists
     * tests yearChanged first, so the widest differing field decides how the lists are built.
     */
    private boolean yearChanged;
    private boolean monthChanged;
    private boolean dayChanged;
    /**
     * Stays 0 until switchMode runs; updatePickers fills the day list only for 1, and every other
     * value makes the listeners format text as year-month.
     */
    private int mode;//1日 2月
    /**
     * Window bounds with 1-based months, copied out of startCalendar and endCalendar.
     */
    private int startYear, startMonth, startDay, endYear, endMonth, endDay;

    private DateRangeListener listener;
    /**
     * Day-mode and month-mode text formats; updatePickers relies on '-' separating year, month and
     * day in both.
     */
    private SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    /**
     * Last start and end text chosen in each mode, kept apart so switching between day and month
     * mode restores that mode's own choice.
     */
    private String endDayValue;
    private String startDayValue;
    private String startMonthValue;
    private String endMonthValue;
    /**
     * Working date the pickers currently point at; each picker listener moves it and the field
     * texts are formatted from it.
     */
    private Calendar cursor;
    /**
     * Selectable window parsed in the constructor and only read afterwards.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * Initial date assigned by setDate; fills the start or end text when that field is still
     * empty.
     */
    private Date selectedDate;
    private Dialog dialog;
    private Button dayModeButton;
    private Button monthModeButton;
    private TextView startDateText;
    private TextView endDateText;
    /**
     * True while the start field is the one that picker changes are written to.
     */
    private boolean startSelected = true;
    private TextView cancelText;
    private TextView confirmText;
    private TextView resetText;
    private Context context;
    private DatePickerView dayPicker;
    private DatePickerView yearPicker;
    private DatePickerView monthPicker;
    /**
     * False when the constructor rejected its dates or showDialog found an empty or reversed
     * window; setLoop, updatePickers and showDialog then do nothing until a start or end click
     * sets it again.
     */
    private boolean ready = false;

    /**
     * Example: 7 becomes "07", 12 stays "12".
     */
    private String padTwoDigits(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    /**
     * Creates the lists on first use and empties them, so callers always refill from scratch.
     */
    private void resetLists() {
        if (years == null) {
            years = new ArrayList<>();
        }
        if (months == null) {
            months = new ArrayList<>();
        }
        if (days == null) {
            days = new ArrayList<>();
        }
        years.clear();
        months.clear();
        days.clear();
    }

    /**
     * Builds the dialog only once: no title, not closable with the back key, anchored to the
     * bottom and stretched to the full display width.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(context, R.style.dialog);
            dialog.setCancelable(false);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_date_span);

            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = metrics.widthPixels;
            window.setAttributes(params);
        }
    }

    /**
     * Converts the window into 1-based fields and classifies it: differing years win, then
     * differing months within one year, then differing days within one month. Example: 2023-11-28
     * to 2024-02-05 sets yearChanged, while 2024-03-05 to 2024-03-20 sets dayChanged. The cursor
     * starts at the window start.
     */
    private void computeDateFields() {
        startYear = startCalendar.get(Calendar.YEAR);
        startMonth = startCalendar.get(Calendar.MONTH) + 1;
        startDay = startCalendar.get(Calendar.DAY_OF_MONTH);

        endYear = endCalendar.get(Calendar.YEAR);
        endMonth = endCalendar.get(Calendar.MONTH) + 1;
        endDay = endCalendar.get(Calendar.DAY_OF_MONTH);

        yearChanged = startYear != endYear;
        monthChanged = !yearChanged && startMonth != endMonth;
        dayChanged = !monthChanged && startDay != endDay;
        cursor.setTime(startCalendar.getTime());
    }

    /**
     * Fills the lists for the cursor at the window start. Example for 2023-11-28 to 2024-02-05:
     * years 2023 and 2024, months 11 and 12, days 28 to 30. If start and end are the same day, no
     * flag is set and all three lists stay empty.
     */
    private void fillLists() {
        resetLists();
        if (yearChanged) {
            for (int y = startYear; y <= endYear; y++) {
                years.add(String.valueOf(y));
            }
            for (int m = startMonth; m <= 12; m++) {
                months.add(padTwoDigits(m));
            }
            // Only the start month's days are listed here; other months get their days from
            // updateDaysForMonth when the month picker moves.
            for (int d = startDay; d <= startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
                days.add(padTwoDigits(d));
            }
        } else if (monthChanged) {
            years.add(String.valueOf(startYear));
            for (int m = startMonth; m <= endMonth; m++) {
                months.add(padTwoDigits(m));
            }
            for (int d = startDay; d <= startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
                days.add(padTwoDigits(d));
            }
        } else if (dayChanged) {
            years.add(String.valueOf(startYear));
            months.add(padTwoDigits(startMonth));
            for (int d = startDay; d <= endDay; d++) {
                days.add(padTwoDigits(d));
            }
        }
        refreshPickers();
    }

    /**
     * Looks the views up inside the dialog's content layout, so initDialog must run first.
     */
    private void bindViews() {
        cancelText = dialog.findViewById(R.id.cancel_text);
        resetText = dialog.findViewById(R.id.reset_text);
        confirmText = dialog.findViewById(R.id.confirm_text);
        dayModeButton = dialog.findViewById(R.id.day_mode_btn);
        monthModeButton = dialog.findViewById(R.id.month_mode_btn);
        startDateText = dialog.findViewById(R.id.start_date_text);
        endDateText = dialog.findViewById(R.id.end_date_text);
        yearPicker = dialog.findViewById(R.id.year_picker_view);
        monthPicker = dialog.findViewById(R.id.month_picker_view);
        dayPicker = dialog.findViewById(R.id.day_picker_view);

        cancelText.setOnClickListener(this::onCancelClick);
        confirmText.setOnClickListener(this::onConfirmClick);
        resetText.setOnClickListener(this::onResetClick);
        startDateText.setOnClickListener(this::onStartClick);
        endDateText.setOnClickListener(this::onEndClick);
        dayModeButton.setOnClickListener(this::onDayModeClick);
        monthModeButton.setOnClickListener(this::onMonthModeClick);
    }


    /**
     * Both dates must pass a strict yyyy-MM-dd check; otherwise it returns before ready, context
     * or the dialog are set, and every public method becomes a no-op. The order matters: views
     * must be bound before setLoop and fillLists touch the pickers, and computeDateFields must set
     * the bounds that fillLists reads.
     */
    public DateRangeDialog(Context context, DateRangeListener listener, String startDate, String endDate) {
        if (!matchesFormat(startDate, "yyyy-MM-dd") || !matchesFormat(endDate, "yyyy-MM-dd")) {
            return;
        }
        ready = true;
        this.context = context;
        this.listener = listener;
        cursor = Calendar.getInstance();
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        try {
            startCalendar.setTime(dayFormat.parse(startDate));
            endCalendar.setTime(dayFormat.parse(endDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        initDialog();
        bindViews();
        setLoop(false);
        computeDateFields();
        fillLists();
        bindListeners();
    }

    /**
     * Leniency is off, so out-of-range values such as month 13 fail, and any exception yields
     * false. DateFormat.parse(String) may stop before the end of the text, so a yyyy-MM-dd string
     * also passes the yyyy-MM check; callers therefore test the day format first.
     */
    private boolean matchesFormat(String str, String fmt) {
        SimpleDateFormat format = new SimpleDateFormat(fmt, Locale.CHINA);
        try {
            format.setLenient(false);
            format.parse(str);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    private void onCancelClick(View v) {
        dialog.dismiss();
    }

    /**
     * An empty start blocks confirmation with a toast, and an empty end makes the range a single
     * date equal to the start. A pair that isRangeValid rejects is passed swapped: start
     * 2024-03-10 with end 2024-03-01 reaches the listener as 1 March, then 10 March.
     */
    private void onConfirmClick(View v) {
        String startText = startDateText.getText().toString();
        String endText = endDateText.getText().toString();
        if (startText == null || "".equals(startText)) {
            ToastHelper.makeText(context, "请选择日期", false).show();
        } else {
            if (endText == null || "".equals(endText)) {
                endText = startText;
            }
            if (isRangeValid(startText, endText)) {
                listener.onRangeSelected(mode, parseDate(startText), parseDate(endText));
            } else {
                listener.onRangeSelected(mode, parseDate(endText), parseDate(startText));
            }
            dialog.dismiss();
        }
    }

    /**
     * Lets the listener clear its range, then closes without reporting a selection.
     */
    private void onResetClick(View v) {
        listener.reset();
        dialog.dismiss();
    }

    /**
     * Makes the start field the target of picker changes. If the field is empty, it is seeded from
     * selectedDate in the current mode's format; the pickers then move to that date.
     */
    private void onStartClick(View v) {
        startDateText.setSelected(true);
        endDateText.setSelected(false);
        startSelected = true;
        ready = true;
        String txt = startDateText.getText().toString();
        if (MaskUtils.isEmpty(txt)) {
            if (mode == 1) {
                txt = dayFormat.format(selectedDate);
            } else {
                txt = monthFormat.format(selectedDate);
            }
        }
        startDateText.setText(txt);

        updatePickers(txt);
    }

    /**
     * Mirrors onStartClick, but makes the end field the target.
     */
    private void onEndClick(View v) {
        startDateText.setSelected(false);
        endDateText.setSelected(true);
        startSelected = false;
        ready = true;
        String txt = endDateText.getText().toString();
        if (MaskUtils.isEmpty(txt)) {
            if (mode == 1) {
                txt = dayFormat.format(selectedDate);
            } else {
                txt = monthFormat.format(selectedDate);
            }
        }
        endDateText.setText(txt);

        updatePickers(txt);
    }

    private void onDayModeClick(View v) {
        switchMode(1);
    }

    private void onMonthModeClick(View v) {
        switchMode(2);
    }

    /**
     * Loads the lists and selects each picker's first entry, which matches the window start that
     * computeDateFields put in the cursor.
     */
    private void refreshPickers() {
        yearPicker.setData(years);
        monthPicker.setData(months);
        dayPicker.setData(days);
        yearPicker.setSelected(0);
        monthPicker.setSelected(0);
        dayPicker.setSelected(0);
        updateScrollable();
    }

    /**
     * Rebuilds the months for the cursor's year: from startMonth in the first year, up to endMonth
     * in the last year, and all twelve in between. It then moves the cursor to the first listed
     * month and cascades into updateDaysForMonth, so a year change lands on the earliest listed
     * day of that year.
     */
    private void updateMonthsForYear() {
        months.clear();
        int year = cursor.get(Calendar.YEAR);
        if (year == startYear) {
            for (int m = startMonth; m <= 12; m++) {
                months.add(padTwoDigits(m));
            }
        } else if (year == endYear) {
            for (int m = 1; m <= endMonth; m++) {
                months.add(padTwoDigits(m));
            }
        } else {
            for (int m = 1; m <= 12; m++) {
                months.add(padTwoDigits(m));
            }
        }
        cursor.set(Calendar.MONTH, Integer.parseInt(months.get(0)) - 1);
        monthPicker.setData(months);
        monthPicker.setSelected(0);
        animateView(monthPicker);
        updateDaysForMonth();
    }

    /**
     * Mode 1 shows the day picker and mode 2 hides it; both make the start field active again and
     * restore that mode's saved texts, seeding an empty start from selectedDate. Any other value
     * only stores the mode.
     */
    private void switchMode(int i_mode) {
        mode = i_mode;
        if (i_mode == 1) {
            dayModeButton.setSelected(true);
            monthModeButton.setSelected(false);
            dayPicker.setVisibility(View.VISIBLE);
            startSelected = true;
            startDateText.setSelected(true);
            endDateText.setSelected(false);

            if (MaskUtils.isEmpty(startDayValue)) {
                startDayValue = dayFormat.format(selectedDate);
            }
            startDateText.setText(startDayValue);
            endDateText.setText(MaskUtils.isEmpty(endDayValue) ? "" : endDayValue);
            updatePickers(startDayValue);
        } else if (i_mode == 2) {
            dayModeButton.setSelected(false);
            monthModeButton.setSelected(true);
            dayPicker.setVisibility(View.GONE);
            startSelected = true;
            startDateText.setSelected(true);
            endDateText.setSelected(false);

            if (MaskUtils.isEmpty(startMonthValue)) {
                startMonthValue = monthFormat.format(selectedDate);
            }
            startDateText.setText(startMonthValue);
            endDateText.setText(MaskUtils.isEmpty(endMonthValue) ? "" : endMonthValue);
            updatePickers(startMonthValue);
        }
    }

    /**
     * Tries the full day format before the month format, and text matching neither yields the
     * current time. A month string such as 2024-03 gives midnight on the first day of that month.
     */
    private Date parseDate(String text) {
        Date date = new Date();
        if (matchesFormat(text, "yyyy-MM-dd")) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            try {
                date = format.parse(text);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (matchesFormat(text, "yyyy-MM")) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
            try {
                date = format.parse(text);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    /**
     * Each listener moves the cursor and mirrors it into the active field and into that mode's
     * saved value. The year and month listeners first set the day to 1: Calendar is lenient by
     * default, so going from 31 January to February would otherwise roll over into early March.
     * They then rebuild the pickers below them.
     */
    private void bindListeners() {
        yearPicker.setOnSelectListener(new DatePickerView.OnSelectListener() {
            @Override
            public void onSelected(String text) {
                cursor.set(Calendar.DATE, 1);
                cursor.set(Calendar.YEAR, Integer.parseInt(text));
                updateMonthsForYear();
                if (mode == 1) {
                    if (startSelected) {
                        startDayValue = dayFormat.format(cursor.getTime());
                        startDateText.setText(dayFormat.format(cursor.getTime()));
                    } else {
                        endDayValue = dayFormat.format(cursor.getTime());
                        endDateText.setText(dayFormat.format(cursor.getTime()));
                    }
                } else {
                    if (startSelected) {
                        startMonthValue = monthFormat.format(cursor.getTime());
                        startDateText.setText(monthFormat.format(cursor.getTime()));
                    } else {
                        endMonthValue = monthFormat.format(cursor.getTime());
                        endDateText.setText(monthFormat.format(cursor.getTime()));
                    }
                }
                // Runs after the month and day lists were rebuilt, so a picker left with a single
                // entry stops scrolling.
                updateScrollable();
            }
        });
        monthPicker.setOnSelectListener(new DatePickerView.OnSelectListener() {
            @Override
            public void onSelected(String text) {
                cursor.set(Calendar.DATE, 1);
                cursor.set(Calendar.MONTH, Integer.parseInt(text) - 1);
                updateDaysForMonth();
                if (mode == 1) {
                    if (startSelected) {
                        startDayValue = dayFormat.format(cursor.getTime());
                        startDateText.setText(dayFormat.format(cursor.getTime()));
                    } else {
                        endDayValue = dayFormat.format(cursor.getTime());
                        endDateText.setText(dayFormat.format(cursor.getTime()));
                    }
                } else {
                    if (startSelected) {
                        startMonthValue = monthFormat.format(cursor.getTime());
                        startDateText.setText(monthFormat.format(cursor.getTime()));
                    } else {
                        endMonthValue = monthFormat.format(cursor.getTime());
                        endDateText.setText(monthFormat.format(cursor.getTime()));
                    }
                }
                updateScrollable();
            }
        });

        // The day picker is gone in month mode, and this listener always writes the day format.
        dayPicker.setOnSelectListener(new DatePickerView.OnSelectListener() {
            @Override
            public void onSelected(String text) {
                cursor.set(Calendar.DATE, Integer.parseInt(text));
                if (startSelected) {
                    startDayValue = dayFormat.format(cursor.getTime());
                    startDateText.setText(dayFormat.format(cursor.getTime()));
                } else {
                    endDayValue = dayFormat.format(cursor.getTime());
                    endDateText.setText(dayFormat.format(cursor.getTime()));
                }
            }
        });
    }

    /**
     * When both strings are full dates they are compared by day; otherwise, when both parse as
     * year-month, only year and month are compared. Equal values count as valid, and text fitting
     * neither format returns false. Example: 2024-03 and 2024-05 give true, while 2024-05-02 and
     * 2024-05-01 give false.
     */
    private boolean isRangeValid(String s, String e) {
        if (matchesFormat(s, "yyyy-MM-dd") && matchesFormat(e, "yyyy-MM-dd")) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            try {
                Date startDate = format.parse(s);
                Date endDate = format.parse(e);
                if (endDate.getTime() >= startDate.getTime()) {
                    if (endDate.getTime() != startDate.getTime() && endDate.getTime() <= startDate.getTime()) {
                        return false;
                    } else {
                        return true;
                    }
                } else {
                    return false;
                }
            } catch (ParseException ex) {
                ex.printStackTrace();
                return false;
            }
        } else if (matchesFormat(s, "yyyy-MM") && matchesFormat(e, "yyyy-MM")) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
            try {
                Date startDate = format.parse(s);
                Date endDate = format.parse(e);
                if (endDate.getTime() >= startDate.getTime()) {
                    if (endDate.getTime() == startDate.getTime()) {
                        return true;
                    } else if (endDate.getTime() > startDate.getTime()) {
                        return true;
                    }
                }
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Rebuilds the days for the cursor's month: from startDay in the window's first month, up to
     * endDay in its last month, and the full month otherwise. It then moves the cursor to the
     * first listed day. Example: for a window ending 2024-02-05, choosing February 2024 lists days
     * 01 to 05.
     */
    private void updateDaysForMonth() {
        days.clear();
        int year = cursor.get(Calendar.YEAR);
        int month = cursor.get(Calendar.MONTH) + 1;
        if (year == startYear && month == startMonth) {
            for (int d = startDay; d <= cursor.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
                days.add(padTwoDigits(d));
            }
        } else if (year == endYear && month == endMonth) {
            for (int d = 1; d <= endDay; d++) {
                days.add(padTwoDigits(d));
            }
        } else {
            for (int d = 1; d <= cursor.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
                days.add(padTwoDigits(d));
            }
        }
        cursor.set(Calendar.DAY_OF_MONTH, Integer.parseInt(days.get(0)));
        dayPicker.setData(days);
        dayPicker.setSelected(0);
        animateView(dayPicker);
    }

    /**
     * Feedback when a picker's list changes: over 200 ms the view fades out while growing to 1.3
     * times its size, then fades back in at normal size.
     */
    private void animateView(View view) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.ALPHA, 1.0f, 0.0f, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.3f, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.3f, 1.0f));
        animator.setDuration(200);
        animator.start();
    }

    /**
     * A picker scrolls only with more than one entry; after fillLists, a window inside one month
     * leaves only the day picker scrollable.
     */
    private void updateScrollable() {
        yearPicker.setCanScroll(years.size() > 1);
        monthPicker.setCanScroll(months.size() > 1);
        dayPicker.setCanScroll(days.size() > 1);
    }

    /**
     * Turns wrap-around scrolling on or off for all three pickers; the constructor turns it off.
     */
    public void setLoop(boolean v) {
        if (!ready) {
            return;
        }
        yearPicker.setIsLoop(v);
        monthPicker.setIsLoop(v);
        dayPicker.setIsLoop(v);
    }

    /**
     * Moves the pickers to a "yyyy-MM" or "yyyy-MM-dd" string, rebuilding the months, and in day
     * mode the days, from the window bounds. When start and end share a year, months stop at
     * endMonth; when they also share a month, days stop at endDay. Example: for window 2024-03-05
     * to 2024-03-20, "2024-03-10" gives months [03], days 05 to 20, with 10 selected. Only mode 1
     * reads parts[2], so a two-part month string never reaches it.
     */
    public void updatePickers(String dateStr) {
        if (!ready) {
            return;
        }
        String[] parts = dateStr.split("-");
        yearPicker.setSelected(parts[0]);
        // The day is set to 1 before year and month change, so a day such as 31 cannot roll the
        // cursor into the following month.
        cursor.set(Calendar.DATE, 1);
        cursor.set(Calendar.YEAR, Integer.parseInt(parts[0]));
        months.clear();
        int year = cursor.get(Calendar.YEAR);
        if (year == startYear) {
            for (int m = startMonth; m <= (year == endYear ? endMonth : 12); m++) {
                months.add(padTwoDigits(m));
            }
        } else if (year == endYear) {
            for (int m = 1; m <= endMonth; m++) {
                months.add(padTwoDigits(m));
            }
        } else {
            for (int m = 1; m <= 12; m++) {
                months.add(padTwoDigits(m));
            }
        }
        monthPicker.setData(months);
        monthPicker.setSelected(parts[1]);
        cursor.set(Calendar.MONTH, Integer.parseInt(parts[1]) - 1);
        animateView(monthPicker);
        if (mode == 1) {
            days.clear();
            int month = cursor.get(Calendar.MONTH) + 1;
            if (year == startYear && month == startMonth) {
                for (int d = startDay; d <= (year == endYear && month == endMonth ? endDay : cursor.getActualMaximum(Calendar.DAY_OF_MONTH)); d++) {
                    days.add(padTwoDigits(d));
                }
            } else if (year == endYear && month == endMonth) {
                for (int d = 1; d <= endDay; d++) {
                    days.add(padTwoDigits(d));
                }
            } else {
                for (int d = 1; d <= cursor.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
                    days.add(padTwoDigits(d));
                }
            }
            dayPicker.setData(days);
            dayPicker.setSelected(parts[2]);
            cursor.set(Calendar.DATE, Integer.parseInt(parts[2]));
            animateView(dayPicker);
        }
        updateScrollable();
    }

    /**
     * Ignored when the constructor rejected its dates or when the text is not a strict yyyy-MM-dd
     * date. Otherwise the date becomes the default for empty fields, and the dialog enters day
     * mode with it as the start.
     */
    public void setDate(String fmtDateStr) {
        if (dialog == null) {
            return;
        }
        if (matchesFormat(fmtDateStr, "yyyy-MM-dd")) {
            try {
                selectedDate = dayFormat.parse(fmtDateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            switchMode(1);
        }
    }

    /**
     * Shows only when the window start is strictly before its end; an equal or reversed window
     * clears ready instead, which also disables setLoop and updatePickers. The pickers and the
     * start field are set from selectedDate, which only setDate assigns.
     */
    public void showDialog() {
        if (!ready) {
            return;
        }
        boolean isValid;
        if (startCalendar.getTime().getTime() < endCalendar.getTime().getTime()) {
            isValid = true;
        } else {
            isValid = false;
        }
        if (isValid) {
            ready = true;
            updatePickers(dayFormat.format(selectedDate));
            startDateText.setText(dayFormat.format(selectedDate));
            startDateText.setSelected(true);
            dialog.show();
        } else {
            ready = false;//不显示
        }
    }


    /**
     * 接口回调,传出选择的日期,便于在Activity或者Fragment处理数据--> 数据传递
     */
    public interface DateRangeListener {
        //i_mode:1(day) 2(month)
        //既然它没有要被执行的代码，为什么它还存在？
        //因为它声明了一个契约，允许任何实现它的类型拥有指定的行为。
        void onRangeSelected(int i_mode, Date Start, Date End);

        /**
         * Called by the reset button just before the dialog closes.
         */
        void reset();
    }
}
