/*
 * Wraps StreamSalesRepository calls for stream and product operations, turning each Result into
 * either its payload or a thrown Exception. Whenever a Result.Error carries the error code "BAN",
 * the ban reason is emitted on the shared error flow before the exception is thrown, so observers
 * of error learn of the ban apart from the caller. Product queries first load the current user,
 * then add its id as sellerId together with a PUBLISHED state filter. Paged product lists come
 * from a Pager whose ProductsSource requests numbered pages of ten. A few flags and the session
 * reset are passed straight to PreferencesApi.
 */
package ru.obvirio.app.streamsales.domain

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState

import java.util.Date

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow

import ru.obvirio.app.bargain.domain.PreferencesApi
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.streamsales.data.network.dto.StreamStatusDTO
import ru.obvirio.app.streamsales.domain.entities.Product
import ru.obvirio.app.streamsales.domain.entities.State

class StreamSalesInteractorImpl(
    val repository: StreamSalesRepository,
    val prefs: PreferencesApi
) : StreamSalesInteractor {

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector has
     * taken the value. A ban emitted while nobody collects is dropped.
     */
    private val errorFlow: MutableSharedFlow<State> = MutableSharedFlow()

    /**
     * Returns the same mutable instance rather than a read-only view, so collectors can also emit
     * into it.
     */
    override val error: MutableSharedFlow<State>
        get() = errorFlow

    /**
     * Success with non-null data returns that data. Success with null data, any Error and any
     * other Result all end in an Exception carrying the result's error message, thrown by extract.
     * The other methods here that return repository data follow the same shape.
     */
    override suspend fun deleteStream(id: Long) =
        when (val result = repository.deleteStream(id)) {
            is Result.Success ->
                result.data ?: extract(result)
            is Result.Error -> {
                // The ban is emitted before extract throws, so a suspended emit delays the
                // exception until collectors have received State.Ban.
                if (result.data.error?.code == "BAN")
                    errorFlow.emit(State.Ban(result.banReason()))
                extract(result)
            }
            else -> extract(result)
        }

    /**
     * Fetches the current user. Any failure, including a ban, yields null
     *
     * @return the user or null
     */
    override suspend fun getUser() =
        try {
            // A ban is still emitted here even though the caller only sees null, so the error flow
            // is the only way a ban surfaces from getUser.
            when (val result = repository.getUser()) {
                is Result.Success ->
                    result.data ?: extract(result)
                is Result.Error -> {
                    if (result.data.error?.code == "BAN")
                        errorFlow.emit(State.Ban(result.banReason()))
                    extract(result)
                }
                else -> extract(result)
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            // CancellationException is rethrown above, so a cancelled coroutine still ends by
            // cancellation instead of returning null.
            null
        }

    override suspend fun startStream(id: Long, status: String) =
        when (val result = repository.startStream(id, status)) {
            is Result.Success ->
                result.data ?: extract(result)
            is Result.Error -> {
                if (result.data.error?.code == "BAN")
                    errorFlow.emit(State.Ban(result.banReason()))
                extract(result)
            }
            else -> extract(result)
        }

    override suspend fun finishStream(id: Long) =
        when (val result = repository.finishStream(id)) {
            is Result.Success ->
                result.data ?: extract(result)
            is Result.Error -> {
                if (result.data.error?.code == "BAN")
                    errorFlow.emit(State.Ban(result.banReason()))
                extract(result)
            }
            else -> extract(result)
        }

    override suspend fun getStream(id: Long) =
        when (val result = repository.getStream(id)) {
            is Result.Success -> {
                // The detailed stream is printed to standard output before it is returned. Null
                // data goes to extract and throws.
                result.data
                    ?.also { println("::: StreamDetailed = $it") }
                    ?: extract(result)
            }
            is Result.Error -> {
                if (result.data.error?.code == "BAN")
                    errorFlow.emit(State.Ban(result.banReason()))
                extract(result)
            }
            else -> extract(result)
        }

    /**
     * All arguments, including a null date, are passed to the repository unchanged, with no checks
     * here.
     */
    override suspend fun createStream(
        date: Date?,
        title: String,
        description: String,
        type: Int,
        products: List<Long>
    ) =
        when (val result = repository.createStream(date, title, description, type, products)) {
            is Result.Success ->
                result.data ?: extract(result)
            is Result.Error -> {
                if (result.data.error?.code == "BAN")
                    errorFlow.emit(State.Ban(result.banReason()))
                extract(result)
            }
            else -> extract(result)
        }

    /**
     * Method for stream subscribing
     *
     * @param id stream id
     */
    override suspend fun subscribeStream(id: Long) =
        when (val result = repository.subscribeStream(id)) {
            is Result.Success ->
                result.data ?: extract(result)
            is Result.Error -> {
                if (result.data.error?.code == "BAN")
                    errorFlow.emit(State.Ban(result.banReason()))
                extract(result)
            }
            else -> extract(result)
        }

    /**
     * Forwards its arguments the same way as createStream, with the stream id first.
     */
    override suspend fun updateStream(
        id: Long,
        date: Date?,
        title: String,
        description: String,
        type: Int,
        products: List<Long>
    ) =
        when (val result = repository.updateStream(id, date, title, description, type, products)) {
            is Result.Success -> result.data ?: extract(result)
            is Result.Error -> {
                if (result.data.error?.code == "BAN")
                    errorFlow.emit(State.Ban(result.banReason()))
                extract(result)
            }
            else -> extract(result)
        }

    /**
     * Clears the session in preferences and leaves the repository untouched.
     */
    override fun resetState() = prefs.clearSession()

    /**
     * Answers from the intro-seen flag stored in PreferencesApi.
     */
    override fun isAvailable(): Boolean = prefs.hasSeenIntro()

    /**
     * Sets the intro-seen flag in PreferencesApi and returns whatever that call returns.
     */
    override fun refresh() = prefs.markIntroSeen()

    /**
     * True when preferences report a logged-in user, with no network call.
     */
    override fun isStreamingAllowed(): Boolean = prefs.isLoggedIn()

    /**
     * Makes two repository calls in order: first the user, for its id, then a products query. A
     * failure in either one throws, after emitting State.Ban when its code is BAN.
     */
    override suspend fun getTotalProducts(map: Map<String, String>) =
        when (val sellerIdResult = repository.getUser()) {
            is Result.Success ->
                (sellerIdResult.data ?: extract(sellerIdResult)).let {

                    // Entries on the right of + replace caller keys with the same name, so the
                    // caller cannot override the filter. For example, {"state":"DRAFT","q":"x"}
                    // with user id 42 becomes {"state":"PUBLISHED","q":"x","sellerId":"42"}.
                    val params = map + mapOf(
                        "state" to "PUBLISHED",
                        "sellerId" to "${it.id}"
                    )

                    // Only totalAmount is read, so the request asks for page 1 with a single item.
                    // Null data throws through extract.
                    when (val result = repository.getProducts(params, 1, 1)) {
                        is Result.Success -> result.data?.totalAmount ?: extract(result)
                        is Result.Error -> {
                            if (result.data.error?.code == "BAN")
                                errorFlow.emit(State.Ban(result.banReason()))
                            throw Exception(result.errorMessage())
                        }
                        else -> throw Exception(result.errorMessage())
                    }
                }
            is Result.Error -> {
                if (sellerIdResult.data.error?.code == "BAN")
                    errorFlow.emit(State.Ban(sellerIdResult.banReason()))
                throw Exception(sellerIdResult.errorMessage())
            }
            else -> throw Exception(sellerIdResult.errorMessage())
        }

    /**
     * The user is fetched once, when the flow is built, so the sellerId stays fixed for every page
     * and refresh of this flow.
     */
    override suspend fun getProductsFlow(map: Map<String, String>) =
        when (val sellerIdResult = repository.getUser()) {
            is Result.Success -> {
                (sellerIdResult.data ?: extract(sellerIdResult)).let {
                    val params = map + mapOf(
                        "state" to "PUBLISHED",
                        "sellerId" to "${it.id}"
                    )

                    // The factory lambda builds a new ProductsSource on each refresh or
                    // invalidation, and all of them share the same params. The pageSize of 10
                    // matches the fixed page size that ProductsSource requests.
                    Pager(PagingConfig(pageSize = 10)) { ProductsSource(repository, params) }.flow
                }
            }
            is Result.Error -> {
                if (sellerIdResult.data.error?.code == "BAN")
                    errorFlow.emit(State.Ban(sellerIdResult.banReason()))
                throw Exception(sellerIdResult.errorMessage())
            }
            else -> throw Exception(sellerIdResult.errorMessage())
        }

    /**
     * Sends only the single status value of dto, with the other arguments fixed at null, 1 and 20.
     * Errors are thrown directly with the result's message.
     */
    override suspend fun getStreams(dto: StreamStatusDTO) =
        when (val users = repository.streams(listOf(dto.value), null, 1, 20)) {
            is Result.Success -> users.data ?: extract(users)
            is Result.Error -> {
                if (users.data.error?.code == "BAN")
                    errorFlow.emit(State.Ban(users.banReason()))

                throw Exception(users.errorMessage())
            }
            else -> throw Exception(users.errorMessage())
        }

    /**
     * Asks for live, announced and archived streams together. An Error goes through extract while
     * other non-Success results throw directly, and both raise an Exception with the error
     * message.
     */
    private suspend fun getMyStreams() =
        repository.myStreams(
            listOf(StreamStatusDTO.live, StreamStatusDTO.announce, StreamStatusDTO.archived)
        ).let {
            when (it) {
                is Result.Success -> it.data ?: extract(it)
                is Result.Error -> {
                    if (it.data.error?.code == "BAN")
                        errorFlow.emit(State.Ban(it.banReason()))
                    extract(it)
                }
                else -> throw Exception(it.errorMessage())
            }
        }

    /**
     * Builds the same PUBLISHED and sellerId filter as getTotalProducts, but reads the items of
     * page 1 with up to 100 entries.
     */
    private suspend fun getProductsList(map: Map<String, String>): List<Product> =
        when (val sellerIdResult = repository.getUser()) {
            is Result.Success -> {
                (sellerIdResult.data ?: extract(sellerIdResult)).let {
                    val params = map + mapOf(
                        "state" to "PUBLISHED",
                        "sellerId" to "${it.id}"
                    )

                    // items is cast to a nullable List<Product>. Null data or null items both
                    // reach extract and throw.
                    when (val result = repository.getProducts(params, 1, 100)) {
                        is Result.Success -> result.data?.items as List<Product>? ?: extract(result)
                        is Result.Error -> {
                            if (result.data.error?.code == "BAN")
                                errorFlow.emit(State.Ban(result.banReason()))
                            throw Exception(result.errorMessage())
                        }
                        else -> throw Exception(result.errorMessage())
                    }
                }
            }
            is Result.Error -> {
                if (sellerIdResult.data.error?.code == "BAN")
                    errorFlow.emit(State.Ban(sellerIdResult.banReason()))

                throw Exception(sellerIdResult.errorMessage())
            }
            else -> throw Exception(sellerIdResult.errorMessage())
        }

    // Fails with the result's error message
    private suspend fun extract(result: Result<*>): Nothing =
        throw Exception(result.errorMessage())

    /**
     * Loads products page by page for the Pager, using the query built in getProductsFlow, with
     * page numbers as keys starting at 1.
     */
    class ProductsSource(
        private val repository: StreamSalesRepository,
        private val query: Map<String, String>
    ) : PagingSource<Int, Product>() {
        // Picks the key of the page around the anchor: prevKey + 1, or nextKey - 1 when there is
        // no previous page. For a page loaded with key 3, prevKey is 2 and the result is 3. For
        // page 1, prevKey is null and nextKey is 2, so the result is 1. With no anchor position it
        // returns null, and load then starts again from page 1.
        override fun getRefreshKey(state: PagingState<Int, Product>): Int? {
            return state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?:
                state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
            }
        }

        // The first load has no key and starts at page 1, which has no previous page. Each request
        // asks for 10 items regardless of params.loadSize. Any non-Success result is returned as
        // LoadResult.Error.
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product> =
            (params.key ?: 1).let { pageKey ->
                when (val result = repository.getProducts(query, pageKey, 10)) {
                    is Result.Success -> LoadResult.Page(
                        data = result.data!!.items as List<Product>,
                        prevKey = if (pageKey == 1) null else pageKey - 1,
                        nextKey = if ((result.data!!.items as List<Product>).isEmpty()) null else pageKey + 1
                    )
                    else -> LoadResult.Error(Exception(result.errorMessage()))
                }
            }
    }

}
