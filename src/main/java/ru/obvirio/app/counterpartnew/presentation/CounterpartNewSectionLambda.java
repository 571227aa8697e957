/*
 * Compose restart lambda that calls one of several text composables, each taking the captured
 * title, modifier and a Composer. The selector given to the constructor picks the target: 0 to 3
 * are the section composables in CounterpartNewScreenKt, 4 is SocialFeedTitle, 5 is StreamItem,
 * and 6 or any other value is ToolbarBadge.
 */
package ru.obvirio.app.counterpartnew.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.obvirio.app.landingnew.presentation.components.stories.SocialFeedTitleKt;
import ru.obvirio.app.landingnew.presentation.components.stories.StreamItemKt;
import ru.obvirio.app.landingnew.presentation.components.top_bar.ToolbarBadgeKt;

public final class CounterpartNewSectionLambda implements Function2 {
    // Chooses which composable this restart lambda calls
    public final int selector;
    public final String title;
    public final Modifier modifier;
    /**
     * Compose change flags for the call; the lowest bit is set on each invoke before they are
     * passed on.
     */
    public final int changed;

    Object invoke(Composer composer, int callerFlags) {
        switch (this.selector) {
            case 0:
                // The lowest bit is set before updateChangedFlags, so changed 4 becomes 5 and 5
                // stays 5.
                CounterpartNewScreenKt.SectionTitle(this.title, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                CounterpartNewScreenKt.SectionSubtitle(this.title, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                CounterpartNewScreenKt.SectionDescription(this.title, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 3:
                CounterpartNewScreenKt.SectionHint(this.title, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Cases 4 to 6 call components from the landing package with the same argument order
            // as the section composables.
            case 4:
                SocialFeedTitleKt.SocialFeedTitle(this.title, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 5:
                StreamItemKt.StreamItem(this.title, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 6:
                ToolbarBadgeKt.ToolbarBadge(this.title, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Selectors outside 0 to 6, including negatives, render ToolbarBadge exactly as
            // selector 6 does.
            default:
                ToolbarBadgeKt.ToolbarBadge(this.title, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;

        }
    }

    /**
     * The selector is stored as given with no range check, so the caller picks the target
     * composable by number.
     */
    public CounterpartNewSectionLambda(String title, Modifier modifier, int changed, int selector) {
        this.title = title;
        this.modifier = modifier;
        this.changed = changed;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object composer, Object callerFlags) {
        // Casts the arguments and delegates to the typed invoke; a second argument that is not a
        // Number throws ClassCastException.
        return invoke((Composer) composer, ((Number) callerFlags).intValue());
    }
}
