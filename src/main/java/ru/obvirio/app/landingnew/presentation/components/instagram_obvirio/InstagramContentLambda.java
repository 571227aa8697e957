/*
 * Serves as the content function of the instagram row's items call, drawing items.get(index) as an
 * InstagramItem each time Compose invokes it.
 */
package ru.obvirio.app.landingnew.presentation.components.instagram_obvirio;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import ru.obvirio.app.landingnew.domain.entity.instagram.InstagramAdditionalData;

/** The item body of the instagram block's row: one InstagramItem; a tap hands on its link. */
public final class InstagramContentLambda implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List<InstagramAdditionalData> items;
    public final Modifier modifier;
    public final Function1<String, Unit> onInstagramItemClicked;

    public InstagramContentLambda(List<InstagramAdditionalData> items, Modifier modifier,
            Function1<String, Unit> onInstagramItemClicked) {
        this.items = items;
        this.modifier = modifier;
        this.onInstagramItemClicked = onInstagramItemClicked;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        // The same modifier object is applied to every item, and the click callback is passed on
        // untouched, so the item decides which string it reports.
        InstagramObvirioKt.InstagramItem(items.get(index), modifier, onInstagramItemClicked, composer, 0);
        return Unit.INSTANCE;
    }
}
