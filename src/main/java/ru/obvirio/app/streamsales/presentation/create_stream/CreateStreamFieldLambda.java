package ru.obvirio.app.streamsales.presentation.create_stream;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts OptionRow with the captured colour int, text, checked state and click callback; nothing
 * is invoked here.
 */
public final class CreateStreamFieldLambda implements Function2 {
   public final int $textColor;
   public final String $value;
   public final boolean $checked;
   public final Function0 $onClick;
   public final int $$changed;

   public CreateStreamFieldLambda(int var1, String var2, boolean var3, Function0 var4, int var5) {
      this.$textColor = var1;
      this.$value = var2;
      this.$checked = var3;
      this.$onClick = var4;
      this.$$changed = var5;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer $composer = (Composer) var1;
      int var3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      CreateStreamScreenKt.OptionRow(this.$textColor, this.$value, this.$checked, this.$onClick, $composer, var3);
      return Unit.INSTANCE;
   }
}
