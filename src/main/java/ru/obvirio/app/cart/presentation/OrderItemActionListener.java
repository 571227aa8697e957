/*
 * Turns clicks on an order item's size, wishlist and delete controls into CartListener calls,
 * choosing the action from the variant given at construction. Most branches write a Timber debug
 * line with the item id and then call the callback if there is one. The wishlist branches do
 * nothing at all for a liked item. Item fields are read at click time, not when the listener is
 * created.
 */
package ru.obvirio.app.cart.presentation;

import android.view.View;

import ru.obvirio.app.cart.domain.model.Order;

import timber.log.Timber;

public final class OrderItemActionListener implements View.OnClickListener {
    // Size, wishlist and delete actions; 0..2 for OrderHolder, the rest for OrderUnfinishedHolder.
    public final int variant;
    public final Order.OrderItem item;
    public final CartListener callback;

    public OrderItemActionListener(Order.OrderItem item, CartListener callback, int variant) {
        this.variant = variant;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        CartListener callback = this.callback;
        Order.OrderItem item = this.item;
        switch (this.variant) {
            // Variants 0 and 3 are identical: they pass size, sizeType, sizeId and id, so an item
            // with id 7 and sizeId 12 calls onSizeClick(size, sizeType, 12, 7).
            case 0:
                {
                    Timber.Forest.d("SizeResponse clicked. ID: " + item.id);
                    // Rereads the field instead of using the local callback; both hold the same
                    // reference, so the null check means the same.
                    CartListener sizeCallback = this.callback;
                    if (sizeCallback != null) {
                        long sizeId = item.sizeId;
                        long id = item.id;
                        sizeCallback.onSizeClick(item.size, item.sizeType, sizeId, id);
                    }
                    return;
                }
            case 1:
                {
                    // An item already liked is ignored completely, with no log and no callback, so
                    // the control only adds to the wishlist; variant 4 repeats this.
                    if (!item.isLiked) {
                        Timber.Forest forest = Timber.Forest;
                        long id = item.id;
                        forest.d("Wishlist clicked. ID: " + id);
                        if (callback != null) {
                            callback.onWishlistClick(id);
                        }
                    }
                    return;
                }
            // Variant 2 and the default branch are identical, so any value above 4 or below 0 also
            // deletes the item by its id.
            case 2:
                {
                    Timber.Forest forest = Timber.Forest;
                    long id = item.id;
                    forest.d("Delete clicked. ID: " + id);
                    if (callback != null) {
                        callback.onDeleteClick(id);
                    }
                    return;
                }
            case 3:
                {
                    Timber.Forest.d("SizeResponse clicked. ID: " + item.id);
                    CartListener sizeCallback = this.callback;
                    if (sizeCallback != null) {
                        long sizeId = item.sizeId;
                        long id = item.id;
                        sizeCallback.onSizeClick(item.size, item.sizeType, sizeId, id);
                    }
                    return;
                }
            case 4:
                {
                    if (!item.isLiked) {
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
