/*
 * Handles a tap on a banner: when the banner has a link, it emits a BannerClick navigation event
 * through onClick, then reports a "click" analytics event with the chapter, chapter id, banner id,
 * position and item kind. Navigation is tried first, but analytics is sent in either case, so a
 * banner with a null link is still counted as clicked.
 */
package ru.obvirio.app.landingnew.presentation.components.banners;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.obvirio.app.analytics.model.AnalyticsEvent;
import ru.obvirio.app.landingnew.domain.entity.banner.Banner;
import ru.obvirio.app.landingnew.presentation.navigator.LandingNewEvents;

public final class BannerClickAction implements Function0<Unit> {
    public final Function1 $onClick;
    public final Banner $banner;
    public final Integer $index;
    public final String $chapterId;
    public final Function1 $analytics;

    public BannerClickAction(Banner banner, Function1 analytics, String chapterId, Integer index, Function1 onClick) {
        this.$banner = banner;
        this.$analytics = analytics;
        this.$chapterId = chapterId;
        this.$index = index;
        this.$onClick = onClick;
    }

    @Override
    public final Unit invoke() {
        String link = this.$banner.getLink();
        if (link != null) {
            this.$onClick.invoke((Object) new LandingNewEvents.BannerClick(link));
        }
        // Five key-value pairs become the event parameters, in the order shown; index is a boxed
        // Integer and may be null.
        Pair[] pairArr = new Pair[5];
        pairArr[0] = new Pair("chapter", "banners");
        pairArr[1] = new Pair("id_chapter", this.$chapterId);
        pairArr[2] = new Pair("id_item", this.$banner.getId());
        pairArr[3] = new Pair("index", this.$index);
        pairArr[4] = new Pair("item", "banner");
        this.$analytics.invoke((Object) new AnalyticsEvent("click", MapsKt.mapOf(pairArr)));
        return Unit.INSTANCE;
    }
}
