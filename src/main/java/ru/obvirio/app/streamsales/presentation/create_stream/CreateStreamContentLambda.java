/*
 * Repeats one StreamOptions call with five Function0 callbacks and four boolean flags captured at
 * construction. Invoking it passes the composer from the first argument, the saved changed mask
 * with bit 0 set and normalised, and the default mask untouched as the last argument.
 */
package ru.obvirio.app.streamsales.presentation.create_stream;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CreateStreamContentLambda implements Function2 {
   public final Function0 $onBack;
   public final Function0 $onCreate;
   public final Function0 $onSelect;
   public final Function0 $onSelectDate;
   public final Function0 $onSelectTime;
   /**
    * Despite the callback-like name, this is a boolean flag, passed on in the sixth position.
    */
   public final boolean $onSelectCover;
   public final boolean $selectedList;
   public final boolean $showProducts;
   public final boolean $enabled;
   public final int $$changed;
   /**
    * Default mask, forwarded unchanged after the changed flags.
    */
   public final int $$default;

   public CreateStreamContentLambda(Function0 onBack, Function0 onCreate, Function0 onSelect, Function0 onSelectDate, Function0 onSelectTime, boolean onSelectCover, boolean selectedList, boolean showProducts, boolean enabled, int changed, int defaults) {
      this.$onBack = onBack;
      this.$onCreate = onCreate;
      this.$onSelect = onSelect;
      this.$onSelectDate = onSelectDate;
      this.$onSelectTime = onSelectTime;
      this.$onSelectCover = onSelectCover;
      this.$selectedList = selectedList;
      this.$showProducts = showProducts;
      this.$enabled = enabled;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer) composer;
      // The second invoke argument is ignored; for a saved mask of 8 this passes 9 through
      // updateChangedFlags.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      // The five callbacks are only handed on, never invoked by this class.
      CreateStreamScreenKt.StreamOptions(this.$onBack, this.$onCreate, this.$onSelect, this.$onSelectDate, this.$onSelectTime, this.$onSelectCover, this.$selectedList, this.$showProducts, this.$enabled, $composer, changedFlags, this.$$default);
      return Unit.INSTANCE;
   }
}
