/*
 * Handles a tap on either a blog article (mode 0) or a recently viewed product (any other mode).
 * It first sends a "click" analytics event with the chapter name, chapter id, item id, item kind
 * and position, then passes a navigation event to onClick. The item is held as Object and cast by
 * mode, so callers must pass a BlogSome with mode 0 and a RecentlySomeProduct otherwise. Unlike
 * the banner action, analytics is sent before navigation, and navigation is not skipped in either
 * case.
 */
package ru.obvirio.app.landingnew.presentation.components.blog;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.obvirio.app.analytics.model.AnalyticsEvent;
import ru.obvirio.app.landingnew.domain.entity.blog.BlogSome;
import ru.obvirio.app.landingnew.domain.entity.recently_view.RecentlySomeProduct;
import ru.obvirio.app.landingnew.presentation.navigator.LandingNewEvents;
import ru.obvirio.app.main.presentation.PreviousProduct;

public final class BlogClickAction implements Function0<Unit> {
    public final String $chapterId;
    public final int $index;
    public final int mode;
    /**
     * A BlogSome when mode is 0 and a RecentlySomeProduct otherwise; a mismatch throws
     * ClassCastException in invoke.
     */
    public final Object $item;
    public final Function1 $onClick;
    public final Function1 $analytics;

    public BlogClickAction(Function1 analytics, String chapterId, Object item, int index, Function1 onClick, int mode) {
        this.mode = mode;
        this.$analytics = analytics;
        this.$chapterId = chapterId;
        this.$item = item;
        this.$index = index;
        this.$onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int index = this.$index;
        Object item = this.$item;
        Object chapterId = this.$chapterId;
        Object analytics = this.$analytics;
        Function1 onClick = this.$onClick;
        switch (this.mode) {
            case 0:
                Pair[] pairArr = new Pair[5];
                pairArr[0] = new Pair("chapter", "blog");
                pairArr[1] = new Pair("id_chapter", (String) chapterId);
                pairArr[2] = new Pair("id_item", ((BlogSome) item).getId());
                pairArr[3] = new Pair("item", "article");
                pairArr[4] = new Pair("index", Integer.valueOf(index));
                ((Function1) analytics).invoke(new AnalyticsEvent("click", MapsKt.mapOf(pairArr)));
                onClick.invoke(new LandingNewEvents.Blog(((BlogSome) item).getLink()));
                return unit;
            default:
                Pair[] pairArr2 = new Pair[5];
                pairArr2[0] = new Pair("chapter", "recently_viewed");
                pairArr2[1] = new Pair("id_chapter", (String) chapterId);
                // The product id is a primitive long and is boxed as Long; the blog id goes in as
                // getId returns it.
                pairArr2[2] = new Pair("id_item", Long.valueOf(((RecentlySomeProduct) item).getId()));
                pairArr2[3] = new Pair("item", "product");
                pairArr2[4] = new Pair("index", Integer.valueOf(index));
                ((Function1) analytics).invoke(new AnalyticsEvent("click", MapsKt.mapOf(pairArr2)));
                // The product navigation event is tagged with PreviousProduct.MAIN along with the
                // product id.
                onClick.invoke(new LandingNewEvents.ProductClick(((RecentlySomeProduct) item).getId(), PreviousProduct.MAIN));
                return unit;
        }
    }
}
