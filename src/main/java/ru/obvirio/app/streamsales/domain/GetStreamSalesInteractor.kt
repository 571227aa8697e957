/*
 * Contract for loading one stream or a list of streams, with a mutable UI state flow and a
 * separate error event flow alongside.
 */
package ru.obvirio.app.streamsales.domain

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvirio.app.streamsales.presentation.my_streams.MyStreamsUiState
import ru.obvirio.app.streamsales.domain.entities.State

interface GetStreamSalesInteractor {

    val state : MutableStateFlow<MyStreamsUiState>
    val error : MutableSharedFlow<State>

    fun getStreams () : List<Any>

    suspend fun loadStream(streamId: Long? = null, refresh: Boolean = false) : Any
}
