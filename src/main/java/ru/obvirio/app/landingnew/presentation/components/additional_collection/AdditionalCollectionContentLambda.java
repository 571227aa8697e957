/*
 * Serves as the content function of a lazy row's items call: Compose invokes it with each index
 * and the current composer. It draws items.get(index) as an AdditionalCollectionItem tagged with
 * the block's id and the index. A tap on an item that has a link passes that link to handleAction,
 * while the item's analytics callback does nothing here.
 */
package ru.obvirio.app.landingnew.presentation.components.additional_collection;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import ru.obvirio.app.landingnew.domain.entity.additional_collection.AdditionalCollection;
import ru.obvirio.app.landingnew.domain.entity.additional_collection.AdditionalItem;

/** The item body of the additional collections row: one AdditionalCollectionItem; a tap opens its link. */
public final class AdditionalCollectionContentLambda implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List<AdditionalItem> items;
    public final Function1<String, Unit> handleAction;
    public final AdditionalCollection additionalCollection;
    public final Function1<List<String>, Unit> handleHashtagsClick;

    public AdditionalCollectionContentLambda(List<AdditionalItem> items, Function1<String, Unit> handleAction,
            AdditionalCollection additionalCollection, Function1<List<String>, Unit> handleHashtagsClick) {
        this.items = items;
        this.handleAction = handleAction;
        this.additionalCollection = additionalCollection;
        this.handleHashtagsClick = handleHashtagsClick;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        // index must be below items.size or get throws, so the row's item count has to come from
        // the same list.
        AdditionalCollectionItemKt.AdditionalCollectionItem(items.get(index), additionalCollection.getBlockId(), index,
                item -> {
                    // An item with a null link is ignored, so handleAction only ever receives
                    // non-null strings.
                    if (item.getLink() != null) handleAction.invoke(item.getLink());
                    return Unit.INSTANCE;
                },
                event -> Unit.INSTANCE, Modifier.Companion, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
