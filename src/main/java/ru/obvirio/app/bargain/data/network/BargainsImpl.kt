package ru.obvirio.app.bargain.data.network

import java.net.HttpURLConnection
import org.json.JSONObject
import ru.obvirio.app.bargain.domain.BargainApi
import ru.obvirio.app.core.common.base.Api2Response
import ru.obvirio.app.core.common.base.Result

/**
 * Adapts each Caller result to the BargainApi result type through mapResponse, so every method
 * shares the same null and error handling.
 */
class BargainsImpl(
    val caller: Caller
) : BargainApi {

    override suspend fun removeFromWishList(bargainId: Long): Result<JSONObject?> {
        val response = caller.removeFromWishList(bargainId)
        // mapResponse turns a null payload into a Failure before calling this mapper, so a Success
        // here always carries a non-null value despite the nullable type.
        return mapResponse(response) { data ->
            data.data
        }
    }

    override suspend fun loadBargain(bargainId: Long): Result<JSONObject?> {
        val response = caller.getDetailedBargain(bargainId)
        return mapResponse(response) { data ->
            data.data
        }
    }

    override suspend fun createBargain(productId: Long, offerId: Long, quantity: Int): Result<Boolean> {
        val response = caller.createBargain(productId, offerId, quantity)
        // Only a payload equal to true maps to true. Any other non-null payload yields
        // Success(false), and a null payload has already become a Failure.
        return mapResponse(response) { data ->
            data.data == true
        }
    }

    override suspend fun getPriceWithCommission(statusId: Int): Result<JSONObject?> {
        val response = caller.getPriceWithCommission(statusId)
        return mapResponse(response) { data ->
            data.data
        }
    }

    override suspend fun addToCart(bargainId: Long, offerId: Long): Result<Boolean> {
        val response = caller.addToCart(bargainId, offerId)
        return mapResponse(response) { data ->
            data.data == true
        }
    }

    override suspend fun addToWishList(bargainId: Long): Result<Boolean> {
        val response = caller.addToWishList(bargainId)
        return mapResponse(response) { data ->
            data.data == true
        }
    }

    override suspend fun getSettings(settingId: Long?): Result<JSONObject?> {
        val response = caller.getSettings(settingId)
        return mapResponse(response) { data ->
            data.data
        }
    }

    override suspend fun incoming(
        query: String?,
        offset: Int?,
        limit: Int?
    ): Result<List<JSONObject>?> {
        val response = caller.getIncomingBargains(query, offset, limit, null)
        return mapResponse(response) { data ->
            data.data
        }
    }

    override suspend fun getAccount(): Result<JSONObject?> {
        val response = caller.getAccount()
        return mapResponse(response) { data ->
            data.data
        }
    }

    override suspend fun outgoing(
        query: String?,
        offset: Int?,
        limit: Int?
    ): Result<List<JSONObject>?> {
        val response = caller.getOutgoingBargains(query, offset, limit, null)
        return mapResponse(response) { data ->
            data.data
        }
    }

    override suspend fun bargainOrTemplate(bargainId: Long, offerId: Long): Result<Boolean> {
        val response = caller.bargainOrTemplate(bargainId, offerId)
        return mapResponse(response) { data ->
            data.data == true
        }
    }

    override suspend fun addNewRecord(
        bargainId: Long,
        message: String?,
        messageStatus: Int?
    ): Result<Boolean> {
        val response = caller.addNewRecord(bargainId, message, messageStatus)
        return mapResponse(response) { data ->
            data.data == true
        }
    }


}

/**
 * Maps a raw API result; a successful response without data becomes a failure with HTTP 200.
 */
fun <T, B> mapResponse(
    response: Result<Api2Response<T>>,
    successMapper: (Api2Response<T>) -> B
): Result<B> {
    println("response ::: $response")
    return when (response) {
        is Result.Success -> when (response.data.data) {
            // A successful call with no data still fails: the Failure keeps status 200 and carries
            // the server message, or fixed text when there is none.
            null -> Result.Failure(
                statusCode = HttpURLConnection.HTTP_OK,
                error = NullPointerException(response.data.message ?: "вообще непонятно что пришло")
            )
            else -> Result.Success(successMapper(response.data))
        }
        is Result.Failure -> Result.Failure(
            statusCode = response.statusCode,
            error = response.error
        )
        is Result.Error -> Result.Error(data = response.data)
        is Result.NetworkError -> Result.NetworkError
    }
}
