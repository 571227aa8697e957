/*
 * Reacts to the outcome of an order comment request, with the integer from construction choosing
 * both the expected input type and the reaction. Values 1, 3 and 4 treat the input as a
 * ResponseWrapper and close the screen by popping the back stack. Any other value treats the input
 * as a Throwable and shows a short toast with a fixed error message. Every branch first re-enables
 * counterText on the shared binding and returns Unit.
 */
package app.fragmentcallbacks;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.obvirio.app.core.data.responses.ResponseWrapper;
import ru.obvirio.app.databinding.FragmentOrderCommentBinding;
import ru.obvirio.app.ordercomment.presentation.OrderCommentFragment;

public final class OrderCommentResultHandler implements Function1<Object, Object> {

    /**
     * Selects the branch in invoke, so the caller must pair it with the matching input type; a
     * non-null input of the wrong type fails with ClassCastException on the cast.
     */
    public final int $state;
    public final FragmentOrderCommentBinding binding;
    public final OrderCommentFragment fragment;

    public OrderCommentResultHandler(FragmentOrderCommentBinding fragmentOrderCommentBinding, OrderCommentFragment orderCommentFragment, int i) {
        this.$state = i;
        this.binding = fragmentOrderCommentBinding;
        this.fragment = orderCommentFragment;
    }

    @Override
    public final Object invoke(Object input) {
        int i = this.$state;
        FragmentOrderCommentBinding fragmentOrderCommentBinding = this.binding;
        OrderCommentFragment orderCommentFragment = this.fragment;
        switch (i) {
            case 0:
                // The error is only cast and never read, so the toast text does not depend on it.
                Throwable th = (Throwable) input;
                // Enabled on both the success and the failure paths, so no outcome leaves it
                // disabled.
                fragmentOrderCommentBinding.counterText.setEnabled(true);
                Toast.makeText(orderCommentFragment.getContext(), "Произошла ошибка", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 1:
                ResponseWrapper responseWrapper = (ResponseWrapper) input;
                fragmentOrderCommentBinding.counterText.setEnabled(true);
                // getActivity returns null after the fragment detaches, and the pop is then
                // skipped; popBackStackImmediate finishes the pop before it returns, while
                // popBackStack only schedules it.
                FragmentActivity activity = orderCommentFragment.getActivity();
                FragmentManager supportFragmentManager;
                if (activity != null && (supportFragmentManager = activity.getSupportFragmentManager()) != null) {
                    supportFragmentManager.popBackStackImmediate();
                }
                return Unit.INSTANCE;
            case 2:
                Throwable th2 = (Throwable) input;
                fragmentOrderCommentBinding.counterText.setEnabled(true);
                Toast.makeText(orderCommentFragment.getContext(), "Произошла ошибка", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 3:
                ResponseWrapper responseWrapper2 = (ResponseWrapper) input;
                fragmentOrderCommentBinding.counterText.setEnabled(true);
                FragmentActivity activity2 = orderCommentFragment.getActivity();
                FragmentManager supportFragmentManager3;
                if (activity2 != null && (supportFragmentManager3 = activity2.getSupportFragmentManager()) != null) {
                    supportFragmentManager3.popBackStackImmediate();
                }
                return Unit.INSTANCE;
            case 4:
                ResponseWrapper responseWrapper3 = (ResponseWrapper) input;
                fragmentOrderCommentBinding.counterText.setEnabled(true);
                FragmentActivity activity3 = orderCommentFragment.getActivity();
                FragmentManager supportFragmentManager2;
                if (activity3 != null && (supportFragmentManager2 = activity3.getSupportFragmentManager()) != null) {
                    supportFragmentManager2.popBackStackImmediate();
                }
                return Unit.INSTANCE;
            // Reached for any value outside 0 to 4.
            default:
                Throwable th3 = (Throwable) input;
                fragmentOrderCommentBinding.counterText.setEnabled(true);
                Toast.makeText(orderCommentFragment.getContext(), "Произошла ошибка", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
        }
    }
}
