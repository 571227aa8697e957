/*
 * Function0 that creates a fresh BuyerStreamsSource each time it is invoked. The source pairs the
 * view model's interactor with one stream status chosen by kind: 0 gives announce, 1 gives
 * archived, and any other value gives live.
 */
package ru.obvirio.app.streamsales.presentation.buyer_sales;

import kotlin.jvm.functions.Function0;

import ru.obvirio.app.streamsales.data.network.dto.StreamStatusDTO;

public final class BuyerStreamsSourceProvider implements Function0<BuyerStreamsSource> {
    // Selects the stream status the created source loads.
    public final int kind;
    public final BuyerStreamsViewModel buyerStreamsViewModel;

    @Override
    public final BuyerStreamsSource invoke() {
        switch (this.kind) {
            case 0:
                // getInteractor() is read on every invoke, not at construction.
                return new BuyerStreamsSource(this.buyerStreamsViewModel.getInteractor(), StreamStatusDTO.announce);
            case 1:
                return new BuyerStreamsSource(this.buyerStreamsViewModel.getInteractor(), StreamStatusDTO.archived);
            default:
                return new BuyerStreamsSource(this.buyerStreamsViewModel.getInteractor(), StreamStatusDTO.live);
        }
    }

    /**
     * The int argument is stored as kind.
     */
    public BuyerStreamsSourceProvider(BuyerStreamsViewModel buyerStreamsViewModel, int i) {
        this.kind = i;
        this.buyerStreamsViewModel = buyerStreamsViewModel;
    }
}
