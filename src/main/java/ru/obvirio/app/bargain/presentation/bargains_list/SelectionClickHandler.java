/*
 * Handles two kinds of click in one class. Variant 0 reports a bargain's product id to the
 * callback, then toggles a boolean selection state and keeps a shared integer counter in step with
 * it. Any other variant sends a click analytics event for a selection's show-all link to the
 * callback. It then passes a navigation event for that link to a second handler.
 */
package ru.obvirio.app.bargain.presentation.bargains_list;

import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.obvirio.app.analytics.model.AnalyticsEvent;
import ru.obvirio.app.bargain.domain.entities.BargainLite;
import ru.obvirio.app.landingnew.domain.entity.selection.Selection;
import ru.obvirio.app.landingnew.presentation.navigator.LandingNewEvents;

public final class SelectionClickHandler implements Function0 {

    // selects which action invoke performs
    public final int variant;
    /**
     * Its type depends on variant: a BargainLite for 0 and a Selection otherwise. Likewise,
     * handler and extra are MutableState values for 0, and a Function1 and a String link
     * otherwise.
     */
    public final Object item;
    public final Object handler;
    public final Function1 callback;
    public final Object extra;

    public SelectionClickHandler(Function1 function1, Object item, Object handler, Object extra, int variant) {
        this.variant = variant;
        this.callback = function1;
        this.item = item;
        this.handler = handler;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Object counter = this.extra;
                Object selected = this.handler;
                this.callback.invoke(((BargainLite) this.item).getProduct().getId());
                // adjust the counter according to the previous selection, then toggle it
                if (((Boolean) ((MutableState) selected).getValue()).booleanValue()) {
                    MutableState counterState = (MutableState) counter;
                    // Example: if the item was selected and the counter holds 3, it drops to 2 and
                    // the flag then becomes false; an unselected item instead raises 3 to 4.
                    counterState.setValue(Integer.valueOf(((Number) counterState.getValue()).intValue() - 1));
                } else {
                    MutableState counterState = (MutableState) counter;
                    counterState.setValue(Integer.valueOf(((Number) counterState.getValue()).intValue() + 1));
                }
                MutableState selectedState = (MutableState) selected;
                selectedState.setValue(Boolean.valueOf(!((Boolean) selectedState.getValue()).booleanValue()));
                break;
            default:
                Object selection = this.item;
                Object link = this.extra;
                // The analytics event is sent before navigating, and its map carries the chapter
                // name, the selection id and the show_all item.
                this.callback.invoke(new AnalyticsEvent("click", MapsKt.mapOf(new Pair("chapter", "product_collection"), new Pair("id_chapter", ((Selection) selection).id), new Pair("item", "show_all"))));
                ((Function1) this.handler).invoke(new LandingNewEvents.NavigationLink((String) link));
                break;
        }
        return Unit.INSTANCE;
    }
}
