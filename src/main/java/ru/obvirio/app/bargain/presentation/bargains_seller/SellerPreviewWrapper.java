/*
 * Replays one of three composables that take no data, using the Composer given to invoke. Variant
 * 0 calls SellerPreview, 1 calls LabelBottomSheetContentPreview, and any other value calls
 * SearchHint. Only the changed mask is stored, because none of these calls needs other arguments.
 */
package ru.obvirio.app.bargain.presentation.bargains_seller;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.obvirio.app.landingnew.presentation.components.LabelBottomSheetContentKt;
import ru.obvirio.app.landingnew.presentation.components.top_bar.SearchHintKt;

public final class SellerPreviewWrapper implements Function2 {

    // selects which composable invoke calls
    public final int variant;
    /**
     * Forwarded to each call after its lowest bit is set by the OR with 1, then normalized by
     * updateChangedFlags; for example, a stored 2 is sent as 3.
     */
    public final int changed;

    /**
     * The constructor takes the mask first and the variant second, the reverse of the field order.
     */
    public SellerPreviewWrapper(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) changedArg).intValue();
                BargainSellerFragmentKt.SellerPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer labelComposer = (Composer) obj;
                ((Integer) changedArg).intValue();
                LabelBottomSheetContentKt.LabelBottomSheetContentPreview(labelComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer hintComposer = (Composer) obj;
                ((Integer) changedArg).intValue();
                SearchHintKt.SearchHint(hintComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
