package ru.obvirio.app.streamsales.presentation.create_stream;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts bottomRoundedUserIcon with the same title, subtitle, paddings and modifier; the
 * paddings are raw floats passed on unchanged.
 */
public final class CoverTextLambda implements Function2 {
   public final String $title;
   public final String $subtitle;
   public final float $paddingStart;
   public final float $paddingBottom;
   public final Modifier $modifier;
   public final int $$changed;

   public CoverTextLambda(String var1, String var2, float var3, float var4, Modifier var5, int var6) {
      this.$title = var1;
      this.$subtitle = var2;
      this.$paddingStart = var3;
      this.$paddingBottom = var4;
      this.$modifier = var5;
      this.$$changed = var6;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer $composer = (Composer) var1;
      int var3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      CoverScreenKt.bottomRoundedUserIcon(this.$title, this.$subtitle, this.$paddingStart, this.$paddingBottom, this.$modifier, $composer, var3);
      return Unit.INSTANCE;
   }
}
