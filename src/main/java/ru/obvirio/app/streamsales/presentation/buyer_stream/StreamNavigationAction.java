package ru.obvirio.app.streamsales.presentation.buyer_stream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.obvirio.app.bargain.domain.Destination;

/**
 * Both branches read streamId from the view model when invoked, not when the action is built.
 */
public final class StreamNavigationAction implements Function0 {
   // 0 opens the stream, anything else starts it
   public final int $kind;
   public final BuyerStreamDetailsViewModel $this;

   /**
    * Argument order is view model, then kind.
    */
   public StreamNavigationAction(BuyerStreamDetailsViewModel var1, int var2) {
      this.$kind = var2;
      this.$this = var1;
   }

   @Override
   public final Object invoke() {
      switch (this.$kind) {
         case 0: {
            BuyerStreamDetailsViewModel $this$action$iv = this.$this;
            $this$action$iv.navigator.navigate(new Destination.Stream($this$action$iv.streamId));
            return Unit.INSTANCE;
         }
         default: {
            BuyerStreamDetailsViewModel $this$action$iv = this.$this;
            $this$action$iv.navigator.navigate(new Destination.StartStream($this$action$iv.streamId));
            return Unit.INSTANCE;
         }
      }
   }
}
