// Stand-in for WheelPicker's widgets.WheelYearPicker (not served by any registry): a wheel of years,
// from 1920 to the current one, as text.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import com.aigestudio.wheelpicker.WheelPicker;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelYearPicker extends WheelPicker {

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Object> years = new ArrayList<>();
        int current = Calendar.getInstance().get(Calendar.YEAR);
        for (int year = 1920; year <= current; year++) years.add(String.valueOf(year));
        setData(years);
    }
}
