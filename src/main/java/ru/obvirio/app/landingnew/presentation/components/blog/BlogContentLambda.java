/*
 * Serves as the content function of the blog row's items call: Compose invokes it with an index
 * and the composer, and it draws the matching entry of items. A BlogSome becomes a BlogItem that
 * passes its link to onBlogClicked. Every other entry becomes a BlogLastItem that passes its
 * jumpLink. The analytics callbacks of both items do nothing here.
 */
package ru.obvirio.app.landingnew.presentation.components.blog;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import ru.obvirio.app.landingnew.domain.entity.blog.Blog;
import ru.obvirio.app.landingnew.domain.entity.blog.BlogLast;
import ru.obvirio.app.landingnew.domain.entity.blog.BlogSome;
import ru.obvirio.app.landingnew.domain.entity.blog.Blogs;

/** The item body of the blog row: a BlogItem for an article, a BlogLastItem for the closing card; a tap opens its link. */
public final class BlogContentLambda implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List<Blog> items;
    public final Function1<String, Unit> onBlogClicked;
    public final Blogs blogs;
    public final Function1<List<String>, Unit> onBlogsTagClicked;

    public BlogContentLambda(List<Blog> items, Function1<String, Unit> onBlogClicked, Blogs blogs,
            Function1<List<String>, Unit> onBlogsTagClicked) {
        this.items = items;
        this.onBlogClicked = onBlogClicked;
        this.blogs = blogs;
        this.onBlogsTagClicked = onBlogsTagClicked;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        Blog item = items.get(index);
        // Any entry that is not a BlogSome is cast to BlogLast, so the list may hold only these
        // two kinds.
        if (item instanceof BlogSome) {
            BlogSome blogSome = (BlogSome) item;
            BlogItemKt.BlogItem(blogSome, blog -> onBlogClicked.invoke(blogSome.getLink()), blockId -> Unit.INSTANCE,
                    blogs.getBlockId(), index, Modifier.Companion, composer, 0, 0);
        } else {
            BlogLast blogLast = (BlogLast) item;
            // Unlike BlogItem, the closing card gets neither the block id nor the index.
            BlogLastItemKt.BlogLastItem(blogLast, blog -> onBlogClicked.invoke(blogLast.getJumpLink()), event -> Unit.INSTANCE,
                    Modifier.Companion, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
