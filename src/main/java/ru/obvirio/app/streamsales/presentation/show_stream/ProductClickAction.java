/*
 * Adapts a product click into a no-argument callback: invoke reads the stored product's id and
 * hands it to the stored one-argument function, then returns Unit so the object can be used
 * wherever a Kotlin Function0 is expected.
 */
package ru.obvirio.app.streamsales.presentation.show_stream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.obvirio.app.streamsales.domain.entities.Product;

public final /* synthetic */ class ProductClickAction implements Function0 {
    public final int classId;
    public final Function1 onProductClick;
    public final Product product;

    public ProductClickAction(Function1 function1, Product product, int i) {
        this.classId = i;
        this.onProductClick = function1;
        this.product = product;
    }

    @Override
    public final Object invoke() {
        // Both cases pass the same id, so classId does not change the outcome.
        switch (this.classId) {
            case 0: {
                Long id = this.product.getId();
                this.onProductClick.invoke(id);
                return Unit.INSTANCE;
            }
            default: {
                Long id = this.product.getId();
                this.onProductClick.invoke(id);
                return Unit.INSTANCE;
            }
        }
    }
}
