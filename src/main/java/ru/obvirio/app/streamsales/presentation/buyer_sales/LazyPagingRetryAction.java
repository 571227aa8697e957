package ru.obvirio.app.streamsales.presentation.buyer_sales;

import androidx.paging.UiReceiver;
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
                // The receiver is read at invocation time, so one attached after construction is
                // still used.
                UiReceiver uiReceiver = lazyPagingItems.c.d;
                if (uiReceiver != null) {
                    uiReceiver.b();
                }
                // With no receiver the call does nothing and still returns Unit.
                return Unit.INSTANCE;
            default:
                LazyPagingItems lazyPagingItems2 = this.lazyPagingItems;
                UiReceiver uiReceiver2 = lazyPagingItems2.c.d;
                if (uiReceiver2 != null) {
                    uiReceiver2.b();
                }
                return Unit.INSTANCE;
        }
    }

    public LazyPagingRetryAction(LazyPagingItems lazyPagingItems, int i) {
        this.kind = i;
        this.lazyPagingItems = lazyPagingItems;
    }
}
