package ru.obvirio.app.streamsales.presentation.create_stream;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts selectableFrame with the captured values; $onClick and $content are only forwarded,
 * never invoked here.
 */
public final class CoverButtonLambda implements Function2 {
   public final boolean $enabled;
   public final Function0 $onClick;
   public final Modifier $modifier;
   public final float $regionWidth;
   public final long $surfaceColor;
   public final ComposableLambdaImpl $content;
   public final int $$changed;

   public CoverButtonLambda(boolean var1, Function0 var2, Modifier var3, float var4, long var5, ComposableLambdaImpl var7, int var8) {
      this.$enabled = var1;
      this.$onClick = var2;
      this.$modifier = var3;
      this.$regionWidth = var4;
      this.$surfaceColor = var5;
      this.$content = var7;
      this.$$changed = var8;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer $composer = (Composer) var1;
      int var3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      CoverScreenKt.selectableFrame(this.$enabled, this.$onClick, this.$modifier, this.$regionWidth, this.$surfaceColor, this.$content, $composer, var3);
      return Unit.INSTANCE;
   }
}
