/*
 * Loads stream lists from the repository, keeps the last fetched list, and publishes a matching
 * screen state through a state flow. With no user id it asks for the current user's streams and
 * picks an availability screen or the announced-stream list. With a user id it asks for that
 * author's first page and shows announced streams or an empty page. Repository failures throw an
 * Exception, and a BAN error code first emits State.Ban on the error flow.
 */
package ru.obvirio.app.streamsales.domain

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.streamsales.data.network.dto.StreamItemDTO
import ru.obvirio.app.streamsales.data.network.dto.StreamStatusDTO
import ru.obvirio.app.streamsales.domain.entities.MyStreams
import ru.obvirio.app.streamsales.domain.entities.PageOfStreamItems
import ru.obvirio.app.streamsales.domain.entities.State
import ru.obvirio.app.streamsales.domain.entities.StreamItem
import ru.obvirio.app.streamsales.presentation.my_streams.MyStreamsUiState
import ru.obvirio.app.streamsales.presentation.my_streams.OtherNoStreams
import ru.obvirio.app.streamsales.presentation.my_streams.SelectedPage

internal class GetStreamSalesInteractorImpl(
	private val repository: StreamSalesRepository
): GetStreamSalesInteractor {

	/**
	 * Holds the loading state until the first loadStream call replaces it.
	 */
	override val state: MutableStateFlow<MyStreamsUiState> = MutableStateFlow(MyStreamsUiState.Loading.loadingState)
	/**
	 * Has no replay and no buffer, so a ban emitted while nobody collects is dropped.
	 */
	override val error: MutableSharedFlow<State> = MutableSharedFlow()
	/**
	 * Each loadStream call replaces this list. It keeps live and archived streams as well as
	 * announced ones.
	 */
	private var items: List<StreamItem> = emptyList()

	override suspend fun loadStream(userId: Long?, refresh: Boolean) {
		if(userId == null) {
			val streams = getMyStreams()
			items = streams.list

			val availableState = streams.available
			val unavailableState = streams.unavailable

			state.value = when {
				// Branch order matters: if both availability blocks are present and the list is
				// empty, StreamsAvailable wins. If both are null, the else branch shows an empty
				// announce list.
				availableState != null && items.isEmpty() -> MyStreamsUiState.StreamsAvailable(
					title = availableState.title,
					description = availableState.description,
					howItWorksUrl = availableState.howItWorksUrl
				)

				unavailableState != null && items.isEmpty() -> MyStreamsUiState.StreamsUnavailable(
					title = unavailableState.title,
					description = unavailableState.description,
					successfulTradesLeft = unavailableState.successfulTradesLeft,
					publishedProductsLeft = unavailableState.publishedProductsLeft
				)

				else -> MyStreamsUiState.Streams(
					streamList = items.filter { it.status == StreamItemDTO.Status.ANNOUNCE },
					total = 0,
					selectedPage = SelectedPage.ANNOUNCE_STREAM,
				)
			}

		} else {
			val statuses: List<StreamStatusDTO> = listOf(
				StreamStatusDTO.live,
				StreamStatusDTO.announce,
				StreamStatusDTO.archived,
			)
			// Only page 1 with a page size of 20 is requested, so at most 20 of the author's
			// streams are loaded.
			items = getStreams(statuses, userId).items
			val filteredStreams = items.filter { it.status == StreamItemDTO.Status.ANNOUNCE }

			state.value = if (filteredStreams.isEmpty()) {
				OtherNoStreams(SelectedPage.ANNOUNCE_STREAM)
			} else {
				MyStreamsUiState.Streams(
					streamList = filteredStreams,
					total = 0,
					selectedPage = SelectedPage.ANNOUNCE_STREAM,
				)
			}
		}
	}

	/**
	 * Returns the unfiltered list from the last loadStream call, or an empty list before the first
	 * call.
	 */
	override fun getStreams(): List<StreamItem> {
		return items
	}

	private suspend fun getMyStreams(): MyStreams {
		val statuses: List<StreamStatusDTO> = listOf(
				StreamStatusDTO.live,
				StreamStatusDTO.announce, StreamStatusDTO.archived,
		)

		val response = repository.myStreams(statuses)

		// A Success with null data also throws, carrying the response's error message.
		return when (response) {
			is Result.Success -> response.data ?: throw Exception(response.errorMessage())
			is Result.Error -> {
				// The ban is emitted before the throw, so collectors of error see it even though
				// the caller only gets the exception.
				if (
					response.data.error?.code == "BAN"
				) {
					error.emit(State.Ban(response.banReason()))
				}
				throw Exception(response.errorMessage())
			}
			else -> throw Exception(response.errorMessage())
		}
	}


	/**
	 * toSet() drops duplicate statuses before they become request strings, so [live, live] is sent
	 * as one value.
	 */
	private suspend fun getStreams(status: List<StreamStatusDTO>, userId: Long): PageOfStreamItems {
		return when (
			val response = repository.streams(
				status = status.toSet().map { it.value },
				authors = listOf(userId),
				page = 1,
				pageSize = 20
			)
		) {
			is Result.Success -> response.data ?: throw Exception(response.errorMessage())
			is Result.Error -> {
				if (
					response.data.error?.code == "BAN"
				) {
					error.emit(State.Ban(response.banReason()))
				}

				throw Exception(response.errorMessage())
			}
			else -> throw Exception(response.errorMessage())
		}
	}

	private suspend fun getStream() =
		when (val response = repository.getStream(id = 0)) {
			is Result.Success -> response.data ?: throw Exception(response.errorMessage())
			is Result.Error -> {
				if (
					response.data.error?.code == "BAN"
				) {
					error.emit(State.Ban(response.banReason()))
				}

				throw Exception(response.errorMessage())
			}
			else -> throw Exception(response.errorMessage())
		}

}
