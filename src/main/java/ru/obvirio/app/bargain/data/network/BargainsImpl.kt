/*
 * Implements BargainApi by forwarding each call to one Caller method and passing the returned
 * Result through mapResponse. mapResponse turns a success whose payload is null into a Failure
 * with status 200, so the mapping lambdas only ever see non-null data. Failure, Error and
 * NetworkError results are carried over unchanged in kind, and a null response becomes
 * NetworkError.
 */
package ru.obvirio.app.bargain.data.network

import java.net.HttpURLConnection
import ru.obvirio.app.bargain.data.network.dto.BargainDetailedDTO
import ru.obvirio.app.bargain.data.network.dto.BargainSettingsDTO
import ru.obvirio.app.bargain.data.network.dto.PageOfBargainLiteDTO
import ru.obvirio.app.bargain.domain.BargainApi
import ru.obvirio.app.core.common.base.Api2Response
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.core.data.responses.AccountResponse

/**
 * Keeps no state besides caller, so every method is one network call followed by one mapping.
 */
class BargainsImpl(
    val caller: Caller
) : BargainApi {

    override suspend fun getBargain(bargainId: Long): Result<Boolean> {
        val response = caller.removeFromWishList(bargainId)
        // Gives Success(true) only when the payload is true; a payload of false gives
        // Success(false), and a null payload never reaches this lambda.
        return mapResponse(response) { data ->
            data.data == true
        }
    }

    override suspend fun getBargainOffers(bargainId: Long): Result<BargainDetailedDTO> {
        val response = caller.getDetailedBargain(bargainId)
        // The non-null assertion cannot throw here, because mapResponse already turned a null
        // payload into a Failure.
        return mapResponse(response) { data ->
            data.data!!
        }
    }

    override suspend fun createBargain(productId: Long, sizeId: Long, price: Int): Result<BargainDetailedDTO> {
        val response = caller.createBargain(productId, sizeId, price)
        return mapResponse(response) { data ->
            data.data!!
        }
    }

    /**
     * Delegates to getPriceWithCommission and returns its Int payload unchanged.
     */
    override suspend fun getBargainStatus(price: Int): Result<Int> {
        val response = caller.getPriceWithCommission(price)
        return mapResponse(response) { data ->
            data.data!!
        }
    }

    override suspend fun updateBargain(bargainId: Long, offerId: Long): Result<Boolean> {
        val response = caller.addToCart(bargainId, offerId)
        return mapResponse(response) { data ->
            data.data == true
        }
    }

    override suspend fun cancelBargain(bargainId: Long): Result<Boolean> {
        val response = caller.addToWishList(bargainId)
        return mapResponse(response) { data ->
            data.data == true
        }
    }

    /**
     * countryId is forwarded as given, including null.
     */
    override suspend fun getBargainCount(countryId: Long?): Result<BargainSettingsDTO> {
        val response = caller.getSettings(countryId)
        return mapResponse(response) { data ->
            data.data!!
        }
    }

    override suspend fun searchBargains(
        query: String,
        offset: Int?,
        limit: Int?
    ): Result<PageOfBargainLiteDTO> {
        // The fourth Caller argument is always null from this method.
        val response = caller.getIncomingBargains(query, offset, limit, null)
        return mapResponse(response) { data ->
            data.data!!
        }
    }

    override suspend fun getBargainSettings(): Result<AccountResponse> {
        val response = caller.getAccount()
        return mapResponse(response) { data ->
            data.data!!
        }
    }

    override suspend fun searchBargainProducts(
        query: String,
        offset: Int?,
        limit: Int?
    ): Result<PageOfBargainLiteDTO> {
        // Same shape as searchBargains, but it reads from getOutgoingBargains instead of
        // getIncomingBargains.
        val response = caller.getOutgoingBargains(query, offset, limit, null)
        return mapResponse(response) { data ->
            data.data!!
        }
    }

    override suspend fun acceptBargain(productId: Long, sizeId: Long): Result<BargainDetailedDTO> {
        val response = caller.bargainOrTemplate(productId, sizeId)
        return mapResponse(response) { data ->
            data.data!!
        }
    }

    override suspend fun sendBargainMessage(
        bargainId: Long,
        type: String,
        price: Int?
    ): Result<BargainDetailedDTO> {
        // price is forwarded even when null, so the Caller decides how a missing price is sent.
        val response = caller.addNewRecord(bargainId, type, price)
        return mapResponse(response) { data ->
            data.data!!
        }
    }


}

/**
 * Maps a raw API result; a successful response without data becomes a failure with HTTP 200.
 */
fun <T, B> mapResponse(
    response: Result<Api2Response<T>>?,
    successMapper: (Api2Response<T>) -> B
): Result<B> {
    // Prints the whole response, payload included, to standard output on every call.
    println("response ::: $response")
    return when (response) {
        is Result.Success -> when (response.data.data) {
            // For example, a Success whose payload is null and whose message is null gives
            // Failure(200) with the fixed fallback text as the exception message.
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
        is Result.NetworkError, null -> Result.NetworkError
    }
}
