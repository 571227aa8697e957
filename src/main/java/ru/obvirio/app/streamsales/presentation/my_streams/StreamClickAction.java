package ru.obvirio.app.streamsales.presentation.my_streams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.obvirio.app.streamsales.domain.entities.StreamItem;

/**
 * Click handler that passes the item's author id to $onSelect.
 */
public final class StreamClickAction implements Function0<Unit> {
    public final Function1<? super Long, Unit> $onSelect;
    public final StreamItem $it;

    public StreamClickAction(final Function1<? super Long, Unit> $onSelect, final StreamItem $it) {
        this.$onSelect = $onSelect;
        this.$it = $it;
    }

    @Override
    public final Unit invoke() {
        // The id comes from $it's author, not from the stream item itself.
        final Long id = this.$it.getAuthor().getId();
        this.$onSelect.invoke(id);
        return Unit.INSTANCE;
    }
}
