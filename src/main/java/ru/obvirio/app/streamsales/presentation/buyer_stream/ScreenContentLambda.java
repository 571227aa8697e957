package ru.obvirio.app.streamsales.presentation.buyer_stream;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.obvirio.app.streamsales.domain.entities.Product;
import ru.obvirio.app.streamsales.presentation.show_stream.ShowStreamScreenKt;

public final class ScreenContentLambda implements Function2 {
   // 0 renders the buyer details product card, anything else the show stream one
   public final int $kind;
   public final Product $product;
   public final Function1 $onAction;
   public final int $$changed;

   /**
    * The kind comes in as the last argument and the changed flags as the third, so argument order
    * differs from field order.
    */
   public ScreenContentLambda(Product var1, Function1 var2, int var3, int var4) {
      this.$kind = var4;
      this.$product = var1;
      this.$onAction = var2;
      this.$$changed = var3;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      // The first argument must be a Composer; the second is ignored.
      Composer $composer = (Composer) var1;
      switch (this.$kind) {
         case 0: {
            // Bit 0 is set before the flags are re-derived, marking this restart as forced; both
            // branches do the same.
            int var3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            BuyerStreamDetailsScreenKt.ProductCard(this.$product, this.$onAction, $composer, var3);
            return Unit.INSTANCE;
         }
         default: {
            int var3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            ShowStreamScreenKt.ProductCard(this.$product, this.$onAction, $composer, var3);
            return Unit.INSTANCE;
         }
      }
   }
}
