package ru.obvirio.app.core.badges.data.network

import retrofit2.http.GET
import ru.obvirio.app.core.badges.data.network.data.MainCartResponse
import ru.obvirio.app.core.badges.data.network.data.RedCounterResponse
import ru.obvirio.app.core.common.base.Api2Response
import ru.obvirio.app.core.common.base.Result

/**
 * The account's red counters and the cart, read for the toolbar's badges.
 */
interface BadgesApi {

    @GET("/api/v2/account/bubbles")
    suspend fun loadBubbles(): Result<Api2Response<RedCounterResponse>>

    @GET("/api/v2/cart")
    suspend fun loadCart(): Result<Api2Response<MainCartResponse>>
}
