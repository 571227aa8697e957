/*
 * Holds the arguments of one backgroundBox call and repeats that call when invoked as a
 * two-argument function. It passes the composer given as the first argument and the saved changed
 * mask with its lowest bit set.
 */
package ru.obvirio.app.streamsales.presentation.create_stream;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoverBoxLambda implements Function2 {
   public final float $regionWidth;
   public final Modifier $modifier;
   public final long $color;
   /**
    * Content slot passed through to backgroundBox untouched.
    */
   public final ComposableLambdaImpl $content;
   public final int $$changed;

   public CoverBoxLambda(float regionWidth, Modifier modifier, long color, ComposableLambdaImpl content, int changed) {
      this.$regionWidth = regionWidth;
      this.$modifier = modifier;
      this.$color = color;
      this.$content = content;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer) composer;
      // The second invoke argument is unused; the mask is rebuilt from the saved value each time,
      // so repeated invocations pass the same flags.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      CoverScreenKt.backgroundBox(this.$regionWidth, this.$modifier, this.$color, this.$content, $composer, changedFlags);
      return Unit.INSTANCE;
   }
}
