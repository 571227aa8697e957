/*
 * Supplies the product id from the fragment's arguments as a boxed Long. A missing key gives 0,
 * and a fragment with no arguments makes requireArguments throw.
 */
package ru.obvirio.app.sizegrid.presentation;

import kotlin.jvm.functions.Function0;

public final class ProductIdArgumentProvider implements Function0 {
    public final SizeGridFragment fragment;

    public ProductIdArgumentProvider(SizeGridFragment sizeGridFragment) {
        this.fragment = sizeGridFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireArguments().getLong("PRODUCT_ID_KEY", 0L);
    }
}
