/*
 * Binds each StreamItem to a ComposeView holder whose content is the item's own card, passing the
 * two click callbacks through the holder. Lists are diffed by stream id.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.DiffUtil
import ru.obvirio.app.streamsales.domain.entities.StreamItem
import ru.obvirio.app.streamsales.domain.entities.StreamUser

/**
 * The stream cards of a list; a tap on a card hands on the stream's id, one on its author the
 * author.
 */
class StreamAdapter(
    private val onRegistrationClick: (Long) -> Unit,
    private val onSpectateClick: (StreamUser) -> Unit,
) : ComposeListAdapter<StreamItem, StreamAdapter.StreamViewHolder>(Diff) {

    class StreamViewHolder(
        composeView: ComposeView,
        val onRegistrationClick: (Long) -> Unit,
        val onSpectateClick: (StreamUser) -> Unit,
    ) : ComposeViewHolder<StreamItem>(composeView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StreamViewHolder(ComposeView(parent.context), onRegistrationClick, onSpectateClick)

    override fun onBindViewHolder(holder: StreamViewHolder, position: Int) {
        val item = getItem(position)
        /**
         * Content is set anew on every bind, so a recycled holder shows only the current item.
         */
        holder.composeView.setContent { item.streamItem(holder.onRegistrationClick, holder.onSpectateClick) }
    }

    private object Diff : DiffUtil.ItemCallback<StreamItem>() {
        /**
         * Items with the same id count as one stream that has moved or changed. Equal contents
         * skip redrawing, and any difference redraws the card.
         */
        override fun areItemsTheSame(oldItem: StreamItem, newItem: StreamItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: StreamItem, newItem: StreamItem) = oldItem == newItem
    }
}
