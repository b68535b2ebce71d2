/*
 * Keeps the picked moment in one Calendar, current, and rebuilds the wheels from it. The min and
 * max bounds are parsed once, in the constructor. show(selected) parses the starting value,
 * falling back to max. fill then clamps current into the range and gives each wheel only the
 * values allowed for the current year and month. Year and month selections reset the day to 1 and
 * call fill again, while day, hour and minute selections only set current. Confirm dismisses the
 * dialog and passes current, formatted with the mode's pattern, to the subclass's deliver.
 */
package com.brisaria.jst.org.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.brisaria.jst.org.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Bottom dialog with year / month (/ day, / hour and minute) wheels limited to a range of dates;
 * the base of DatePickerDialog (days) and DatePickerDialog2 (months).
 */
abstract class DateWheelDialog extends Dialog {

    private final boolean withDay;
    private final Calendar min = Calendar.getInstance();
    private final Calendar max = Calendar.getInstance();
    private final Calendar current = Calendar.getInstance();
    private final TextView titleView;
    private final DatePickerView yearView, monthView, dayView, hourView, minuteView;
    private boolean withTime;

    DateWheelDialog(Context context, String minDate, String maxDate, boolean withDay) {
        super(context, R.style.PopDialog);
        this.withDay = withDay;
        // A null or unparseable bound falls back to the calendar's own value, which is the moment
        // the dialog was created.
        min.setTime(parse(minDate, min));
        max.setTime(parse(maxDate, max));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_date_picker);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        titleView = findViewById(R.id.wheel_title);
        yearView = findViewById(R.id.wheel_year);
        monthView = findViewById(R.id.wheel_month);
        dayView = findViewById(R.id.wheel_day);
        hourView = findViewById(R.id.wheel_hour);
        minuteView = findViewById(R.id.wheel_minute);
        dayView.setVisibility(withDay ? View.VISIBLE : View.GONE);
        findViewById(R.id.wheel_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.wheel_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The pattern is chosen at confirm time, so it reflects the latest showTime
                // setting.
                deliver(format(current));
            }
        });
        yearView.setOnSelectListener(new DatePickerView.OnSelectListener() {
            @Override
            public void onSelected(String s) {
                // Setting day 1 first keeps the lenient Calendar from rolling over. For example,
                // 2024-02-29 moved to 2023 would otherwise become 2023-03-01. The user's day
                // choice is lost and starts again from the first allowed day.
                current.set(Calendar.DAY_OF_MONTH, 1);
                current.set(Calendar.YEAR, Integer.parseInt(s));
                fill();
            }
        });
        monthView.setOnSelectListener(new DatePickerView.OnSelectListener() {
            @Override
            public void onSelected(String s) {
                current.set(Calendar.DAY_OF_MONTH, 1);
                // The wheel shows 01 to 12, while Calendar months start at 0.
                current.set(Calendar.MONTH, Integer.parseInt(s) - 1);
                fill();
            }
        });
        dayView.setOnSelectListener(new DatePickerView.OnSelectListener() {
            @Override
            public void onSelected(String s) {
                // No fill here, because no wheel's list depends on the day.
                current.set(Calendar.DAY_OF_MONTH, Integer.parseInt(s));
            }
        });
        hourView.setOnSelectListener(new DatePickerView.OnSelectListener() {
            @Override
            public void onSelected(String s) {
                current.set(Calendar.HOUR_OF_DAY, Integer.parseInt(s));
            }
        });
        minuteView.setOnSelectListener(new DatePickerView.OnSelectListener() {
            @Override
            public void onSelected(String s) {
                current.set(Calendar.MINUTE, Integer.parseInt(s));
            }
        });
        setIsLoop(true);
        // Time wheels start hidden. Only DatePickerDialog can turn them on, through
        // showSpecificTime.
        showTime(false);
    }

    /** Hands the chosen value (in the dialog's format) to the caller's listener. */
    abstract void deliver(String value);

    void showTime(boolean show) {
        // Time needs the day wheel, so a month-only dialog ignores show=true.
        withTime = show && withDay;
        hourView.setVisibility(withTime ? View.VISIBLE : View.GONE);
        minuteView.setVisibility(withTime ? View.VISIBLE : View.GONE);
    }

    public void setIsLoop(boolean loop) {
        yearView.setIsLoop(loop);
        monthView.setIsLoop(loop);
        dayView.setIsLoop(loop);
        hourView.setIsLoop(loop);
        minuteView.setIsLoop(loop);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** Shows the dialog with the wheels on the given date (kept within the range). */
    public void show(String selected) {
        // A null or unparseable value starts the wheels on max.
        current.setTime(parse(selected, max));
        fill();
        show();
    }

    private void fill() {
        // Clamps into the range. For example, with min 2023-03-15, a current of 2023-01-10 becomes
        // 2023-03-15.
        if (current.before(min)) {
            current.setTime(min.getTime());
        }
        if (current.after(max)) {
            current.setTime(max.getTime());
        }
        int year = current.get(Calendar.YEAR);
        int month = current.get(Calendar.MONTH) + 1;
        set(yearView, range(min.get(Calendar.YEAR), max.get(Calendar.YEAR)), year);
        // Months are cut only in the boundary years. With min 2023-03-15 and max 2024-06-20, year
        // 2023 lists 03 to 12, year 2024 lists 01 to 06, and any year between lists all twelve.
        int firstMonth = year == min.get(Calendar.YEAR) ? min.get(Calendar.MONTH) + 1 : 1;
        int lastMonth = year == max.get(Calendar.YEAR) ? max.get(Calendar.MONTH) + 1 : 12;
        set(monthView, range(firstMonth, lastMonth), month);
        boolean minMonth = year == min.get(Calendar.YEAR) && month == min.get(Calendar.MONTH) + 1;
        boolean maxMonth = year == max.get(Calendar.YEAR) && month == max.get(Calendar.MONTH) + 1;
        // Days are cut only in the boundary months. With the range above, March 2023 lists 15 to
        // 31, June 2024 lists 01 to 20, and February 2024 lists 01 to 29 from getActualMaximum.
        int firstDay = minMonth ? min.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = maxMonth ? max.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH);
        set(dayView, range(firstDay, lastDay), current.get(Calendar.DAY_OF_MONTH));
        set(hourView, range(0, 23), current.get(Calendar.HOUR_OF_DAY));
        set(minuteView, range(0, 59), current.get(Calendar.MINUTE));
    }

    private static void set(DatePickerView view, List<String> items, int value) {
        view.setData(items);
        // The selection uses the same zero-padding as the items, so 3 matches "03".
        view.setSelected(two(value));
        // Scrolling is turned off when a wheel has only one value.
        view.setCanScroll(items.size() > 1);
    }

    private static List<String> range(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(two(i));
        }
        return list;
    }

    private static String two(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    private String pattern() {
        // Time implies days, so the checks go from the longest format to the shortest.
        return withTime ? "yyyy-MM-dd HH:mm" : withDay ? "yyyy-MM-dd" : "yyyy-MM";
    }

    private String format(Calendar c) {
        return new SimpleDateFormat(pattern(), Locale.CHINA).format(c.getTime());
    }

    private java.util.Date parse(String text, Calendar fallback) {
        // Patterns are tried from the most to the least detailed, because parse need not use the
        // whole text. With "yyyy-MM" first, "2024-06-20" would parse as June 1. Strict parsing
        // rejects out-of-range fields such as month 13.
        for (String p : new String[]{"yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.CHINA);
                f.setLenient(false);
                // A null text throws NullPointerException here, so every pattern fails and the
                // fallback is returned.
                return f.parse(text);
            } catch (ParseException | NullPointerException ignored) {
                // try the next pattern
            }
        }
        return fallback.getTime();
    }
}
