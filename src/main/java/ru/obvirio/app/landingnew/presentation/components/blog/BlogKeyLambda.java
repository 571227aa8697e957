package ru.obvirio.app.landingnew.presentation.components.blog;

import java.util.List;

import kotlin.jvm.functions.Function1;
import ru.obvirio.app.landingnew.domain.entity.blog.Blog;

/**
 * The contentType function of the row's items(list) call: the list form's default, null for every
 * item.
 */
public final class BlogKeyLambda implements Function1<Integer, Object> {
    public final List<Blog> items;

    public BlogKeyLambda(List<Blog> items) {
        this.items = items;
    }

    @Override
    public Object invoke(Integer index) {
        return null;
    }
}
