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
   public final boolean $onSelectCover;
   public final boolean $selectedList;
   public final boolean $showProducts;
   public final boolean $enabled;
   public final int $$changed;
   public final int $$default;

   public CreateStreamContentLambda(Function0 var1, Function0 var2, Function0 var3, Function0 var4, Function0 var5, boolean var6, boolean var7, boolean var8, boolean var9, int var10, int var11) {
      this.$onBack = var1;
      this.$onCreate = var2;
      this.$onSelect = var3;
      this.$onSelectDate = var4;
      this.$onSelectTime = var5;
      this.$onSelectCover = var6;
      this.$selectedList = var7;
      this.$showProducts = var8;
      this.$enabled = var9;
      this.$$changed = var10;
      this.$$default = var11;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer $composer = (Composer) var1;
      int var3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      // Five callbacks and four flags go through in constructor order; $$default is passed
      // unchanged so defaulted parameters stay defaulted, while $$changed gets bit 0 set.
      CreateStreamScreenKt.StreamOptions(this.$onBack, this.$onCreate, this.$onSelect, this.$onSelectDate, this.$onSelectTime, this.$onSelectCover, this.$selectedList, this.$showProducts, this.$enabled, $composer, var3, this.$$default);
      return Unit.INSTANCE;
   }
}
