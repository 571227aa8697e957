/*
 * Restart callback for Compose: when the runtime calls it with a Composer, it re-runs one of three
 * composables with the two stored arguments. $kind chooses the composable and therefore how $first
 * and $second are cast; the Integer argument is ignored.
 */
package ru.obvirio.app.streamsales.presentation.my_streams;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenSectionLambda implements Function2<Composer, Integer, Unit> {
    // Selects which composable is restarted; $first and $second hold its arguments.
    public final int $kind;
    public final Object $first;
    public final Object $second;
    public final int $startRestartGroup;

    public ScreenSectionLambda(final int $startRestartGroup, final int $kind, final Object $first, final Object $second) {
        this.$kind = $kind;
        this.$first = $first;
        this.$second = $second;
        this.$startRestartGroup = $startRestartGroup;
    }

    @Override
    public final Unit invoke(Composer composer, Integer i) {
        switch (this.$kind) {
            case 0:
                // Kind 0 casts $first to MyStreamsViewModel and $second to Function0; a mismatched
                // object throws ClassCastException here, when the scope is re-run, not when the
                // lambda is built.
                MyStreamsScreenKt.MyStreamsContent((MyStreamsViewModel) this.$first, (Function0) this.$second, composer, RecomposeScopeImplKt.updateChangedFlags(this.$startRestartGroup | 1));
                return Unit.INSTANCE;
            case 1:
                MyStreamsScreenKt.StreamDate((Date) this.$first, (Modifier) this.$second, composer, RecomposeScopeImplKt.updateChangedFlags(this.$startRestartGroup | 1));
                return Unit.INSTANCE;
            // Every kind other than 0 and 1, such as 2 or -1, lands here and renders
            // SelectedPageContent.
            default:
                ProfileStreamsScreenKt.SelectedPageContent((SelectedPage) this.$first, (Modifier) this.$second, composer, RecomposeScopeImplKt.updateChangedFlags(this.$startRestartGroup | 1));
                return Unit.INSTANCE;
        }
    }
}
