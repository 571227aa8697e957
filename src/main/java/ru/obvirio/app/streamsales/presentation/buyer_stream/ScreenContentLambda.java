/*
 * Replays a ProductCard composable call with a captured product, action callback and changed mask,
 * picking the buyer details or the show stream ProductCard by $kind. Either way the composer comes
 * from the first invoke argument and Unit.INSTANCE is returned.
 */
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
   /**
    * Changed mask saved from the original call and reused on every replay.
    */
   public final int $$changed;

   public ScreenContentLambda(Product product, Function1 onAction, int changed, int kind) {
      this.$kind = kind;
      this.$product = product;
      this.$onAction = onAction;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer) composer;
      switch (this.$kind) {
         case 0: {
            // Bit 0 is set before updateChangedFlags normalises the mask; for example, a saved
            // mask of 6 is passed in as 7.
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            BuyerStreamDetailsScreenKt.ProductCard(this.$product, this.$onAction, $composer, changedFlags);
            return Unit.INSTANCE;
         }
         default: {
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            ShowStreamScreenKt.ProductCard(this.$product, this.$onAction, $composer, changedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
