package ru.obvirio.app.landingnew.presentation.components.instagram_obvirio;

import java.util.List;

import kotlin.jvm.functions.Function1;
import ru.obvirio.app.landingnew.domain.entity.instagram.InstagramAdditionalData;

/**
 * The contentType function of the row's items(list) call: the list form's default, null for every
 * item.
 */
public final class InstagramKeyLambda implements Function1<Integer, Object> {
    public final List<InstagramAdditionalData> items;

    public InstagramKeyLambda(List<InstagramAdditionalData> items) {
        this.items = items;
    }

    @Override
    public Object invoke(Integer index) {
        return null;
    }
}
