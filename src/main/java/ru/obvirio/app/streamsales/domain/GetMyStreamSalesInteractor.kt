/*
 * Contract exposing a mutable UI state flow that a suspend loader of the user's streams updates.
 */
package ru.obvirio.app.streamsales.domain

import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvirio.app.streamsales.presentation.my_streams.MyStreamsUiState

interface GetMyStreamSalesInteractor {

    val state: MutableStateFlow<MyStreamsUiState>
    suspend fun getMyStreams()
}
