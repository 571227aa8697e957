/*
 * Declares the Retrofit endpoints for stream sales: listing all streams or the user's own,
 * reading, creating, updating, deleting, starting, finishing and subscribing to a stream, plus the
 * product catalog and the account. Each suspend function maps its query and body parameters onto a
 * /api/v2 path. The reply comes as a Result wrapping Api2Response, so callers unwrap both layers.
 * Starting and finishing a stream are separate calls keyed by streamId, and the interface itself
 * enforces no order between create, start and finish.
 */
package ru.obvirio.app.streamsales.data.network

import io.swagger.client.models.PageOfProductDTO
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import ru.obvirio.app.core.common.base.Api2Response
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.core.data.responses.AccountResponse
import ru.obvirio.app.streamsales.data.network.dto.MyStreamsListDTO
import ru.obvirio.app.streamsales.data.network.dto.PageOfStreamItemDTO
import ru.obvirio.app.streamsales.data.network.dto.StreamCreateOrUpdateBody
import ru.obvirio.app.streamsales.data.network.dto.StreamDetailedResponseDTO

/**
 * Every call returns a Result wrapping Api2Response, so callers must handle an error result. Create,
 * update and delete share one path and differ only by HTTP verb.
 */
interface Caller {

    /**
     * A null page or pageSize leaves that query parameter out. Each list element becomes a
     * repeated parameter, as in statuses=A&statuses=B, and a null userIds sends no user filter.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v2/streamsale/stream/list")
    suspend fun streams(
        @Query("pageNumber") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("statuses") statuses: List<String>,
        @Query("userIds") userIds: List<Long>?
    ): Result<Api2Response<PageOfStreamItemDTO>>

    /**
     * Takes no userIds. The MyStreamsListDTO reply holds the list plus available and unavailable
     * parts, which SwitchingMapper kind 1 combines into MyStreams.
     */
    @GET("/api/v2/streamsale/stream/list/my")
    @Headers("Content-Type: application/json")
    suspend fun myStreams(
        @Query("pageNumber") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("statuses") statuses: List<String>
    ): Result<Api2Response<MyStreamsListDTO>>

    @GET("/api/v2/streamsale/stream")
    @Headers("Content-Type: application/json")
    suspend fun getStream(@Query("streamId") id: Long): Result<Api2Response<StreamDetailedResponseDTO>>

    /**
     * The payload is a Boolean rather than the stream.
     */
    @POST("/api/v2/streamsale/stream/subscribe")
    @Headers("Content-Type: application/json")
    suspend fun subscribeStream(@Query("streamId") id: Long): Result<Api2Response<Boolean>>

    /**
     * Each map entry becomes its own query parameter next to page and pageLength. The catalog uses
     * those names instead of the pageNumber and pageSize used by the stream lists.
     */
    @GET("/api/v2/catalog/products")
    @Headers("Content-Type: application/json")
    suspend fun productList(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int?,
        @Query("pageLength") pageSize: Int?
    ): Result<Api2Response<PageOfProductDTO>>

    @GET("/api/v2/account")
    @Headers("Content-Type: application/json")
    suspend fun getAccount(): Result<Api2Response<AccountResponse>>

    /**
     * The payload is a Long rather than the deleted stream's details.
     */
    @DELETE("/api/v2/streamsale/stream")
    @Headers("Content-Type: application/json")
    suspend fun deleteStream(@Query("streamId") id: Long): Result<Api2Response<Long>>

    @POST("/api/v2/streamsale/stream")
    @Headers("Content-Type: application/json")
    suspend fun createStream(@Body body: StreamCreateOrUpdateBody): Result<Api2Response<StreamDetailedResponseDTO>>

    /**
     * The streamId query selects the stream, and the body uses the same StreamCreateOrUpdateBody
     * type as creation.
     */
    @PATCH("/api/v2/streamsale/stream")
    @Headers("Content-Type: application/json")
    suspend fun updateStream(@Query("streamId") id: Long, @Body body: StreamCreateOrUpdateBody): Result<Api2Response<StreamDetailedResponseDTO>>

    /**
     * broadcastId goes as a query parameter beside streamId, and the reply carries the stream's
     * details.
     */
    @POST("/api/v2/streamsale/stream/start")
    @Headers("Content-Type: application/json")
    suspend fun startStream(@Query("streamId") id: Long, @Query("broadcastId") broadcastId: String): Result<Api2Response<StreamDetailedResponseDTO>>

    @POST("/api/v2/streamsale/stream/finish")
    @Headers("Content-Type: application/json")
    suspend fun finishStream(@Query("streamId") id: Long): Result<Api2Response<StreamDetailedResponseDTO>>

}
