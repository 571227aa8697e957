package ru.obvirio.app.cart.presentation;

import android.view.View;

import ru.obvirio.app.cart.domain.model.Order;

import timber.log.Timber;

/**
 * Variants 0 and 3 open size selection, 1 and 4 add to the wishlist, and 2 and any other value
 * delete the item.
 */
public final class OrderItemActionListener implements View.OnClickListener {
    // Size, wishlist and delete actions; 0..2 for OrderHolder, the rest for OrderUnfinishedHolder.
    public final int variant;
    public final Order.OrderItem item;
    public final NewCartFragment$initClicks$1$5 callback;

    public OrderItemActionListener(Order.OrderItem item, NewCartFragment$initClicks$1$5 callback, int variant) {
        this.variant = variant;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        NewCartFragment$initClicks$1$5 callback = this.callback;
        // Every branch reads item before checking callback, so item must be non-null even when
        // callback is null.
        Order.OrderItem item = this.item;
        switch (this.variant) {
            case 0:
                {
                    int i = OrderHolder.CartItemAdapter.CartItemHolder.L;
                    Timber.Forest.d("SizeResponse clicked. ID: " + item.id);
                    NewCartFragment$initClicks$1$5 sizeCallback = this.callback;
                    if (sizeCallback != null) {
                        // Passes the current sizeId together with the available sizes, the size
                        // type and the item id.
                        long sizeId = item.sizeId;
                        long id = item.id;
                        sizeCallback.onSizeClick(item.sizes, item.sizeType, sizeId, id);
                    }
                    return;
                }
            case 1:
                {
                    int i = OrderHolder.CartItemAdapter.CartItemHolder.L;
                    // Only an item not yet in the wishlist is sent. Clicking an item already there
                    // does nothing and removes nothing.
                    if (!item.inWishlist) {
                        Timber.Forest forest = Timber.Forest;
                        long id = item.id;
                        forest.d("Wishlist clicked. ID: " + id);
                        if (callback != null) {
                            callback.onWishlistClick(id);
                        }
                    }
                    return;
                }
            case 2:
                {
                    int i = OrderHolder.CartItemAdapter.CartItemHolder.L;
                    Timber.Forest forest = Timber.Forest;
                    long id = item.id;
                    forest.d("Delete clicked. ID: " + id);
                    // Delete sends only the item id; this listener asks for no confirmation.
                    if (callback != null) {
                        callback.onDeleteClick(id);
                    }
                    return;
                }
            case 3:
                {
                    int i = OrderUnfinishedHolder.CartItemAdapter.CartItemHolder.L;
                    Timber.Forest.d("SizeResponse clicked. ID: " + item.id);
                    NewCartFragment$initClicks$1$5 sizeCallback = this.callback;
                    if (sizeCallback != null) {
                        // Same arguments as variant 0: the current sizeId, the sizes, the size
                        // type and the item id.
                        long sizeId = item.sizeId;
                        long id = item.id;
                        sizeCallback.onSizeClick(item.sizes, item.sizeType, sizeId, id);
                    }
                    return;
                }
            case 4:
                {
                    int i = OrderUnfinishedHolder.CartItemAdapter.CartItemHolder.L;
                    // Same wishlist rule as variant 1: an item already in the wishlist is ignored.
                    if (!item.inWishlist) {
                        Timber.Forest forest = Timber.Forest;
                        long id = item.id;
                        forest.d("Wishlist clicked. ID: " + id);
                        if (callback != null) {
                            callback.onWishlistClick(id);
                        }
                    }
                    return;
                }
            default:
                {
                    int i = OrderUnfinishedHolder.CartItemAdapter.CartItemHolder.L;
                    Timber.Forest forest = Timber.Forest;
                    long id = item.id;
                    forest.d("Delete clicked. ID: " + id);
                    if (callback != null) {
                        callback.onDeleteClick(id);
                    }
                    return;
                }
        }
    }
}
