package ru.obvirio.app.cart.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateItemCallback implements Function1 {
    // 0 updates the item count, anything else updates the item size.
    public final int variant;
    public final NewCartFragment fragment;
    public final long itemId;

    public UpdateItemCallback(NewCartFragment fragment, long itemId, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.itemId = itemId;
    }

    /**
     * value must be an Integer for variant 0 and a Long otherwise, or the cast throws. For example,
     * variant 0 with 3 sends UpdateItem(itemId, null, 3).
     */
    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0:
                {
                    Integer count = (Integer) value;
                    fragment.getEventSubject().onNext(new CartContract.Event.UpdateItem(itemId, null, count));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // A size id of 42 sends UpdateItem(itemId, 42, null); the count stays null.
                    Long sizeId = (Long) value;
                    fragment.getEventSubject().onNext(new CartContract.Event.UpdateItem(itemId, sizeId, null));
                    return Unit.INSTANCE;
                }
        }
    }
}
