/*
 * Repeats one arrowIcon call with the captured width, two colours and masks. Invoking it passes
 * the composer from the first argument, the changed mask with bit 0 set, and the default mask
 * unchanged.
 */
package ru.obvirio.app.streamsales.presentation.create_stream;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoverSpacingLambda implements Function2 {
   public final float $regionWidth;
   public final long $backgroundColor;
   public final long $foregroundColor;
   public final int $$changed;
   /**
    * Default mask; unlike $$changed, it is passed on exactly as saved, with no bit set and no
    * normalising.
    */
   public final int $$default;

   public CoverSpacingLambda(float regionWidth, long backgroundColor, long foregroundColor, int changed, int defaults) {
      this.$regionWidth = regionWidth;
      this.$backgroundColor = backgroundColor;
      this.$foregroundColor = foregroundColor;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer) composer;
      // Only the changed mask goes through updateChangedFlags; the second invoke argument is
      // ignored.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      CoverScreenKt.arrowIcon(this.$regionWidth, this.$backgroundColor, this.$foregroundColor, $composer, changedFlags, this.$$default);
      return Unit.INSTANCE;
   }
}
