package ru.obvirio.app.streamsales.presentation.buyer_sales;

import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action over LazyPagingItems. Both kind branches run identical code, so kind has no
 * effect on behavior.
 */
public final class LazyPagingRetryAction implements Function0 {
    public final int kind;
    public final LazyPagingItems lazyPagingItems;

    // Forwards to the paging UI receiver, if one is attached.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LazyPagingItems lazyPagingItems = this.lazyPagingItems;
                // retry() reads the receiver at invocation time, so one attached after construction
                // is still used.
                lazyPagingItems.retry();
                // With no receiver the call does nothing and still returns Unit.
                return Unit.INSTANCE;
            default:
                LazyPagingItems lazyPagingItems2 = this.lazyPagingItems;
                lazyPagingItems2.retry();
                return Unit.INSTANCE;
        }
    }

    public LazyPagingRetryAction(LazyPagingItems lazyPagingItems, int i) {
        this.kind = i;
        this.lazyPagingItems = lazyPagingItems;
    }
}
