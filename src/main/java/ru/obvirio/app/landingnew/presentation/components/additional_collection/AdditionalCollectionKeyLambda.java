package ru.obvirio.app.landingnew.presentation.components.additional_collection;

import java.util.List;

import kotlin.jvm.functions.Function1;
import ru.obvirio.app.landingnew.domain.entity.additional_collection.AdditionalItem;

/**
 * The contentType function of the row's items(list) call: the list form's default, null for every
 * item.
 */
public final class AdditionalCollectionKeyLambda implements Function1<Integer, Object> {
    public final List<AdditionalItem> items;

    public AdditionalCollectionKeyLambda(List<AdditionalItem> items) {
        this.items = items;
    }

    @Override
    public Object invoke(Integer index) {
        return null;
    }
}
