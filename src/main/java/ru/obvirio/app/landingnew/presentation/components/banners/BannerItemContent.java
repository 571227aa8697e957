/*
 * Holds the arguments of one of two composables and calls it again with a given Composer. Mode 0,
 * set by the Banner constructor, renders RenderBannerItem, and mode 1, set by the ToolbarBadges
 * constructor, renders TopBar. The shared fields are typed Object so both argument lists fit, and
 * invoke casts data and extra back by mode, so each constructor must stay paired with its branch.
 */
package ru.obvirio.app.landingnew.presentation.components.banners;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.obvirio.app.landingnew.domain.entity.badges.ToolbarBadges;
import ru.obvirio.app.landingnew.domain.entity.banner.Banner;
import ru.obvirio.app.landingnew.presentation.components.top_bar.TopBarKt;

public final class BannerItemContent implements Function2 {
    /**
     * A Banner in mode 0 and a ToolbarBadges in mode 1.
     */
    public final Object data;
    /**
     * A boxed Integer index in mode 0 and a Function0 in mode 1; a value that does not match the
     * mode throws ClassCastException in invoke.
     */
    public final Object extra;
    public final Function1 onClick;
    public final String label;
    public final int changed;
    public final Function1 onItemClick;
    public final int extraFlags;
    public final Modifier modifier;
    public final int mode;

    public BannerItemContent(Function1 onClick, ToolbarBadges data, Function0 extra, Modifier modifier, Function1 onItemClick, String label, int changed, int extraFlags) {
        this.mode = 1;
        this.onClick = onClick;
        this.data = data;
        this.extra = extra;
        this.modifier = modifier;
        this.onItemClick = onItemClick;
        this.label = label;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    public BannerItemContent(Banner data, Function1 onClick, Function1 onItemClick, Modifier modifier, Integer extra, String label, int changed, int extraFlags) {
        this.mode = 0;
        this.data = data;
        this.onClick = onClick;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.extra = extra;
        this.label = label;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Flags come from the captured changed value with its lowest bit set, not from the
        // incoming argument, and the same value goes to either composable.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (mode) {
            case 0:
                BannerItemKt.RenderBannerItem((Banner) data, onClick, onItemClick, modifier, (Integer) extra, label, composer, updateChangedFlags2, extraFlags);
                break;
            // Any mode other than 0 takes the TopBar path; the ToolbarBadges constructor selects
            // it with 1.
            default:
                TopBarKt.TopBar(onClick, (ToolbarBadges) data, (Function0) extra, modifier, onItemClick, label, composer, updateChangedFlags2, extraFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
