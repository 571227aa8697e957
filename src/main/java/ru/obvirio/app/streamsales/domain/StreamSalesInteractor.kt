package ru.obvirio.app.streamsales.domain

import kotlinx.coroutines.flow.SharedFlow
import ru.obvirio.app.streamsales.data.network.dto.StreamStatusDTO
import java.util.Date

/**
 * error is typed SharedFlow<*>, so collectors must check what each event is.
 */
interface StreamSalesInteractor {

	val error: SharedFlow<*>

	suspend fun loadStream(id: Long)

	suspend fun loadMyStreams()

	suspend fun getStreamsByStatus(status: StreamStatusDTO)

	suspend fun changeStreamStatus(id: Long, status: String)

	suspend fun cancelStream(id: Long)

	suspend fun getStreamDetails(id: Long)

	suspend fun getStreamsPage(params: Map<String, String>)

	suspend fun getStreamItemsPage(params: Map<String, String>)

	/**
	 * kind is an Int here but a StreamDetailedResponseDTO.Cover in StreamSalesApi, so
	 * implementations must map between the two.
	 */
	suspend fun createStream(
		date: Date,
		title: String,
		description: String,
		kind: Int,
		items: List<Long>,
	)

	suspend fun updateStream(id: Long, date: Date, title: String, description: String, kind: Int, items: List<Long>)

	suspend fun deleteStream(id: Long)

	fun isStreamingAllowed(): Boolean

	fun isAvailable(): Boolean

	fun refresh()

	fun resetState()

}
