package ru.obvirio.app.landingnew.presentation.components.celebrities;

import java.util.List;

import kotlin.jvm.functions.Function1;
import ru.obvirio.app.landingnew.domain.entity.celebrity.Celebrity;

/**
 * The contentType function of the row's items(list) call: the list form's default, null for every
 * item.
 */
public final class CelebrityKeyLambda implements Function1<Integer, Object> {
    public final List<Celebrity> items;

    public CelebrityKeyLambda(List<Celebrity> items) {
        this.items = items;
    }

    @Override
    public Object invoke(Integer index) {
        return null;
    }
}
