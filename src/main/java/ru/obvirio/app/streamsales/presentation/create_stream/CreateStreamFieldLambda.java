/*
 * Repeats one OptionRow call with the captured int colour, text, checked flag and click handler.
 * It uses the composer passed as the first invoke argument and the saved changed mask with its
 * lowest bit set.
 */
package ru.obvirio.app.streamsales.presentation.create_stream;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CreateStreamFieldLambda implements Function2 {
   /**
    * Colour stored as an int and passed first to OptionRow.
    */
   public final int $textColor;
   public final String $value;
   public final boolean $checked;
   public final Function0 $onClick;
   public final int $$changed;

   public CreateStreamFieldLambda(int textColor, String value, boolean checked, Function0 onClick, int changed) {
      this.$textColor = textColor;
      this.$value = value;
      this.$checked = checked;
      this.$onClick = onClick;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer) composer;
      // The mask is rebuilt from the saved value on each replay; the second invoke argument is not
      // used.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      CreateStreamScreenKt.OptionRow(this.$textColor, this.$value, this.$checked, this.$onClick, $composer, changedFlags);
      return Unit.INSTANCE;
   }
}
