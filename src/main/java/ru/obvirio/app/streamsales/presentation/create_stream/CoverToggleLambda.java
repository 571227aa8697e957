package ru.obvirio.app.streamsales.presentation.create_stream;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts nicknameRow with the captured values; the long $value and the toggle callback go
 * through unchanged, and the callback is not invoked here.
 */
public final class CoverToggleLambda implements Function2 {
   public final String $title;
   public final String $subtitle;
   public final long $value;
   public final boolean $checked;
   public final Function0 $onCheckedChange;
   public final int $$changed;

   public CoverToggleLambda(String var1, String var2, long var3, boolean var5, Function0 var6, int var7) {
      this.$title = var1;
      this.$subtitle = var2;
      this.$value = var3;
      this.$checked = var5;
      this.$onCheckedChange = var6;
      this.$$changed = var7;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer $composer = (Composer) var1;
      int var3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      CoverScreenKt.nicknameRow(this.$title, this.$subtitle, this.$value, this.$checked, this.$onCheckedChange, $composer, var3);
      return Unit.INSTANCE;
   }
}
