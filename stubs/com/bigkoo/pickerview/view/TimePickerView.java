// Stand-in for Android-PickerView (not served by the registry): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.widget.DatePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Offers a year, month and day in the platform's DatePicker, limited to the range and starting at
 * the date the builder was given. The chosen day is returned at 00:00.
 */
public class TimePickerView extends BasePickerView {
    private final DatePicker picker;

    public TimePickerView(PickerOptions options) {
        super(options);
        picker = new DatePicker(options.context);
        picker.setMinDate(options.startDate.getTimeInMillis());
        picker.setMaxDate(options.endDate.getTimeInMillis());
        picker.updateDate(options.date.get(Calendar.YEAR), options.date.get(Calendar.MONTH), options.date.get(Calendar.DAY_OF_MONTH));
        content.addView(picker);
    }

    @Override
    public void returnData() {
        options.timeSelectListener.onTimeSelect(new GregorianCalendar(picker.getYear(), picker.getMonth(), picker.getDayOfMonth()).getTime(), null);
    }
}
