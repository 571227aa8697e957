/*
 * Picks how one cell of the recently viewed row is drawn from the captured list and callbacks.
 * invoke reads the item at the given index. A RecentlySomeProduct becomes a RecentlyItem, which
 * gets onClick, the index and the id of view. Any other item becomes a RecentlyLastItem wired to
 * showAll. Both branches share the same modifier.
 */
package ru.obvirio.app.landingnew.presentation.components.recently_viewed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import ru.obvirio.app.landingnew.domain.entity.recently_view.RecentlyProduct;
import ru.obvirio.app.landingnew.domain.entity.recently_view.RecentlySomeProduct;
import ru.obvirio.app.landingnew.domain.entity.recently_view.RecentlyView;

/** The item body of the recently viewed row: a RecentlyItem for a product, a RecentlyLastItem for the closing tile. */
public final class RecentlyContentLambda implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List<RecentlyProduct> items;
    public final RecentlyView view;
    public final Function1 onClick;
    public final Function1 showAll;
    public final Modifier modifier;

    public RecentlyContentLambda(List<RecentlyProduct> items, RecentlyView view, Function1 onClick, Function1 showAll,
            Modifier modifier) {
        this.items = items;
        this.view = view;
        this.onClick = onClick;
        this.showAll = showAll;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        // The index must lie within items, or get throws IndexOutOfBoundsException; the row has to
        // be built over this same list.
        RecentlyProduct item = items.get(index);
        if (item instanceof RecentlySomeProduct) {
            // The third argument is a callback that ignores its event. The row's own id from view
            // and the item's position are passed along with the product.
            RecentlyItemKt.RecentlyItem((RecentlySomeProduct) item, onClick, event -> Unit.INSTANCE, index, view.getId(),
                    modifier, composer, 0);
        } else {
            // Every item that is not a RecentlySomeProduct lands here, a null entry included,
            // since instanceof is false for null.
            RecentlyLastItemKt.RecentlyLastItem(showAll, modifier, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
