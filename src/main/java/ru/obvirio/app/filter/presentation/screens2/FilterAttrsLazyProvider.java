/*
 * Supplies one of two values on demand for FilterAttrsFragment, chosen by an action code: the
 * activity-scoped FilterViewModel, or the screen title stored in the fragment arguments. invoke
 * returns a raw Object, so callers must cast it to the type they expect.
 */
package ru.obvirio.app.filter.presentation.screens2;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import ru.obvirio.app.filter.presentation.FilterViewModel;

public final class FilterAttrsLazyProvider implements Function0 {
    public final int action;
    public final FilterAttrsFragment fragment;

    public FilterAttrsLazyProvider(FilterAttrsFragment filterAttrsFragment, int i) {
        this.action = i;
        this.fragment = filterAttrsFragment;
    }

    @Override
    public final Object invoke() {
        FilterAttrsFragment filterAttrsFragment = this.fragment;
        switch (this.action) {
            case 0: {
                // Scoped to the activity, so fragments of the same activity share one
                // FilterViewModel. This throws if the fragment is detached.
                FragmentActivity activity = filterAttrsFragment.requireActivity();
                // get() returns the instance already held in the activity's ViewModelStore, or
                // creates one on the first request.
                return new ViewModelProvider(activity).get(FilterViewModel.class);
            }
            default:
                // requireArguments() throws IllegalStateException when the fragment has no
                // arguments; a missing title key yields null instead of an exception.
                return filterAttrsFragment.requireArguments().getString("FilterAttrsFragment.Title");
        }
    }
}
