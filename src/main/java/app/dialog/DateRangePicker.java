/*
 * Shows a bottom dialog with year, month and day wheels bounded by a start and an end date given
 * as yyyy-MM-dd, and reports the user's choice through Callback. Mode 1 reports a start/end range;
 * other modes report a single value. The constructor checks the bounds, builds the dialog and
 * fills the wheel lists. setInitialDate must then supply selectedDate before show, because show,
 * setMode and the tab clicks all format it. All wheels share currentCal: each selection updates
 * it, rebuilds the lower wheels within the bounds, and writes the date into the field that
 * startSelected points at. Confirm reads the text fields, not the wheels.
 */
package app.dialog;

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
import com.brisaria.jst.org.common.widget.ToastHelper;
import com.brisaria.jst.org.common.utils.MaskUtils;

import com.brisaria.jst.org.common.widget.DatePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateRangePicker {
    private Context context;
    private Dialog dialog;
    private Callback callback;
    private TextView cancelView, resetView, confirmView, startDateView, endDateView, startLabel;
    private DatePickerView yearPicker, monthPicker, dayPicker;
    private ArrayList<String> years, months, days;
    /**
     * ready gates setLoop, setSelectedDate and show. It stays false when the constructor rejects
     * the bounds, and show clears it when start is not before end. startSelected picks which text
     * field the wheel changes write to.
     */
    private boolean ready = false, startSelected = true, sameYear, sameMonth, differentDay;
    /**
     * startCal and endCal are the fixed bounds; currentCal is the date the wheels point at now.
     */
    private Calendar startCal, endCal, currentCal;
    /**
     * Months here are 1-based (Calendar.MONTH + 1), matching the wheel labels.
     */
    private int startYear, endYear, startMonth, endMonth, startDay, endDay;
    /**
     * 1 means a day-level range with start and end fields, 2 means a month-level single value. It
     * stays 0 until setMode runs, and any value other than 1 takes the month branches in the
     * listeners.
     */
    private int mode;
    /**
     * Set only by setInitialDate; nothing else assigns it.
     */
    private Date selectedDate;
    private Button startModeButton, endModeButton;
    /**
     * Caches the field text per mode so switching modes restores the last value. startText is the
     * yyyy-MM-dd start used in mode 1; endText is the yyyy-MM value shown in startDateView in mode
     * 2.
     */
    private String startText, endText;

    public interface Callback {
        public void onRangeSelected(String startDate, String endDate);
        public void onSingleSelected(String theDate);
        public void reset();
    }

    private SimpleDateFormat dateFormat, monthFormat;

    public DateRangePicker(Context context, Callback callback, String startDate, String endDate) {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        monthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        // If either bound fails strict parsing, ready stays false and dialog stays null, so the
        // public methods do nothing.
        if (!isValidDate(startDate, "yyyy-MM-dd")
            || !isValidDate(endDate, "yyyy-MM-dd")) {
            return;
        }
        ready = true;
        this.context = context;
        this.callback = callback;
        currentCal = Calendar.getInstance();
        startCal = Calendar.getInstance();
        endCal = Calendar.getInstance();

        // Both strings already passed isValidDate, so these parses are expected to succeed.
        try {
            startCal.setTime(dateFormat.parse(startDate));
            endCal.setTime(dateFormat.parse(endDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The order matters. The dialog must exist before bindViews looks up its views, and the
        // pickers must be bound before setLoop and fillLists. computeRange must set the bound
        // fields that fillLists reads.
        createDialog();
        bindViews();
        setLoop(false);
        computeRange();
        fillLists();
        setListeners();
    }

    private void createDialog() {
        if (dialog == null) {
            dialog = new Dialog(context, R.style.workbench_bottom_dialog);
            // Not cancelable, so the back key does not close it; only the cancel, reset and
            // confirm handlers dismiss it.
            dialog.setCancelable(false);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_date_range);
            Window win = dialog.getWindow();
            win.setGravity(Gravity.BOTTOM);
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams wl = win.getAttributes();
            // Stretches the window to the full display width; gravity keeps it at the bottom.
            wl.width = dm.widthPixels;
            win.setAttributes(wl);
        }
    }

    private void computeRange() {
        startYear = startCal.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so adding 1 gives 1..12.
        startMonth = startCal.get(Calendar.MONTH) + 1;
        startDay = startCal.get(Calendar.DATE);

        endYear = endCal.get(Calendar.YEAR);
        endMonth = endCal.get(Calendar.MONTH) + 1;
        endDay = endCal.get(Calendar.DATE);

        // picks which of the three list layouts applies: years differ, only months differ, or only days differ
        sameYear = startYear != endYear;
        sameMonth = !sameYear && startMonth != endMonth;
        // sameMonth can be true only when sameYear is false. differentDay can be true together
        // with sameYear, but fillLists tests sameYear first. When start and end are the same day,
        // all three are false and the lists stay empty.
        differentDay = !sameMonth && startDay != endDay;

        // The wheels start at the lower bound.
        currentCal.setTime(startCal.getTime());
    }

    private void fillLists() {
        ensureLists();
        // Example: start 2023-11-20 and end 2025-02-10 take this branch and give years 2023..2025,
        // months 11..12 and days 20..30 (November has 30 days).
        if (sameYear) {
            for (int year = startYear; year <= endYear; ++year) {
                years.add(String.valueOf(year));
            }

            for (int month = startMonth; month <= 12; ++month) {
                months.add(pad2(month));
            }

            for (int day = startDay; day <= startCal.getActualMaximum(Calendar.DATE); ++day) {
                days.add(pad2(day));
            }
        } else if (sameMonth) {
            years.add(String.valueOf(startYear));
            for (int month = startMonth; month <= endMonth; ++month) {
                months.add(pad2(month));
            }

            for (int day = startDay; day <= startCal.getActualMaximum(Calendar.DATE); ++day) {
                days.add(pad2(day));
            }
        } else if (differentDay) {
            years.add(String.valueOf(startYear));
            months.add(pad2(startMonth));
            for (int day = startDay; day <= endDay; ++day) {
                days.add(pad2(day));
            }
        }
        // Every wheel is set to index 0, which matches currentCal set to startCal.
        refreshPickers();
    }

    private void bindViews() {
        cancelView = (TextView) dialog.findViewById(R.id.btn_date_close);
        resetView = (TextView) dialog.findViewById(R.id.btn_date_reset);
        confirmView = (TextView) dialog.findViewById(R.id.btn_date_affirm);
        startModeButton = (Button) dialog.findViewById(R.id.btn_date_day);
        endModeButton = (Button) dialog.findViewById(R.id.btn_date_month);
        startDateView = (TextView) dialog.findViewById(R.id.et_date_start);
        startLabel = (TextView) dialog.findViewById(R.id.tv_date_interval);
        endDateView = (TextView) dialog.findViewById(R.id.et_date_end);
        yearPicker = (DatePickerView) dialog.findViewById(R.id.dv_date_year);
        monthPicker = (DatePickerView) dialog.findViewById(R.id.dv_date_month);
        dayPicker = (DatePickerView) dialog.findViewById(R.id.dv_date_day);

        cancelView.setOnClickListener(v -> {onCancelClick(v);});
        confirmView.setOnClickListener(v -> {onConfirmClick(v);});
        resetView.setOnClickListener(v -> {onResetClick(v);});
        startDateView.setOnClickListener(v -> {onStartTabClick(v);});
        endDateView.setOnClickListener(v -> {onEndTabClick(v);});
        startModeButton.setOnClickListener(v -> {onStartModeClick(v);});
        endModeButton.setOnClickListener(v -> {onEndModeClick(v);});
    }

    /**
     * Parsing is non-lenient, so "2024-02-30" throws instead of rolling over into March. Any
     * exception, whatever its cause, makes the date invalid.
     */
    private boolean isValidDate(String date, String format)
    {
        try
        {
            final SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            sdf.setLenient(false);
            sdf.parse(date);

            return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    private void onCancelClick(View v) {
        dialog.dismiss();
    }

    private void onConfirmClick(View v) {
        String startDate = startDateView.getText().toString();
        String endDate = endDateView.getText().toString();
        // An empty start shows a toast and keeps the dialog open.
        if (startDate == null || "".equals(startDate)) {
            ToastHelper.makeText(context, "\u8bf7\u9009\u62e9\u65e5\u671f", false).show();
            return;
        } else if (endDate == null || "".equals(endDate)) {
            // An empty end becomes a one-day range.
            endDate = startDate;
        }

        if (this.mode == 1) {
            // isRangeValid is true when end is on or after start. Otherwise the pair is reported
            // swapped: start 2024-05-09 and end 2024-05-02 report (2024-05-02, 2024-05-09). Text
            // that fails to parse also gives false and is swapped.
            if (isRangeValid(startDate, endDate)) {
                callback.onRangeSelected(startDate, endDate);
            } else {
                callback.onRangeSelected(endDate, startDate);
            }
        } else {
            // In mode 2 startDateView holds yyyy-MM text, so the single value is a month.
            callback.onSingleSelected(startDate);
        }

        dialog.dismiss();
    }

    private void onResetClick(View v) {
        callback.reset();
        dialog.dismiss();
    }

    /**
     * Resyncs the wheels to selectedDate, not to the field text. It fills the start field only
     * when empty, using the full-date format in mode 1 and the month format otherwise.
     */
    private void onStartTabClick(View v) {
        startDateView.setSelected(true);
        endDateView.setSelected(false);
        startSelected = true;
        ready = true;

        this.setSelectedDate(dateFormat.format(selectedDate));
        String startDate = startDateView.getText().toString();
        if (startDate == null || "".equals(startDate)) {
            if (this.mode == 1) {
                startDateView.setText(dateFormat.format(selectedDate));
            } else {
                startDateView.setText(monthFormat.format(selectedDate));
            }
        }
    }

    private void onEndTabClick(View v) {
        startDateView.setSelected(false);
        endDateView.setSelected(true);
        startSelected = false;
        ready = true;

        this.setSelectedDate(dateFormat.format(selectedDate));
        String endDate = endDateView.getText().toString();
        if (endDate == null || "".equals(endDate)) {
            // The end field is visible only in mode 1, so it always gets the full-date format.
            endDateView.setText(dateFormat.format(selectedDate));
        }
    }

    private void onEndModeClick(View v) {
        this.setMode(2);
    }

    private void onStartModeClick(View v) {
        this.setMode(1);
    }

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
     * The month list depends on currentCal's year: the start year gives startMonth..12, the end
     * year gives 1..endMonth, and years between give 1..12. When start and end share a year, the
     * first branch applies. Month and day are then reset to the first entry and the day wheel is
     * rebuilt.
     */
    private void refreshMonths() {
        months.clear();
        int currentYear = currentCal.get(Calendar.YEAR);
        if (currentYear == startYear) {
            for (int m = startMonth; m <= 12; ++m) {
                months.add(pad2(m));
            }
        } else if (currentYear == endYear) {
            for (int m = 1; m <= endMonth; ++m) {
                months.add(pad2(m));
            }
        } else {
            for (int m = 1; m <= 12; ++m) {
                months.add(pad2(m));
            }
        }
        // DATE is set to 1 before MONTH so a lenient Calendar cannot overflow into the next month.
        // For example, 2024-01-31 moved to February would become 2024-03-02.
        currentCal.set(Calendar.DATE, 1);
        currentCal.set(Calendar.MONTH, Integer.parseInt(months.get(0)) - 1);
        monthPicker.setData(months);
        monthPicker.setSelected(0);
        animatePicker(monthPicker);
        refreshDays();
    }

    /**
     * Mode 1 shows the start and end fields and the day wheel. Mode 2 hides the end field and the
     * day wheel and edits only startDateView as a month. Both then resync the wheels to
     * selectedDate.
     */
    private void setMode(int mode) {
        this.mode = mode;
        if (mode == 1) {
            startModeButton.setSelected(true);
            endModeButton.setSelected(false);
            startLabel.setVisibility(View.VISIBLE);
            endDateView.setVisibility(View.VISIBLE);
            dayPicker.setVisibility(View.VISIBLE);
            startSelected = true;
            startDateView.setSelected(true);
            endDateView.setSelected(false);
            // The first time in each mode the cached text is seeded from selectedDate; after that,
            // wheel changes keep it current.
            if ((MaskUtils.isEmpty(startText))) {
                startText = dateFormat.format(selectedDate);
            }
            startDateView.setText(startText);
            setSelectedDate(dateFormat.format(selectedDate));
        } else if (mode == 2) {
            startModeButton.setSelected(false);
            endModeButton.setSelected(true);
            startLabel.setVisibility(View.GONE);
            endDateView.setVisibility(View.GONE);
            dayPicker.setVisibility(View.GONE);
            if ((MaskUtils.isEmpty(endText))) {
                endText = monthFormat.format(selectedDate);
            }
            startDateView.setText(endText);
            setSelectedDate(dateFormat.format(selectedDate));
        }
    }

    private void setListeners() {
        yearPicker.setOnSelectListener(new DatePickerView.OnSelectListener() {
            @Override
            public void onSelected(String text) {
                // refreshMonths resets month and day to the first in-range entries, so the text
                // written below is the first valid date of the chosen year.
                currentCal.set(Calendar.YEAR, Integer.parseInt(text));
                refreshMonths();
                if (mode == 1) {
                    if (startSelected) {
                        startText = dateFormat.format(currentCal.getTime());
                        startDateView.setText(dateFormat.format(currentCal.getTime()));
                    }
                    else {
                        endDateView.setText(dateFormat.format(currentCal.getTime()));
                    }
                } else {
                    endText = monthFormat.format(currentCal.getTime());
                    startDateView.setText(monthFormat.format(currentCal.getTime()));
                }
                updateScrollable();
            }
        });

        monthPicker.setOnSelectListener(new DatePickerView.OnSelectListener() {
            @Override
            public void onSelected(String text) {
                // Same order as in refreshMonths: move to the 1st, then change the month, to avoid
                // rollover.
                currentCal.set(Calendar.DATE, 1);
                currentCal.set(Calendar.MONTH, Integer.parseInt(text) - 1);
                refreshDays();
                if (mode == 1) {
                    if (startSelected) {
                        startText = dateFormat.format(currentCal.getTime());
                        startDateView.setText(dateFormat.format(currentCal.getTime()));
                    }
                    else {
                        endDateView.setText(dateFormat.format(currentCal.getTime()));
                    }
                } else {
                    endText = monthFormat.format(currentCal.getTime());
                    startDateView.setText(monthFormat.format(currentCal.getTime()));
                }
                updateScrollable();
            }
        });

        dayPicker.setOnSelectListener(new DatePickerView.OnSelectListener() {
            @Override
            public void onSelected(String text) {
                // No mode check is needed here because the day wheel is hidden in mode 2.
                currentCal.set(Calendar.DATE, Integer.parseInt(text));
                if (startSelected) {
                    startText = dateFormat.format(currentCal.getTime());
                    startDateView.setText(dateFormat.format(currentCal.getTime()));
                }
                else {
                    endDateView.setText(dateFormat.format(currentCal.getTime()));
                }
            }
        });
    }

    private boolean isRangeValid(String startdate,String enddate) {
        if (!isValidDate(startdate, "yyyy-MM-dd")
                || !isValidDate(enddate, "yyyy-MM-dd")) {
            return false;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Date startDate = sdf.parse(startdate);
            Date endDate = sdf.parse(enddate);
            // The whole expression reduces to end >= start; equal dates count as valid.
            return endDate.getTime() >= startDate.getTime()
                    && (endDate.getTime() == startDate.getTime()
                    || endDate.getTime() > startDate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Example with range 2024-03-15..2024-06-10: March lists 15..31, June lists 01..10, and April
     * or May list the whole month.
     */
    private void refreshDays() {
        days.clear();
        int currentYear = currentCal.get(Calendar.YEAR);
        int currentMonth = currentCal.get(Calendar.MONTH) + 1;
        if (currentYear == startYear && currentMonth == startMonth) {
            for (int d = startDay; d <= currentCal.getActualMaximum(Calendar.DATE); ++d) {
                days.add(pad2(d));
            }
        } else if (currentYear == endYear && currentMonth == endMonth) {
            for (int d = 1; d <= endDay; ++d) {
                days.add(pad2(d));
            }
        } else {
            for (int d = 1; d <= currentCal.getActualMaximum(Calendar.DATE); ++d) {
                days.add(pad2(d));
            }
        }
        // currentCal moves to the first listed day, which is the entry the wheel selects.
        currentCal.set(Calendar.DATE, Integer.parseInt(days.get(0)));
        dayPicker.setData(days);
        dayPicker.setSelected(0);
        animatePicker(dayPicker);
    }

    private void animatePicker(View picker) {
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(picker,
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f));
        // Over 200 ms the view fades to 0 and back while scaling to 1.3x and back, marking that
        // its list was rebuilt.
        anim.setDuration(200);
        anim.start();
    }

    private void updateScrollable() {
        // A list with a single entry locks that wheel.
        yearPicker.setCanScroll(years.size() > 1);
        monthPicker.setCanScroll(months.size() > 1);
        dayPicker.setCanScroll(days.size() > 1);
    }

    private String pad2(int number) {
        // Pads to two digits: 7 gives "07", while 12 stays "12".
        return number < 10 ? "0" + String.valueOf(number) : String.valueOf(number);
    }

    /**
     * The lists are created once and emptied on every call, so fillLists always starts from empty
     * lists.
     */
    private void ensureLists() {
        if (years == null) {
            years = new ArrayList<String>();
        }

        if (months == null) {
            months = new ArrayList<String>();
        }

        if (days == null) {
            days = new ArrayList<String>();
        }

        years.clear();
        months.clear();
        days.clear();
    }

    public void setLoop(boolean loop) {
        if (ready) {
            yearPicker.setIsLoop(loop);
            monthPicker.setIsLoop(loop);
            dayPicker.setIsLoop(loop);
        }
    }

    /**
     * Expects yyyy-MM-dd: numbers[0] is the year, [1] the month, [2] the day. The day part is read
     * only in mode 1. It rebuilds the month list for that year and, in mode 1, the day list for
     * that month, then selects the given values.
     */
    public void setSelectedDate(String date) {
        if (ready) {
            String[] numbers = date.split("-");
            yearPicker.setSelected(numbers[0]);
            currentCal.set(Calendar.YEAR, Integer.parseInt(numbers[0]));
            months.clear();
            int currentYear = currentCal.get(Calendar.YEAR);
            if (currentYear == startYear) {
                // When start and end share the year, months are capped at endMonth. For example, a
                // range 2024-03-15..2024-06-10 with date 2024-03-20 gives months 03..06 and days
                // 15..31.
                for (int m = startMonth; m <= (currentYear == endYear ? endMonth : 12); ++m) {
                    months.add(pad2(m));
                }
            } else if (currentYear == endYear) {
                for (int m = 1; m <= endMonth; ++m) {
                    months.add(pad2(m));
                }
            } else {
                for (int m = 1; m <= 12; ++m) {
                    months.add(pad2(m));
                }
            }
            monthPicker.setData(months);
            monthPicker.setSelected(numbers[1]);
            currentCal.set(Calendar.DATE, 1);
            currentCal.set(Calendar.MONTH, Integer.parseInt(numbers[1]) - 1);
            animatePicker(monthPicker);
            // In mode 2 the day wheel is hidden, so the day list is left alone and currentCal
            // stays on the 1st.
            if (mode == 1) {
                days.clear();
                int currentMonth = currentCal.get(Calendar.MONTH) + 1;
                if (currentYear == startYear && currentMonth == startMonth) {
                    for (int d = startDay; d <= (currentYear == endYear && currentMonth == endMonth ? endDay : currentCal.getActualMaximum(Calendar.DATE)); ++d) {
                        days.add(pad2(d));
                    }
                } else if (currentYear == endYear && currentMonth == endMonth) {
                    for (int d = 1; d <= endDay; ++d) {
                        days.add(pad2(d));
                    }
                } else {
                    for (int d = 1; d <= currentCal.getActualMaximum(Calendar.DATE); ++d) {
                        days.add(pad2(d));
                    }
                }
                dayPicker.setData(days);
                dayPicker.setSelected(numbers[2]);
                currentCal.set(Calendar.DATE, Integer.parseInt(numbers[2]));
                animatePicker(dayPicker);
            }
            updateScrollable();
        }
    }

    /**
     * Does nothing unless the constructor built the dialog. An invalid date leaves selectedDate
     * unchanged. Switching to mode 1 fills the start field and syncs the wheels.
     */
    public void setInitialDate(String date) {
        if (dialog == null || !isValidDate(date, "yyyy-MM-dd")) {
            return;
        }
        try {
            selectedDate = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        this.setMode(1);
    }

    public void show() {
        if (ready) {
            // Shows only when start is strictly before end. Equal or inverted bounds clear ready,
            // which also turns setLoop and setSelectedDate into no-ops afterwards.
            if (startCal.getTime().getTime() < endCal.getTime().getTime()) {
                ready = true;
                this.setSelectedDate(dateFormat.format(selectedDate));
                startDateView.setText(dateFormat.format(selectedDate));
                startDateView.setSelected(true);
                dialog.show();
            } else {
                ready = false;
            }
        }
    }
}
