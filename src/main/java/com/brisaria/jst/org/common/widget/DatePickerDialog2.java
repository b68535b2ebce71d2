/*
 * Month picker: passes withDay false, so the day wheel stays hidden and time can never be turned
 * on. The confirmed yyyy-MM text goes to MonthSelectListener.
 */
package com.brisaria.jst.org.common.widget;

import android.content.Context;

/**
 * Picks a month (yyyy-MM) between two months.
 */
public class DatePickerDialog2 extends DateWheelDialog {

    public interface MonthSelectListener {
        void onMonthSelected(String month);
    }

    private final MonthSelectListener listener;

    public DatePickerDialog2(Context context, MonthSelectListener listener, String minMonth, String maxMonth) {
        super(context, minMonth, maxMonth, false);
        this.listener = listener;
    }

    @Override
    void deliver(String value) {
        listener.onMonthSelected(value);
    }
}
