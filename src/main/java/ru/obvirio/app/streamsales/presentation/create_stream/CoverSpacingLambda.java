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
   public final int $$default;

   public CoverSpacingLambda(float var1, long var2, long var4, int var6, int var7) {
      this.$regionWidth = var1;
      this.$backgroundColor = var2;
      this.$foregroundColor = var4;
      this.$$changed = var6;
      this.$$default = var7;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer $composer = (Composer) var1;
      int var3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      // $$default is passed on exactly as captured and only $$changed is re-derived, so parameters
      // left at their defaults stay defaulted.
      CoverScreenKt.arrowIcon(this.$regionWidth, this.$backgroundColor, this.$foregroundColor, $composer, var3, this.$$default);
      return Unit.INSTANCE;
   }
}
