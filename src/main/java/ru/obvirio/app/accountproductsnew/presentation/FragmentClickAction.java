/*
 * No-argument Kotlin function that reports a product selection. When invoked, it passes itemId to
 * the listener of the fragment it holds. The work is the same whatever caseIndex is: every branch
 * fetches the listener, calls onProductSelectedById and returns Unit.
 */
package ru.obvirio.app.accountproductsnew.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentClickAction implements Function0 {
    public final int caseIndex;
    public final long itemId;
    public final AccountProductsNewFragment fragment;

    public FragmentClickAction(AccountProductsNewFragment fragment, long id, int caseIndex) {
        this.caseIndex = caseIndex;
        this.itemId = id;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // caseIndex picks a branch, but 0, 1, 2 and any other value, such as 7, all give the same
        // result, so the value passed in never changes behaviour.
        switch (caseIndex) {
            case 0:
                AccountProductsNewFragment.Companion companion = AccountProductsNewFragment.Companion;
                AccountProductsNewFragment.InteractionListener listener = fragment.getListener();
                // The listener is read fresh at each invoke. If no listener is attached, the click
                // is dropped without error.
                if (listener != null) {
                    listener.onProductSelectedById(itemId);
                }
                // Function0 must return an object, so Kotlin's Unit singleton stands in for "no
                // result".
                return Unit.INSTANCE;
            case 1:
                companion = AccountProductsNewFragment.Companion;
                listener = fragment.getListener();
                if (listener != null) {
                    listener.onProductSelectedById(itemId);
                }
                return Unit.INSTANCE;
            case 2:
                companion = AccountProductsNewFragment.Companion;
                listener = fragment.getListener();
                if (listener != null) {
                    listener.onProductSelectedById(itemId);
                }
                return Unit.INSTANCE;
            default:
                companion = AccountProductsNewFragment.Companion;
                listener = fragment.getListener();
                if (listener != null) {
                    listener.onProductSelectedById(itemId);
                }
                return Unit.INSTANCE;
        }
    }
}
