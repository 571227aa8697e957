/*
 * Repeats one nicknameRow call with the captured title, subtitle, value, checked flag and change
 * handler. It passes the composer from the first invoke argument and the saved changed mask with
 * bit 0 set.
 */
package ru.obvirio.app.streamsales.presentation.create_stream;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CoverToggleLambda implements Function2 {
   public final String $title;
   public final String $subtitle;
   public final long $value;
   public final boolean $checked;
   /**
    * A Function0, so the handler receives no new checked value; nicknameRow gets it unchanged and
    * this class never calls it.
    */
   public final Function0 $onCheckedChange;
   public final int $$changed;

   public CoverToggleLambda(String title, String subtitle, long value, boolean checked, Function0 onCheckedChange, int changed) {
      this.$title = title;
      this.$subtitle = subtitle;
      this.$value = value;
      this.$checked = checked;
      this.$onCheckedChange = onCheckedChange;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer) composer;
      // The second invoke argument is never read.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      CoverScreenKt.nicknameRow(this.$title, this.$subtitle, this.$value, this.$checked, this.$onCheckedChange, $composer, changedFlags);
      return Unit.INSTANCE;
   }
}
