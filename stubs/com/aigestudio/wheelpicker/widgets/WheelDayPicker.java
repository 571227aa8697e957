// Stand-in for WheelPicker's widgets.WheelDayPicker (not served by any registry): a wheel of the days
// of a month, 1 to 31, as text.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import com.aigestudio.wheelpicker.WheelPicker;
import java.util.ArrayList;
import java.util.List;

public class WheelDayPicker extends WheelPicker {

    public WheelDayPicker(Context context) {
        this(context, null);
    }

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Object> days = new ArrayList<>();
        for (int day = 1; day <= 31; day++) days.add(String.valueOf(day));
        setData(days);
    }
}
