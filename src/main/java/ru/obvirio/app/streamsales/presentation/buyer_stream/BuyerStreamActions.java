/*
 * Turns one of five buyer stream screen actions into a no-argument callback. The action is chosen
 * by $c, and a target and a payload are captured at construction. For codes 0 to 3 the target must
 * be a BuyerStreamDetailsViewModel and the payload a StreamDetailed. For any other code the target
 * must be a Function1 and the payload a Product, or the casts in invoke throw ClassCastException.
 * Every branch returns Unit.INSTANCE, so callers get no result from it.
 */
package ru.obvirio.app.streamsales.presentation.buyer_stream;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import ru.obvirio.app.bargain.domain.Destination;
import ru.obvirio.app.streamsales.domain.entities.Product;
import ru.obvirio.app.streamsales.domain.entities.StreamDetailed;
import ru.obvirio.app.streamsales.domain.entities.StreamUser;

public final class BuyerStreamActions implements Function0 {
   // Selects which action this callback performs
   public final int $c;
   public final Object $this;
   /**
    * Payload for the chosen action: a StreamDetailed for codes 0 to 3, a Product for any other
    * code.
    */
   public final Object $this_BuyerStreamActions;

   /**
    * The parameter order (target, code, payload) differs from the field order, so callers must
    * pass the code second.
    */
   public BuyerStreamActions(Object target, int code, Object payload) {
      this.$c = code;
      this.$this = target;
      this.$this_BuyerStreamActions = payload;
   }

   @Override
   public final Object invoke() {
      switch (this.$c) {
         // Cases 0 and 1 behave the same: show Loading, then run watchStream with the stream id under
         // the view model's error handler.
         case 0: {
            StreamDetailed stream = (StreamDetailed) this.$this_BuyerStreamActions;
            BuyerStreamDetailsUiState.Loading loading = BuyerStreamDetailsUiState.Loading.INSTANCE;
            BuyerStreamDetailsViewModel viewModel = (BuyerStreamDetailsViewModel) this.$this;
            // The state is set before the launch, so the screen shows Loading at once, even if the
            // coroutine later fails.
            viewModel.setUiState(loading);
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            // The job runs in viewModelScope, so clearing the view model cancels it; the error
            // handler is passed as the launch context, so failures inside watchStream go to it.
            BuildersKt.launch(scope, viewModel.getErrorHandler(), CoroutineStart.DEFAULT,
                  (s, continuation) -> viewModel.watchStream(stream.getId(), continuation));
            return Unit.INSTANCE;
         }
         case 1: {
            StreamDetailed stream = (StreamDetailed) this.$this_BuyerStreamActions;
            BuyerStreamDetailsUiState.Loading loading = BuyerStreamDetailsUiState.Loading.INSTANCE;
            BuyerStreamDetailsViewModel viewModel = (BuyerStreamDetailsViewModel) this.$this;
            viewModel.setUiState(loading);
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            BuildersKt.launch(scope, viewModel.getErrorHandler(), CoroutineStart.DEFAULT,
                  (s, continuation) -> viewModel.watchStream(stream.getId(), continuation));
            return Unit.INSTANCE;
         }
         // Unlike cases 0 and 1, this branch leaves the UI state unchanged while subscribeToStream
         // runs.
         case 2: {
            StreamDetailed stream = (StreamDetailed) this.$this_BuyerStreamActions;
            BuyerStreamDetailsViewModel viewModel = (BuyerStreamDetailsViewModel) this.$this;
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            BuildersKt.launch(scope, viewModel.getErrorHandler(), CoroutineStart.DEFAULT,
                  (s, continuation) -> viewModel.subscribeToStream(stream.getId(), continuation));
            return Unit.INSTANCE;
         }
         case 3: {
            StreamUser user = ((StreamDetailed) this.$this_BuyerStreamActions).getUser();
            BuyerStreamDetailsViewModel viewModel = (BuyerStreamDetailsViewModel) this.$this;
            Destination.PublicProfile profile = new Destination.PublicProfile(user.getId());
            // Navigation happens synchronously on the calling thread; no coroutine is launched for
            // it.
            viewModel.navigator.navigate(profile);
            return Unit.INSTANCE;
         }
         default: {
            // Any code outside 0 to 3, including a negative one, lands here and hands the product
            // id to the captured function.
            Long id = ((Product) this.$this_BuyerStreamActions).getId();
            ((Function1) this.$this).invoke(id);
            return Unit.INSTANCE;
         }
      }
   }
}
