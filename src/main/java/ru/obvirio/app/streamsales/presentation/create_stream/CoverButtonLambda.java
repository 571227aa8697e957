/*
 * Repeats one selectableFrame call with its captured enabled flag, click handler, modifier, width,
 * colour and content. The composer from the first invoke argument is used, and the changed mask is
 * passed on with bit 0 set and normalised by updateChangedFlags.
 */
package ru.obvirio.app.streamsales.presentation.create_stream;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CoverButtonLambda implements Function2 {
   public final boolean $enabled;
   /**
    * Stored only to hand on to selectableFrame; this class never calls it.
    */
   public final Function0 $onClick;
   public final Modifier $modifier;
   public final float $regionWidth;
   public final long $surfaceColor;
   public final ComposableLambdaImpl $content;
   public final int $$changed;

   public CoverButtonLambda(boolean enabled, Function0 onClick, Modifier modifier, float regionWidth, long surfaceColor, ComposableLambdaImpl content, int changed) {
      this.$enabled = enabled;
      this.$onClick = onClick;
      this.$modifier = modifier;
      this.$regionWidth = regionWidth;
      this.$surfaceColor = surfaceColor;
      this.$content = content;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer) composer;
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      // Arguments go in the order of the constructor, with the composer and the flags last.
      CoverScreenKt.selectableFrame(this.$enabled, this.$onClick, this.$modifier, this.$regionWidth, this.$surfaceColor, this.$content, $composer, changedFlags);
      return Unit.INSTANCE;
   }
}
