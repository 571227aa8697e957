/*
 * Navigation callback for BuyerStreamDetailsViewModel. Invoking it sends the view model's
 * navigator a Stream destination for kind 0, or a StartStream destination for any other kind, each
 * built from the view model's streamId.
 */
package ru.obvirio.app.streamsales.presentation.buyer_stream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.obvirio.app.bargain.domain.Destination;

public final class StreamNavigationAction implements Function0 {
   // 0 opens the stream, anything else starts it
   public final int $kind;
   public final BuyerStreamDetailsViewModel $this;

   public StreamNavigationAction(BuyerStreamDetailsViewModel viewModel, int kind) {
      this.$kind = kind;
      this.$this = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (this.$kind) {
         case 0: {
            BuyerStreamDetailsViewModel viewModel = this.$this;
            // streamId is read when the callback runs rather than at construction, so the
            // destination carries the field's value at that moment.
            viewModel.navigator.navigate(new Destination.Stream(viewModel.streamId));
            return Unit.INSTANCE;
         }
         default: {
            BuyerStreamDetailsViewModel viewModel = this.$this;
            viewModel.navigator.navigate(new Destination.StartStream(viewModel.streamId));
            return Unit.INSTANCE;
         }
      }
   }
}
