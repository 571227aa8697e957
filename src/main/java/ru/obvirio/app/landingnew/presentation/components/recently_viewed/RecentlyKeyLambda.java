package ru.obvirio.app.landingnew.presentation.components.recently_viewed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import ru.obvirio.app.landingnew.domain.entity.recently_view.RecentlyProduct;

/**
 * The contentType function of the row's itemsIndexed(list) call: the list form's default, null for
 * every item.
 */
public final class RecentlyKeyLambda implements Function1<Integer, Object> {
    public final List<RecentlyProduct> items;

    public RecentlyKeyLambda(List<RecentlyProduct> items) {
        this.items = items;
    }

    @Override
    public Object invoke(Integer index) {
        return null;
    }
}
