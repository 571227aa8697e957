/*
 * Opens a product from an order row: on click it passes the item's productId and the orderId given
 * at construction to CartListener.onItemClick.
 */
package ru.obvirio.app.cart.presentation;

import android.view.View;

import ru.obvirio.app.cart.domain.model.Order;

public final class OrderItemClickListener implements View.OnClickListener {
    // 0..2 belong to OrderHolder, the rest to OrderUnfinishedHolder.
    public final int variant;
    public final CartListener callback;
    public final Order.OrderItem item;
    /**
     * Taken from the constructor rather than from the item, so the caller decides which order the
     * click is reported under.
     */
    public final long orderId;

    public OrderItemClickListener(CartListener callback, Order.OrderItem item, long orderId, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.item = item;
        this.orderId = orderId;
    }

    @Override
    public final void onClick(View view) {
        long orderId = this.orderId;
        Order.OrderItem item = this.item;
        CartListener callback = this.callback;
        // All six branches do the same thing, so the variant has no effect on the result; for
        // productId 42 and orderId 5, every variant calls onItemClick(42, 5).
        switch (variant) {
            case 0:
                {
                    // With a null callback the click is dropped silently.
                    if (callback != null) {
                        callback.onItemClick(item.productId, orderId);
                    }
                    return;
                }
            case 1:
                {
                    if (callback != null) {
                        callback.onItemClick(item.productId, orderId);
                    }
                    return;
                }
            case 2:
                {
                    if (callback != null) {
                        callback.onItemClick(item.productId, orderId);
                    }
                    return;
                }
            case 3:
                {
                    if (callback != null) {
                        callback.onItemClick(item.productId, orderId);
                    }
                    return;
                }
            case 4:
                {
                    if (callback != null) {
                        callback.onItemClick(item.productId, orderId);
                    }
                    return;
                }
            default:
                {
                    if (callback != null) {
                        callback.onItemClick(item.productId, orderId);
                    }
                    return;
                }
        }
    }
}
