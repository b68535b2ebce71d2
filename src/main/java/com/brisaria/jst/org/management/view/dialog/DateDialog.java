/*
 * Lets the user pick a year and month between two yyyy-MM bounds using two scrolling pickers. The
 * current choice is shown in a text view and passed to a listener on confirm. The constructor
 * parses the bounds into startCal and endCal. onCreate then derives the numeric limits, fills the
 * pickers, wires their listeners and jumps to selectedDate, which setSelectedDate is expected to
 * have set before showing. currentCal holds the year and month being browsed. The picker
 * listeners, updateMonthOptions and selectDate all share it, and each rebuilds monthList with the
 * same start-year, end-year or middle-year rule.
 */
package com.brisaria.jst.org.management.view.dialog;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.utils.MaskUtils;
import com.brisaria.jst.org.common.widget.DatePickerView;
import com.brisaria.jst.org.common.widget.ToastHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 描述: 选择日期的dialog.
 */
public class DateDialog  extends Dialog {
    private Context context;
    private DateChooseListener listener;

    /**
     * The constructor sets this true only when both bounds parse strictly as yyyy-MM, and
     * onEtDateStartClicked sets it true again. While it is false, setLoop and selectDate do
     * nothing.
     */
    private boolean valid = false;
    /**
     * Numeric bounds with 1-based months, filled by initDateRange from startCal and endCal.
     */
    private int startYear, startMonth, endYear, endMonth;
    /**
     * multiYear is true when the years differ. sameYearDiffMonth is true when the year matches but
     * the month differs. If both are false the range is a single month, and populateLists leaves
     * both lists empty.
     */
    private boolean multiYear, sameYearDiffMonth;
    private ArrayList<String> yearList, monthList;
    private Calendar currentCal, startCal, endCal;
    private Date selectedDate;
    /**
     * Shared formatter for parsing the bounds and formatting every displayed value. It keeps the
     * default lenient parsing, unlike the strict check in isValidDate.
     */
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    /**
     * Text produced by the last picker selection. initSelectedDate falls back to selectedDate only
     * when this is empty.
     */
    private String selectedText;

    TextView tvDateStart;
    DatePickerView dvDateYear;
    DatePickerView dvDateMonth;

    public DateDialog(Context context, DateChooseListener listener, String startDay, String endDay) {
        super(context, R.style.PopDialog);

        // On an invalid bound the constructor returns early, leaving context, listener and all
        // three calendars unset and valid false.
        if (!isValidDate(startDay, "yyyy-MM") || !isValidDate(endDay, "yyyy-MM"))
            return;

        valid = true;
        this.context = context;
        this.listener = listener;

        currentCal = Calendar.getInstance();
        startCal = Calendar.getInstance();
        endCal = Calendar.getInstance();

        try {
            // Both strings already passed the strict isValidDate check, so these parses are
            // expected to succeed.
            startCal.setTime(monthFormat.parse(startDay));
            endCal.setTime(monthFormat.parse(endDay));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 填充选择器数据
     */
    private void populateLists() {
        resetLists();

        // Example: the range 2022-10 to 2024-03 gives years 2022, 2023 and 2024. The months are 10
        // to 12, belonging to the first year, which is the one selected at index 0.
        if (multiYear) {
            // 填充年份
            for (int year = startYear; year <= endYear; year++)
                yearList.add(String.valueOf(year));

            // 填充起始年份的月份选项
            for (int month = startMonth; month <= 12; month++)
                monthList.add(formatTwoDigits(month));
        } else if (sameYearDiffMonth) {
            // 仅填充起始年份
            yearList.add(String.valueOf(startYear));

            // 填充起止月份
            for (int month = startMonth; month <= endMonth; month++)
                monthList.add(formatTwoDigits(month));
        }

        updateDatePickers();
    }

    /**
     * 更新日期选择器的状态
     */
    private void updateDatePickers() {
        dvDateYear.setData(yearList);
        dvDateMonth.setData(monthList);

        // Index 0 matches currentCal, which initDateRange placed on the start bound.
        dvDateYear.setSelected(0);
        dvDateMonth.setSelected(0);

        refreshScrollState();
    }

    /**
     * 更新月份选项
     */
    private void updateMonthOptions() {
        // monthList is the same list handed to dvDateMonth. It is refilled in place and passed to
        // the picker again below.
        monthList.clear();

        int currentYear = currentCal.get(Calendar.YEAR);

        // When startYear equals endYear this first branch applies, so the months run from
        // startMonth to endMonth.
        if (currentYear == startYear) {
            // 起始年：从startMonth开始
            for (int month = startMonth; month <= (currentYear == endYear ? endMonth : 12); month++)
                monthList.add(formatTwoDigits(month));
        } else if (currentYear == endYear) {
            // 结束年：到endMonth结束
            for (int month = 1; month <= endMonth; month++)
                monthList.add(formatTwoDigits(month));
        } else {
            // 中间年份：完整12个月
            for (int month = 1; month <= 12; month++)
                monthList.add(formatTwoDigits(month));
        }

        // 调整日历月份到有效范围（防越界）
        currentCal.set(Calendar.MONTH, Integer.parseInt(monthList.get(0)) - 1);
        // Just above, currentCal was moved to the first listed month so it stays inside this
        // year's range. Example: picking 2024 in a range ending at 2024-03 lists 01 to 03 and sets
        // January.
        dvDateMonth.setData(monthList);
        dvDateMonth.setSelected(0);

        // 月份内容变动时播放动画
        animatePicker(dvDateMonth);
    }

    private void initSelectedDate() {
        // A picker selection made earlier wins for the displayed text. The pickers themselves are
        // still positioned on selectedDate.
        if (MaskUtils.isEmpty(selectedText))
            selectedText = monthFormat.format(selectedDate);
        tvDateStart.setText(selectedText);
        selectDate(monthFormat.format(selectedDate));
    }

    public void onBtnDateAffirmClicked() {
        String dateValue = tvDateStart.getText().toString();
        // If the text view is empty nothing has been chosen, so the dialog stays open and shows a
        // toast.
        if (dateValue == null || "".equals(dateValue)) {
            ToastHelper.makeText(context,"请选择日期", false).show();
            return;
        }

        // Sends the yyyy-MM text exactly as displayed, not a value read from currentCal.
        listener.onDateChosen(dateValue);
        dismiss();
    }

    public void onBtnDateCloseClicked() {
        dismiss();
    }

    public void onBtnDateDayClicked() {
        // Tells the caller to switch to choosing a day. No date is passed.
        listener.onDayChosen();
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date);
        // Binding must follow setContentView so the ids can be found. Every later step uses the
        // bound pickers.
        ButterKnife.bind(this);

        setLoop(false);
        if (!valid)
            return;
        // Order matters. The limits must exist before the lists are filled, the lists before the
        // listeners, and initSelectedDate runs last so its selectDate call sees filled lists.
        initDateRange();
        populateLists();
        bindPickerListeners();
        initSelectedDate();
    }

    public void onEtDateStartClicked() {
        tvDateStart.setSelected(true);
        valid = true;
        // 重置为选中日期
        selectDate(monthFormat.format(selectedDate));

        String startText = tvDateStart.getText().toString();
        if (startText == null || "".equals(startText))
            tvDateStart.setText(monthFormat.format(selectedDate));
    }

    @Override
    public void show() {
        super.show();
        // Only when the start is strictly before the end does show move the pickers and text back
        // to selectedDate. A single-month range keeps whatever onCreate set.
        if (valid && startCal.getTime().getTime() < endCal.getTime().getTime()) {
            valid = true;
            selectDate(monthFormat.format(selectedDate));
            tvDateStart.setText(monthFormat.format(selectedDate));
            tvDateStart.setSelected(true);
        }
    }

    // 刷新滚动状态（禁用单项滚动）
    private void refreshScrollState() {
        // A list with a single entry, such as the one year of a same-year range, cannot be
        // scrolled.
        dvDateYear.setCanScroll(yearList.size() > 1);
        dvDateMonth.setCanScroll(monthList.size() > 1);
    }

    // 初始化列表
    private void resetLists() {
        // The lists are created on first use and cleared on every later call, so the pickers keep
        // the same list objects.
        if (yearList == null) yearList = new ArrayList<>();
        if (monthList == null) monthList = new ArrayList<>();
        yearList.clear();
        monthList.clear();
    }

    // 初始化日期范围
    private void initDateRange() {
        // 初始化时间范围
        startYear = startCal.get(Calendar.YEAR);
        // Calendar months are 0-based, hence the +1. For example, March becomes 3.
        startMonth = startCal.get(Calendar.MONTH) + 1;
        endYear = endCal.get(Calendar.YEAR);
        endMonth = endCal.get(Calendar.MONTH) + 1;

        // 判断时间范围类型
        multiYear = (startYear != endYear);
        sameYearDiffMonth = !multiYear && (startMonth != endMonth);

        // Browsing starts at the start bound.
        currentCal.setTime(startCal.getTime());
    }

    // 绑定监听
    private void bindPickerListeners() {
        dvDateYear.setOnSelectListener(new DatePickerView.OnSelectListener() {
            @Override
            public void onSelected(String year) {
                // A year change rebuilds the month list, and that also moves currentCal to the
                // year's first valid month. Example: picking the middle year 2023 shows 2023-01.
                currentCal.set(Calendar.YEAR, Integer.parseInt(year));
                updateMonthOptions();
                selectedText = monthFormat.format(currentCal.getTime());
                tvDateStart.setText(monthFormat.format(currentCal.getTime()));
                refreshScrollState();
            }
        });

        dvDateMonth.setOnSelectListener(new DatePickerView.OnSelectListener() {
            @Override
            public void onSelected(String month) {
                // The day is set to 1 before the month so that a day such as 31 cannot roll the
                // date into the following month when a shorter month is chosen.
                currentCal.set(Calendar.DAY_OF_MONTH,1);

                currentCal.set(Calendar.MONTH, Integer.parseInt(month) - 1);
                selectedText = monthFormat.format(currentCal.getTime());
                tvDateStart.setText(monthFormat.format(currentCal.getTime()));
                refreshScrollState();
            }
        });
    }

    // 设置默认显示日期
    public void setSelectedDate(String selectedDate) {
        // An invalid string is ignored and any earlier selectedDate is kept.
        if (isValidDate(selectedDate, "yyyy-MM")) {
            try {
                this.selectedDate = monthFormat.parse(selectedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    // 选择器内容变动时的透明度与缩放动画
    private void animatePicker(View pickerView) {
        // Over 200 ms the picker fades out and grows to 130 percent at the midpoint, then returns
        // to full opacity and normal size.
        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 1f, 0f, 1f);
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f);

        ObjectAnimator pickerAnimator = ObjectAnimator.ofPropertyValuesHolder(
                pickerView,
                alphaHolder,
                scaleXHolder,
                scaleYHolder
        );
        pickerAnimator.setDuration(200);
        pickerAnimator.start();
    }

    // 设置是否循环滚动
    public void setLoop(boolean canLoop) {
        if(valid){
            dvDateYear.setIsLoop(canLoop);
            dvDateMonth.setIsLoop(canLoop);
        }
    }

    public void selectDate(String targetDate){
        if(valid){
            // Expects yyyy-MM text. dateText[0] is the year, and dateText[1] is the two-digit
            // month in the same form formatTwoDigits produces.
            String[] dateText = targetDate.split("-");

            // 设置年份选择器
            dvDateYear.setSelected(dateText[0]);
            // The year is set on currentCal before the month list is rebuilt, because the branch
            // below reads it back.
            currentCal.set(Calendar.YEAR,Integer.parseInt(dateText[0]));

            monthList.clear();
            int currentYear = currentCal.get(Calendar.YEAR);
            if(currentYear == startYear){
                // 起始年：从startMonth开始
                for (int month = startMonth; month <= (currentYear == endYear ? endMonth : 12); month++)
                    monthList.add(formatTwoDigits(month));
            }else if(currentYear == endYear){
                // 结束年：到endMonth结束
                for (int month = 1; month <= endMonth; month++)
                    monthList.add(formatTwoDigits(month));
            }else{
                // 中间年份：完整12个月
                for (int month = 1; month <= 12; month++)
                    monthList.add(formatTwoDigits(month));
            }

            dvDateMonth.setData(monthList);
            dvDateMonth.setSelected(dateText[1]);
            // Unlike updateMonthOptions, the month here comes from the target date, not from the
            // first list entry.
            currentCal.set(Calendar.MONTH,Integer.parseInt(dateText[1]) - 1);
            animatePicker(dvDateMonth);

            refreshScrollState();
        }
    }

    /**
     * 严格日期验证方法
     * @param validateDate 待验证的日期字符串
     * @param dateFormat 日期格式（如"yyyy-MM"或"yyyy-MM-dd"）
     * @return true-日期有效，false-日期无效
     */
    private boolean isValidDate(String validateDate, String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.CHINA);
        try {
            // Strict parsing rejects values such as month 13. Null or unparsable input lands in
            // the catch and returns false.
            sdf.setLenient(false);          // 关闭宽容模式，严格解析
            sdf.parse(validateDate);        // 尝试解析日期
            return true;                    // 无异常表示日期有效
        } catch (Exception e) {
            return false;                   // 解析失败（日期无效）
        }
    }

    // 月日转换为两位字符串
    private String formatTwoDigits(int number) {
        // For example, 3 becomes "03" and 11 stays "11", matching the MM part of monthFormat.
        return number < 10 ? "0" + String.valueOf(number) : String.valueOf(number);
    }

    /**
     * Receives one of two outcomes: a chosen yyyy-MM string, or a request to choose by day.
     */
    public interface DateChooseListener {
        void onDayChosen();
        void onDateChosen(String date);
    }
}
