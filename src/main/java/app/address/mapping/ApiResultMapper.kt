/*
 * Turns the values that network calls emit, whether responses or throwables, into domain results,
 * with the integer variant choosing the branch. Error branches log the throwable at debug level
 * through Timber and return the matching Error object. Success branches do one of three things:
 * wrap a list in Success, pull a pickup address id out of a response with 0 as the fallback, or
 * build an upload progress value. Several variants map the same way; for example, 3 and 17 both
 * give GetPublicationSelectedResult.Error. Only variant 27 reads an error body.
 */
package app.address.mapping

import com.google.gson.JsonParser
import okhttp3.ResponseBody
import ru.obvirio.app.accountaddressmenu.domain.deleteaddress.DeleteAddressResult
import ru.obvirio.app.accountaddressmenu.domain.departure.SelectAddressDepartureResult
import ru.obvirio.app.accountaddressmenu.domain.departurelist.DepartureListWithSelectedResult
import ru.obvirio.app.accountaddressmenu.domain.getaddresslist.GetAddressListResult
import ru.obvirio.app.accountaddressmenu.domain.getpublication.GetPublicationSelectedResult
import ru.obvirio.app.accountaddressmenu.domain.selectaddress.SelectAddressResult
import ru.obvirio.app.accountaddressmenu.domain.selectpublication.SelectPublicationAddressResult
import ru.obvirio.app.accountaddressmenu.domain.selectunfinished.SelectUnfinishedAddressResult
import ru.obvirio.app.core.data.networkmodel.CallException
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.SaleResponse
import ru.obvirio.app.passwordchange.domain.change.ChangePasswordResult
import ru.obvirio.app.photoupload.data.PhotoUploadResponse
import ru.obvirio.app.photoupload.data.PublicationProgressResponse
import ru.obvirio.app.publication.data.network.PublicationResponse
import timber.log.Timber

// Maps API responses and errors to domain results; the variant selects the mapping.
class ApiResultMapper(@JvmField val variant: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(something: Any?): Any? {

        return when (variant) {
            0 -> {
                // In every error branch, input that is not a Throwable throws ClassCastException
                // instead of producing an Error result.
                val e = something as Throwable
                Timber.d(e)
                SelectAddressDepartureResult.Error
            }
            1 -> {
                val response = something as PublicationResponse
                // If there is no pickup endpoint, the result is 0L, so a missing address reaches
                // the caller as 0 rather than null.
                response.data.pickupAddressEndpoint?.id ?: 0L
            }
            // The cast to List<Nothing> is unchecked, so element types are not verified here. A
            // non-list input still throws.
            2 -> GetPublicationSelectedResult.Success(something as List<Nothing>)
            3 -> {
                val e = something as Throwable
                Timber.d(e)
                GetPublicationSelectedResult.Error
            }
            4 -> {
                val e = something as Throwable
                Timber.d(e)
                SelectUnfinishedAddressResult.Error
            }
            5 -> {
                val e = something as Throwable
                Timber.d(e)
                DeleteAddressResult.Error
            }
            6 -> {
                val e = something as Throwable
                Timber.d(e)
                SelectAddressResult.Error
            }
            7 -> {
                // Because data is cast to the nullable SaleResponse?, a null data or a null
                // pickupAddress yields 0L. Data of any other type throws.
                val wrapper = something as ResponseWrapper<*>
                (wrapper.data as SaleResponse?)?.pickupAddress?.id ?: 0L
            }
            8 -> GetAddressListResult.Success(something as List<Nothing>)
            9 -> DepartureListWithSelectedResult.Success(something as List<Nothing>)
            10 -> {
                val e = something as Throwable
                Timber.d(e)
                DepartureListWithSelectedResult.Error
            }
            11 -> {
                val e = something as Throwable
                Timber.d(e)
                GetAddressListResult.Error
            }
            12 -> {
                val e = something as Throwable
                Timber.d(e)
                SelectPublicationAddressResult.Error
            }
            13 -> DepartureListWithSelectedResult.Success(something as List<Nothing>)
            14 -> {
                val e = something as Throwable
                Timber.d(e)
                DepartureListWithSelectedResult.Error
            }
            15 -> {
                val response = something as PublicationResponse
                // This reads the aggregation id, not the endpoint id that variant 1 reads. A null
                // value again becomes 0L.
                response.data.pickupAddressEndpointAggregationId ?: 0L
            }
            16 -> GetPublicationSelectedResult.Success(something as List<Nothing>)
            17 -> {
                val e = something as Throwable
                Timber.d(e)
                GetPublicationSelectedResult.Error
            }
            18 -> {
                val e = something as Throwable
                Timber.d(e)
                SelectUnfinishedAddressResult.Error
            }
            19 -> {
                val e = something as Throwable
                Timber.d(e)
                SelectAddressResult.Error
            }
            20 -> {
                val e = something as Throwable
                Timber.d(e)
                SelectAddressDepartureResult.Error
            }
            21 -> {
                val e = something as Throwable
                Timber.d(e)
                DeleteAddressResult.Error
            }
            22 -> GetAddressListResult.Success(something as List<Nothing>)
            23 -> {
                val e = something as Throwable
                Timber.d(e)
                GetAddressListResult.Error
            }
            24 -> {
                val e = something as Throwable
                Timber.d(e)
                SelectPublicationAddressResult.Error
            }
            25 -> {
                // Same as variant 7, but it returns the pickup aggregation's id.
                val wrapper = something as ResponseWrapper<*>
                (wrapper.data as SaleResponse?)?.pickupAddressAggregation?.id ?: 0L
            }
            26 -> {
                // The body's content is never read. Only its type is checked before Success is
                // returned.
                something as ResponseBody
                ChangePasswordResult.Success
            }
            27 -> {
                val e = something as Throwable
                // Joins all values of "errorData" from the error body into one message.
                val message = try {
                    // Only an HTTP CallException that carries a body can produce a message. Every
                    // other throwable gives ChangePasswordResult.Error(null).
                    if (e is CallException.Http && e.errorBody != null) {
                        // OkHttp's string() consumes the body, so the body cannot be read again
                        // afterwards. If "errorData" is missing, get returns null and the next
                        // line throws, which ends in a null message.
                        val err = JsonParser.parseString(e.errorBody?.string()).asJsonObject.get("errorData")

                        // For example, {"errorData":{"a":"Too short","b":"Reused"}} builds "Too
                        // short, Reused, " here. A non-primitive value makes asString throw.
                        val rv = err.asJsonObject.entrySet().fold("") { acc, item ->
                            acc + item.value.asString + ", "
                        }
                        // This drops the trailing separator. An empty errorData object gives an
                        // empty message rather than null.
                        rv.removeSuffix(", ")

                    } else {
                        null
                    }
                } catch (exc: RuntimeException) {
                    // Malformed JSON, a non-object errorData and non-string values all land here,
                    // leaving the message null.
                    null
                }
                ChangePasswordResult.Error(message)
            }
            // The integer input is wrapped as-is in Loading.
            28 -> PublicationProgressResponse.Loading(something as Int)
            else -> {
                val wrapper = something as ResponseWrapper<*>
                // If data is null, !! throws here. The fields are then passed to Finished in the
                // order path, position, id.
                val id = (wrapper.data!! as PhotoUploadResponse).id
                val path = (wrapper.data as PhotoUploadResponse).path
                val position = (wrapper.data as PhotoUploadResponse).position
                PublicationProgressResponse.Finished(path, position, id)
            }
        }
    }
}
