/*
 * Supplies one argument of an order comment fragment on each call, selected by the integer given
 * at construction: 0 gives the order id, 1 the comment text, and any other value the comment type.
 */
package app.fragmentcallbacks;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import ru.obvirio.app.ordercomment.data.OrderCommentType;
import ru.obvirio.app.ordercomment.presentation.OrderCommentFragment;

public final class OrderCommentArgumentProvider implements Function0<Object> {

    public final int $state;
    public final OrderCommentFragment fragment;

    public OrderCommentArgumentProvider(OrderCommentFragment orderCommentFragment, int i) {
        this.$state = i;
        this.fragment = orderCommentFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.$state;
        OrderCommentFragment orderCommentFragment = this.fragment;
        Serializable serializable = null;
        switch (i) {
            case 0:
                // A missing ORDER_ID_KEY yields 0 instead of an error.
                return Long.valueOf(orderCommentFragment.requireArguments().getLong("ORDER_ID_KEY"));
            case 1:
                return orderCommentFragment.requireArguments().getString("COMMENT_TEXT_KEY");
            default:
                Serializable serializable2 = orderCommentFragment.requireArguments().getSerializable("COMMENT_TYPE_KEY");
                // If the stored value is not an OrderCommentType, or nothing is stored, this
                // branch returns null instead of failing on the cast.
                if (serializable2 instanceof OrderCommentType) {
                    serializable = serializable2;
                }
                return (OrderCommentType) serializable;
        }
    }
}
