package ru.obvirio.app.landingnew.presentation.components.collection;

import java.util.List;

import kotlin.jvm.functions.Function1;
import ru.obvirio.app.landingnew.domain.entity.collection.Collection;

/**
 * The contentType function of the row's items(list) call: the list form's default, null for every
 * item.
 */
public final class CollectionKeyLambda implements Function1<Integer, Object> {
    public final List<Collection> items;

    public CollectionKeyLambda(List<Collection> items) {
        this.items = items;
    }

    @Override
    public Object invoke(Integer index) {
        return null;
    }
}
