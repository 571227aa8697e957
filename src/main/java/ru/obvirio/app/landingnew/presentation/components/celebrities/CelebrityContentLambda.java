/*
 * Serves as the content function of the celebrities row's items call: Compose invokes it with each
 * index and the composer, and it draws the matching entry of items. Every link that comes from a
 * tap goes through open, which drops nulls before calling handleAction. The items' analytics
 * callbacks do nothing here.
 */
package ru.obvirio.app.landingnew.presentation.components.celebrities;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import ru.obvirio.app.landingnew.domain.entity.celebrity.Celebrities;
import ru.obvirio.app.landingnew.domain.entity.celebrity.Celebrity;
import ru.obvirio.app.landingnew.domain.entity.celebrity.CelebritySome;
import ru.obvirio.app.landingnew.presentation.navigator.LandingNewEvents;

/**
 * The item body of the celebrities row: a CelebrityItem (the card opens the celebrity's link, the
 * button its subscribe link), or the closing card, which opens the block's link.
 */
public final class CelebrityContentLambda implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List<Celebrity> items;
    public final Celebrities celebrities;
    public final Function1<String, Unit> handleAction;
    public final Function1<List<String>, Unit> content;

    public CelebrityContentLambda(List<Celebrity> items, Celebrities celebrities, Function1<String, Unit> handleAction,
            Function1<List<String>, Unit> content) {
        this.items = items;
        this.celebrities = celebrities;
        this.handleAction = handleAction;
        this.content = content;
    }

    /**
     * Returns Unit so that it can serve directly as a lambda's result.
     */
    private Unit open(String link) {
        if (link != null) handleAction.invoke(link);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        Celebrity item = items.get(index);
        // Any entry other than a CelebritySome is drawn as the closing card from the block's
        // additional data, not from the entry itself.
        if (item instanceof CelebritySome) {
            CelebritySome celebrity = (CelebritySome) item;
            // The event type decides the link: CelebritySubsClick opens subscribeLink, and any
            // other event opens the celebrity's own link.
            CelebrityItemKt.CelebrityItem(celebrity,
                    event -> open(event instanceof LandingNewEvents.CelebritySubsClick ? celebrity.getSubscribeLink() : celebrity.getLink()),
                    event -> Unit.INSTANCE, celebrities.getBlockId(), index, Modifier.Companion, composer, 0, 0);
        } else {
            // The closing card's jumpLink is read from the block on each tap, not from the blockId
            // that the card reports.
            CelebrityLastItemKtKt.CelebrityLastItem(celebrities.getAdditionalData(),
                    blockId -> open(celebrities.getAdditionalData().getJumpLink()), Modifier.Companion,
                    celebrities.getBlockId(), blockId -> Unit.INSTANCE, null, composer, 0, 32);
        }
        return Unit.INSTANCE;
    }
}
