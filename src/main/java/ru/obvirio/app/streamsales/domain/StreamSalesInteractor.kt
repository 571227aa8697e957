/*
 * Declares the domain operations for stream sales: deleting, starting, finishing, creating,
 * updating and subscribing to streams, and reading the user, products and stream pages. Suspend
 * methods return domain entities rather than Result wrappers.
 */
package ru.obvirio.app.streamsales.domain

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import ru.obvirio.app.streamsales.data.network.dto.StreamStatusDTO
import ru.obvirio.app.streamsales.domain.entities.PageOfStreamItems
import ru.obvirio.app.streamsales.domain.entities.Product
import ru.obvirio.app.streamsales.domain.entities.StreamDetailed
import ru.obvirio.app.streamsales.domain.entities.StreamUser
import java.util.Date

interface StreamSalesInteractor {

	/**
	 * The star projection hides the element type, so collectors must check each value's type.
	 */
	val error: SharedFlow<*>

	suspend fun deleteStream(id: Long): Long

	suspend fun getUser(): StreamUser?

	suspend fun startStream(id: Long, status: String): StreamDetailed

	suspend fun finishStream(id: Long): StreamDetailed

	suspend fun getStream(id: Long): StreamDetailed

	/**
	 * type is the cover's number from 0, which the repository maps to a Cover.
	 */
	suspend fun createStream(
		date: Date?,
		title: String,
		description: String,
		type: Int,
		products: List<Long>,
	): StreamDetailed

	suspend fun subscribeStream(id: Long): Boolean

	suspend fun updateStream(id: Long, date: Date?, title: String, description: String, type: Int, products: List<Long>): StreamDetailed

	fun resetState()

	fun isAvailable(): Boolean

	fun refresh()

	fun isStreamingAllowed(): Boolean

	suspend fun getTotalProducts(map: Map<String, String>): Int

	/**
	 * Products come as a paging flow built from the same filter map that getTotalProducts takes.
	 */
	suspend fun getProductsFlow(map: Map<String, String>): Flow<PagingData<Product>>

	suspend fun getStreams(dto: StreamStatusDTO): PageOfStreamItems

}
