/*
 * Handles a click on a product: invoke reads the product's id, hands it to the stored onSelect
 * callback and returns Unit.
 */
package ru.obvirio.app.bargain.presentation.bargains_buyer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.obvirio.app.bargain.domain.entities.BargainProduct;

public final class ProductSelectAction implements Function0 {
    // Selects which caller this shared lambda class serves; both do the same.
    public final int kind;
    public final BargainProduct product;
    public final Function1 onSelect;

    public ProductSelectAction(Function1 onSelect, BargainProduct product, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.product = product;
    }

    @Override
    public final Object invoke() {
        // The id is read on each invoke rather than saved at construction. It goes to onSelect as
        // a boxed Long with no null check.
        switch (this.kind) {
            case 0: {
                Long productId = this.product.getId();
                this.onSelect.invoke(productId);
                return Unit.INSTANCE;
            }
            default: {
                Long productId = this.product.getId();
                this.onSelect.invoke(productId);
                return Unit.INSTANCE;
            }
        }
    }
}
