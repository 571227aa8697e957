/*
 * Converts HTTP responses, wrapped payloads, lists and throwables into domain results, with one
 * branch per integer kind, and serves as the function that MappingAdapter invokes. Many kinds
 * unwrap ResponseWrapper.data and default to an empty list. Others parse login and registration
 * JSON, build order or card results, or return a constant that ignores the input. Kind 10 creates
 * TemporaryCard values with a starting step count. Kind 7 lowers that count in place on the card
 * it receives, and kind 9 copies the count into PublicationCard.
 */
package app.data.mappers

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.ResponseBody
import retrofit2.Response
import ru.obvirio.app.address.data.network.dto.toCurrency
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.address.domain.entities.defaultCurrency
import ru.obvirio.app.auth.domain.FinishResetResult
import ru.obvirio.app.cardbinding.domain.geturl.GetUrlResult
import ru.obvirio.app.cart.domain.resumeorder.ResumeOrderResult
import ru.obvirio.app.core.data.responses.AccountResponse
import ru.obvirio.app.core.data.responses.CartGroupsResponse
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.core.data.responses.OrderInitResponse
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.login.domain.LogInResult
import ru.obvirio.app.passwordreset.domain.ResetResult
import ru.obvirio.app.publication.data.PublicationStepsChecker
import ru.obvirio.app.publication.data.network.PublicationListResponse
import ru.obvirio.app.publication.data.network.PublicationResponse
import ru.obvirio.app.almevik.data.AlmeVikRepositoryImpl
import ru.obvirio.app.almevik.domain.GetUnfinishedResult
import ru.obvirio.app.almevik.domain.PublicationCard
import ru.obvirio.app.solrario.domain.delete.DeleteProductResult
import ru.obvirio.app.eltebex.domain.DeleteProductImageResult
import ru.obvirio.app.register.domain.RegisterResult
import timber.log.Timber

/**
 * One mapping per kind. The input type input must have depends on the kind, and a mismatched input
 * throws ClassCastException instead of producing a result.
 */
class ResponseMapper(val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null data yields false, and otherwise the account's isActive flag is returned.
                val response = (input as ResponseWrapper<*>).data as AccountResponse?
                if (response != null) response.isActive else false
            }

            // The input is ignored, and a new ResetResult.Success instance is built on every call.
            1 -> ResetResult.Success()

            2 -> {
                // The cast allows a null throwable. The branch returns Unit so it can also serve
                // as a Function in a stream.
                Timber.d(input as Throwable?)
                Unit
            }

            3 -> {
                val response = input as Response<*>
                // Only a raw status of exactly 200 counts as success, so any other 2xx code goes
                // down the error path.
                val code = response.raw().code
                if (code == 200) {
                    // Reading body.string() consumes the body. If data or id is missing, the
                    // exception propagates out of invoke instead of becoming a LogInResult.Error.
                    val body = response.body()!! as ResponseBody
                    val id = JsonParser.parseString(body.string()).asJsonObject.get("data")
                        .asJsonObject.get("id").asString
                    LogInResult.Success(id!!)
                } else {
                    val errorBody = response.errorBody()
                    if (code == 401) {
                        // json is declared outside the try so that the catch can still read a
                        // top-level message when the body parsed but a ban field was missing or of
                        // the wrong type.
                        var json: JsonObject? = null
                        try {
                            val parsed = JsonParser.parseString(errorBody!!.string()).asJsonObject
                            json = parsed
                            val data = parsed.get("data")
                            val banType = data.asJsonObject.get("banType").asString
                            val title = data.asJsonObject.get("title").asString
                            val timeToEndBan = data.asJsonObject.get("timeToEndBan").asLong
                            val description = data.asJsonObject.get("description").asString
                            // All four ban fields are required. For example, a 401 body whose data
                            // lacks timeToEndBan throws on asLong, and the catch then returns
                            // Error with the body's message if it has one.
                            LogInResult.BanError(timeToEndBan, banType!!, title!!, description!!)
                        } catch (ex: Exception) {
                            if (json != null && json.has("message")) {
                                LogInResult.Error(json.get("message").asString)
                            } else {
                                LogInResult.Error(null)
                            }
                        }
                    } else {
                        // For codes other than 200 and 401, the error body is parsed outside any
                        // try, so a non-JSON or missing body throws out of invoke.
                        val json = JsonParser.parseString(errorBody!!.string()).asJsonObject
                        if (json.has("message")) {
                            LogInResult.Error(json.get("message").asString)
                        } else {
                            LogInResult.Error(null)
                        }
                    }
                }
            }

            4 -> {
                val response = input as Response<*>
                if (response.raw().code == 200) {
                    RegisterResult.Success
                } else {
                    try {
                        // Every errorData value is joined with ", ". For example, values "taken"
                        // and "bad" build "taken, bad, ", and removeSuffix trims that to "taken,
                        // bad".
                        var erDet = ""
                        val entries = JsonParser.parseString(response.errorBody()!!.string()).asJsonObject
                            .get("errorData").asJsonObject.entrySet()
                        for (entry in entries) {
                            erDet = erDet + entry.value.asString + ", "
                        }
                        RegisterResult.Error(erDet.removeSuffix(", "))
                    } catch (ex: Exception) {
                        // A missing error body, a missing errorData object or a non-string value
                        // all end here with a fixed message.
                        RegisterResult.Error("Ошибка")
                    }
                }
            }

            5 -> FinishResetResult.Success

            // Null items map to an empty list.
            6 -> (input as PublicationListResponse).items ?: emptyList<Any?>()

            7 -> {
                val pair = input as Pair<*, *>
                val card = pair.component1() as AlmeVikRepositoryImpl.TemporaryCard
                // The cast to List<Nothing> does not check elements, and the list is passed
                // unchanged to the photo step check.
                val photos = pair.component2() as List<Nothing>
                val stepsLeft = card.stepsLeft
                val product = card.originProduct
                // Each completed step lowers the number of steps left
                val doneSteps = listOf(
                    PublicationStepsChecker.isPhotosStepFilled(product, photos),
                    PublicationStepsChecker.isInformationStepFilled(product),
                    PublicationStepsChecker.isDescriptionStepFilled(product),
                    PublicationStepsChecker.isPriceStepFilled(product)
                ).count { it }
                // This mutates the card passed in and returns that same instance. A card at 5 with
                // the photo and price steps filled drops to 3, and running the branch again on the
                // same card subtracts again.
                card.stepsLeft = stepsLeft - doneSteps
                card
            }

            // Null data maps to an empty list, while non-list data throws ClassCastException.
            8 -> (input as ResponseWrapper<*>).data as List<*>? ?: emptyList<Any?>()

            9 -> {
                val cards = input as List<*>
                GetUnfinishedResult.Success(cards.map {
                    val card = it as AlmeVikRepositoryImpl.TemporaryCard
                    val dto = card.originProduct.currency
                    // The product's own currency is used when present, then defaultCurrency(), and
                    // finally a new Currency().
                    val currency = if (dto != null) {
                        dto.toCurrency()
                    } else {
                        defaultCurrency() ?: Currency()
                    }
                    PublicationCard(
                        card.id,
                        card.photoLink,
                        card.brand,
                        card.category,
                        card.stepsLeft,
                        card.isPublishing,
                        card.isPhotoUploadError,
                        currency = currency
                    )
                })
            }

            10 -> {
                val items = input as List<*>
                items.map {
                    val remote = it as NewProductRemote
                    // Whether user info is present depends only on pickupAddressEndpoint being
                    // non-null.
                    val hasUserInfo = remote.pickupAddressEndpoint != null
                    // A null productId throws and aborts the mapping of the whole list.
                    val id = remote.productId!!
                    // A missing first image, brand or category becomes an empty string instead of
                    // null.
                    val imageUrl = remote.images?.firstOrNull()?.path ?: ""
                    val brandName = remote.brand?.name ?: ""
                    val categoryName = remote.category?.name ?: ""
                    // One step fewer when the user data is already present
                    val steps = if (hasUserInfo) 4 else 5
                    AlmeVikRepositoryImpl.TemporaryCard(
                        id,
                        imageUrl,
                        brandName,
                        categoryName,
                        steps,
                        originProduct = remote
                    )
                }
            }

            11 -> {
                (input as ProductResponseV2?)?.productWasPublishedByNewPublisher
                Unit
            }

            // The input is ignored, and every call returns the same error object.
            12 -> DeleteProductResult.Error

            13 -> (input as ResponseWrapper<*>).data as List<*>? ?: emptyList<Any?>()

            14 -> (input as PublicationResponse).data

            // data must be a non-null String. A null or non-string value makes the cast throw.
            15 -> GetUrlResult.Success((input as ResponseWrapper<*>).data as String)

            // The input is ignored, and the result is always GetUrlResult.Error.
            16 -> GetUrlResult.Error

            // The input is ignored, and the result is always DeleteProductImageResult.Error.
            17 -> DeleteProductImageResult.Error

            // Kinds 18, 19, 24 and 27 share this body: null data or null groups yields an empty
            // list.
            18 -> ((input as ResponseWrapper<*>).data as CartGroupsResponse?)?.groups ?: emptyList<Any?>()

            19 -> ((input as ResponseWrapper<*>).data as CartGroupsResponse?)?.groups ?: emptyList<Any?>()

            // Kinds 20, 25, 26 and 28 share this body, and every element must be an OrderResponse
            // or the cast throws.
            20 -> (input as List<*>).map { CartGroupsResponse.mapOrder(it as CartGroupsResponse.OrderResponse) }

            // Null data throws at !!, so this kind never produces null.
            21 -> (input as ResponseWrapper<*>).data!! as OrderInitResponse

            22 -> {
                // Five fields of the order response are copied in order into the success result.
                val response = input as OrderInitResponse
                ResumeOrderResult.Success(
                    response.bankUrl,
                    response.signature,
                    response.sector,
                    response.id,
                    response.orderId
                )
            }

            23 -> {
                // The throwable must be non-null. After logging, the failure becomes
                // ResumeOrderResult.Error instead of an exception.
                val e = input as Throwable
                Timber.d(e)
                ResumeOrderResult.Error
            }

            24 -> ((input as ResponseWrapper<*>).data as CartGroupsResponse?)?.groups ?: emptyList<Any?>()

            25 -> (input as List<*>).map { CartGroupsResponse.mapOrder(it as CartGroupsResponse.OrderResponse) }

            26 -> (input as List<*>).map { CartGroupsResponse.mapOrder(it as CartGroupsResponse.OrderResponse) }

            27 -> ((input as ResponseWrapper<*>).data as CartGroupsResponse?)?.groups ?: emptyList<Any?>()

            28 -> (input as List<*>).map { CartGroupsResponse.mapOrder(it as CartGroupsResponse.OrderResponse) }

            else -> {
                (input as List<*>?)!!.isEmpty()
                Unit
            }
        }
    }
}
