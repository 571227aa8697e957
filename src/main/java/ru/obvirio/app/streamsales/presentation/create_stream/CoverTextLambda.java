/*
 * Repeats one bottomRoundedUserIcon call with its captured title, subtitle, start and bottom
 * padding and modifier. It uses the composer given as the first invoke argument and the saved
 * changed mask with its lowest bit set.
 */
package ru.obvirio.app.streamsales.presentation.create_stream;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoverTextLambda implements Function2 {
   public final String $title;
   public final String $subtitle;
   /**
    * Paddings are plain floats, handed on in the same start then bottom order as the constructor
    * takes them.
    */
   public final float $paddingStart;
   public final float $paddingBottom;
   public final Modifier $modifier;
   public final int $$changed;

   public CoverTextLambda(String title, String subtitle, float paddingStart, float paddingBottom, Modifier modifier, int changed) {
      this.$title = title;
      this.$subtitle = subtitle;
      this.$paddingStart = paddingStart;
      this.$paddingBottom = paddingBottom;
      this.$modifier = modifier;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer) composer;
      // The mask is derived anew on each call from the saved value, so every replay sends the same
      // flags.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      CoverScreenKt.bottomRoundedUserIcon(this.$title, this.$subtitle, this.$paddingStart, this.$paddingBottom, this.$modifier, $composer, changedFlags);
      return Unit.INSTANCE;
   }
}
