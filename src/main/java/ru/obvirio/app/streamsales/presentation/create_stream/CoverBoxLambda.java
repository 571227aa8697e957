package ru.obvirio.app.streamsales.presentation.create_stream;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts backgroundBox with the values captured at composition; $color is the packed long form
 * of a colour and goes through unchanged.
 */
public final class CoverBoxLambda implements Function2 {
   public final float $regionWidth;
   public final Modifier $modifier;
   public final long $color;
   public final ComposableLambdaImpl $content;
   public final int $$changed;

   public CoverBoxLambda(float var1, Modifier var2, long var3, ComposableLambdaImpl var5, int var6) {
      this.$regionWidth = var1;
      this.$modifier = var2;
      this.$color = var3;
      this.$content = var5;
      this.$$changed = var6;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer $composer = (Composer) var1;
      int var3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      CoverScreenKt.backgroundBox(this.$regionWidth, this.$modifier, this.$color, this.$content, $composer, var3);
      return Unit.INSTANCE;
   }
}
