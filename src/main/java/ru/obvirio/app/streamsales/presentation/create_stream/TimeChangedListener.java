/*
 * Adapts TimePicker.OnTimeChangedListener to a Kotlin two-argument function, forwarding the hour
 * and minute and dropping the picker.
 */
package ru.obvirio.app.streamsales.presentation.create_stream;

import android.widget.TimePicker;

import kotlin.jvm.functions.Function2;

public final class TimeChangedListener implements TimePicker.OnTimeChangedListener {
   public final Function2 listener;

   public TimeChangedListener(Function2 listener) {
      this.listener = listener;
   }

   @Override
   public final void onTimeChanged(TimePicker picker, int hour, int minute) {
      // The ints are boxed because Function2.invoke takes objects; the hour arrives in the
      // picker's 0 to 23 range.
      Integer hourValue = hour;
      Integer minuteValue = minute;
      this.listener.invoke(hourValue, minuteValue);
   }
}
