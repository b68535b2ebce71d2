/*
 * Day picker: passes withDay true so the day wheel shows, and forwards the confirmed text to
 * OnDateSetListener. showSpecificTime turns the hour and minute wheels on or off, which also adds
 * HH:mm to the delivered value.
 */
package com.brisaria.jst.org.common.widget;

import android.content.Context;

/**
 * Picks a day (yyyy-MM-dd, or yyyy-MM-dd HH:mm with showSpecificTime(true)) between two dates.
 */
public class DatePickerDialog extends DateWheelDialog {

    public interface OnDateSetListener {
        void onDateSet(String date);
    }

    private final OnDateSetListener listener;

    public DatePickerDialog(Context context, OnDateSetListener listener, String minDate, String maxDate) {
        super(context, minDate, maxDate, true);
        this.listener = listener;
    }

    public void showSpecificTime(boolean show) {
        showTime(show);
    }

    @Override
    void deliver(String value) {
        listener.onDateSet(value);
    }
}
