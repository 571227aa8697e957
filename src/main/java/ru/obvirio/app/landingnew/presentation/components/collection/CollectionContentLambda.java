/*
 * Serves as the content function of the collections row's items call. Compose invokes it with an
 * index and the composer, and it draws items.get(index) as a CollectionItem whose tap passes the
 * collection's link to handleAction, while its analytics callback does nothing here.
 */
package ru.obvirio.app.landingnew.presentation.components.collection;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import ru.obvirio.app.landingnew.domain.entity.collection.Collection;
import ru.obvirio.app.landingnew.domain.entity.collection.Collections;

/** The item body of the collections row: one CollectionItem; a tap opens its link. */
public final class CollectionContentLambda implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List<Collection> items;
    public final Collections collections;
    public final Function1<String, Unit> handleAction;
    public final Function1<List<String>, Unit> handleHashtagsClick;

    public CollectionContentLambda(List<Collection> items, Collections collections, Function1<String, Unit> handleAction,
            Function1<List<String>, Unit> handleHashtagsClick) {
        this.items = items;
        this.collections = collections;
        this.handleAction = handleAction;
        this.handleHashtagsClick = handleHashtagsClick;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        // Here the index comes before the block id, the reverse of the order in the other rows'
        // item calls; index must be below items.size, or get throws.
        CollectionItemKt.CollectionItem(items.get(index), collection -> handleAction.invoke(collection.getLink()),
                event -> Unit.INSTANCE, index, collections.getBlockId(), Modifier.Companion, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
