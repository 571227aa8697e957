/*
 * Fills a lazy list item with the announced streams of a StreamsAll state, sending a row click to
 * playStream and a nickname click to onNicknameClick; any other state subtype makes the cast
 * throw.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class SecondTabItem(
    private val state: MyStreamsUiState,
    private val viewModel: MyStreamsViewModel,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        streamList(
            streamList = (state as MyStreamsUiState.StreamsAll).announcedStreams,
            onItemClick = viewModel::playStream,
            onNicknameClick = viewModel::onNicknameClick
        )
    }
}
