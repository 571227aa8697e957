/*
 * Repeats one ProductStats call with three captured counts and a modifier. It passes the composer
 * from the first invoke argument and the saved changed mask with bit 0 set and normalised by
 * updateChangedFlags.
 */
package ru.obvirio.app.streamsales.presentation.create_stream;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectProductsLambda implements Function2 {
   public final int $selected;
   public final int $allow;
   public final int $maxSelect;
   /**
    * Although named like a width, this holds a Modifier and is passed to ProductStats as one.
    */
   public final Modifier $regionWidth;
   public final int $$changed;

   public SelectProductsLambda(int selected, int allow, int maxSelect, Modifier regionWidth, int changed) {
      this.$selected = selected;
      this.$allow = allow;
      this.$maxSelect = maxSelect;
      this.$regionWidth = regionWidth;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer) composer;
      // For a saved mask of 4 this sends 5 through updateChangedFlags; the second invoke argument
      // is ignored.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      SelectProductsScreenKt.ProductStats(this.$selected, this.$allow, this.$maxSelect, this.$regionWidth, $composer, changedFlags);
      return Unit.INSTANCE;
   }
}
