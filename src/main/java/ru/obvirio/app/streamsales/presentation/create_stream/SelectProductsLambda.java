package ru.obvirio.app.streamsales.presentation.create_stream;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ProductStats with the three captured counts and the modifier in the same order; the
 * counts are not checked against each other here.
 */
public final class SelectProductsLambda implements Function2 {
   public final int $selected;
   public final int $allow;
   public final int $maxSelect;
   public final Modifier $regionWidth;
   public final int $$changed;

   public SelectProductsLambda(int var1, int var2, int var3, Modifier var4, int var5) {
      this.$selected = var1;
      this.$allow = var2;
      this.$maxSelect = var3;
      this.$regionWidth = var4;
      this.$$changed = var5;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer $composer = (Composer) var1;
      int var3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      SelectProductsScreenKt.ProductStats(this.$selected, this.$allow, this.$maxSelect, this.$regionWidth, $composer, var3);
      return Unit.INSTANCE;
   }
}
