/*
 * Replays a composable that takes a title, a text and a Modifier, using the Composer passed to
 * invoke. Variant 0 calls TitleWithText, and any other value calls SuccessScreen.
 */
package ru.obvirio.app.bargain.presentation.bargains_list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.obvirio.app.streamsales.presentation.create_stream.SuccessScreenKt;

public final class BargainsListScreenWrapper implements Function2 {

    // selects which composable invoke calls
    public final int variant;
    public final String title;
    public final String text;
    public final Modifier modifier;
    /**
     * Changed mask of the replayed call; invoke sets its lowest bit and passes it through
     * updateChangedFlags, so a stored 0 is sent as 1.
     */
    public final int changed;

    /**
     * The constructor takes variant as its last argument, unlike the field order, so callers must
     * pass it after the mask.
     */
    public BargainsListScreenWrapper(String title, String text, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.title = title;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        switch (this.variant) {
            case 0:
                BargainsListFragmentKt.TitleWithText(this.title, this.text, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                SuccessScreenKt.SuccessScreen(this.title, this.text, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
