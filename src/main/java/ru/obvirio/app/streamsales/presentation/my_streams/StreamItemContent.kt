/*
 * Composable content for one list row; it calls streamItem on its StreamItem with the holder's
 * registration and spectate click handlers.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import androidx.compose.runtime.Composable
import ru.obvirio.app.streamsales.domain.entities.StreamItem

private class StreamItemContent(
    private val holder: StreamAdapter.StreamViewHolder,
    private val item: StreamItem
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        item.streamItem(holder.onRegistrationClick, holder.onSpectateClick)
    }
}
