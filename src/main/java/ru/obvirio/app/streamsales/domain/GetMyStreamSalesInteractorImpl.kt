/*
 * Loads the user's streams from the repository and turns the response into one MyStreamsUiState
 * pushed into the shared state flow. A successful response picks a screen: an "available" or
 * "unavailable" promo when the list is empty and the matching block exists, otherwise a split of
 * the list by status. A failed or data-less response ends in an exception with the result's error
 * message, after a ban code is first sent as State.Ban on the private error flow.
 */
package ru.obvirio.app.streamsales.domain

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.streamsales.data.network.dto.StreamItemDTO
import ru.obvirio.app.streamsales.data.network.dto.StreamStatusDTO
import ru.obvirio.app.streamsales.domain.entities.State
import ru.obvirio.app.streamsales.domain.entities.StreamItem
import ru.obvirio.app.streamsales.presentation.my_streams.MyStreamsUiState

internal class GetMyStreamSalesInteractorImpl(
    private val repository: StreamSalesRepository,
) : GetMyStreamSalesInteractor {


    /**
     * Starts in the loading state; as a StateFlow, emitting a value equal to the current one does
     * not notify collectors again.
     */
    override val state = MutableStateFlow<MyStreamsUiState>(MyStreamsUiState.Loading.loadingState)

    private val errors = MutableSharedFlow<State>()
    var items: List<StreamItem> = emptyList()

    override suspend fun getMyStreams() {
        // Asks for live, announced and archived streams together in one request.
        val streamsResult = repository.myStreams(
            listStatusStreams = listOf(
                StreamStatusDTO.live, StreamStatusDTO.announce, StreamStatusDTO.archived
            )
        )
        if (streamsResult is Result.Success && streamsResult.data != null) {
            val myStreams = streamsResult.data!!
            items = myStreams.list
            val streamsAvailable = myStreams.available
            val streamsUnavailable = myStreams.unavailable
            // Available is checked before unavailable, and both only when the list is empty; an
            // empty list with neither block falls to the else branch and shows all totals as zero.
            if (streamsAvailable != null && items.isEmpty()) {
                state.emit(
                    MyStreamsUiState.StreamsAvailable(
                        title = streamsAvailable.title,
                        description = streamsAvailable.description,
                        howItWorksUrl = streamsAvailable.howItWorksUrl,
                    )
                )
            } else if (streamsUnavailable != null && items.isEmpty()) {
                state.emit(
                    MyStreamsUiState.StreamsUnavailable(
                        title = streamsUnavailable.title,
                        description = streamsUnavailable.description,
                        successfulTradesLeft = streamsUnavailable.successfulTradesLeft,
                        publishedProductsLeft = streamsUnavailable.publishedProductsLeft
                    )
                )
            } else {
                // Live items count towards total2 but go into neither list.
                val streamsPossible = items.filter { it.status == StreamItemDTO.Status.ANNOUNCE }
                // For example, two ANNOUNCE, one LIVE and three ARCHIVED items give total1 2,
                // total2 6, streamList1 with two items and streamList2 with three.
                state.emit(
                    MyStreamsUiState.StreamsAll(
                        total1 = items.filter { it.status == StreamItemDTO.Status.ANNOUNCE }.size,
                        total2 = items.size,
                        streamList1 = ArrayList(streamsPossible),
                        streamList2 = ArrayList(items.filter { it.status == StreamItemDTO.Status.ARCHIVED }),
                    )
                )
            }
            // Returning here keeps a handled success away from extract, which always throws.
            return
        } else if (streamsResult is Result.Error) {
            if (streamsResult.data.error?.code == "BAN") {
                // The flow has no replay or buffer, so this suspends until current collectors take
                // the ban before the exception below is thrown.
                errors.emit(State.Ban(streamsResult.banReason()))
            }
        }
        extract(streamsResult)
    }

    private suspend fun getStream(): Any {
        val result = repository.getStream(id = 0L)
        if (result is Result.Success && result.data != null) {
            return result.data!!
        }
        if (result is Result.Error && result.data.error?.code == "BAN") {
            errors.emit(State.Ban(result.banReason()))
        }
        extract(result)
    }

    /**
     * Returning Nothing lets a function with a non-Unit result end on this call, as getStream
     * does.
     */
    private fun extract(result: Result<*>): Nothing {
        throw Exception(result.errorMessage())
    }
}
