/*
 * Restart callback that re-runs MyStreamsScreenKt.StreamItemContent with the values it was first
 * called with when Compose re-runs that scope. The constructor only copies its sixteen values into
 * fields. invoke passes thirteen of them straight through, in field order, together with the
 * Composer it receives. The Integer argument is unused.
 */
package ru.obvirio.app.streamsales.presentation.my_streams;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.obvirio.app.streamsales.data.network.dto.StreamItemDTO;

public final class StreamItemContentLambda implements Function2<Composer, Integer, Unit> {
    public final long $userId;
    public final StreamItemDTO.Cover $cover;
    public final String $title;
    public final String $viewers;
    public final String $subtitle;
    public final boolean $live;
    public final Date $startTime;
    public final StreamItemDTO.Status $status;
    /**
     * Raw ArrayList, so nothing here checks the element type before it reaches StreamItemContent.
     */
    public final ArrayList $tags;
    public final int $viewersCount;
    public final Function1 $onSelect;
    public final Function0 $onRetry;
    public final Modifier $otherModifier;
    /**
     * These three ints fill the three argument slots after the Composer, in field order.
     */
    public final int $dataEntryCounter;
    public final int $startRestartGroup;
    public final int $default;

    public StreamItemContentLambda(
            final long $userId,
            final StreamItemDTO.Cover $cover,
            final String $title,
            final String $viewers,
            final String $subtitle,
            final boolean $live,
            final Date $startTime,
            final StreamItemDTO.Status $status,
            final ArrayList $tags,
            final int $viewersCount,
            final Function1 $onSelect,
            final Function0 $onRetry,
            final Modifier $otherModifier,
            final int $dataEntryCounter,
            final int $startRestartGroup,
            final int $default
    ) {
        this.$userId = $userId;
        this.$cover = $cover;
        this.$title = $title;
        this.$viewers = $viewers;
        this.$subtitle = $subtitle;
        this.$live = $live;
        this.$startTime = $startTime;
        this.$status = $status;
        this.$tags = $tags;
        this.$viewersCount = $viewersCount;
        this.$onSelect = $onSelect;
        this.$onRetry = $onRetry;
        this.$otherModifier = $otherModifier;
        this.$dataEntryCounter = $dataEntryCounter;
        this.$startRestartGroup = $startRestartGroup;
        this.$default = $default;
    }

    @Override
    public final Unit invoke(Composer composer, Integer i) {
        // Only $dataEntryCounter gets bit 0 set before updateChangedFlags; $startRestartGroup goes
        // through updateChangedFlags without the OR, and $default is passed raw. For example,
        // $dataEntryCounter = 4 becomes 5 before the update, while $startRestartGroup = 4 stays 4.
        MyStreamsScreenKt.StreamItemContent(this.$userId, this.$cover, this.$title, this.$viewers, this.$subtitle, this.$live, this.$startTime, this.$status, this.$tags, this.$viewersCount, this.$onSelect, this.$onRetry, this.$otherModifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$dataEntryCounter | 1), RecomposeScopeImplKt.updateChangedFlags(this.$startRestartGroup), this.$default);
        return Unit.INSTANCE;
    }
}
