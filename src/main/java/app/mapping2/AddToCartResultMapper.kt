/*
 * Turns the outcome of an add-to-cart call into an AddToCartResult for the given action, with flag
 * choosing how t is read. Flags 0, 2, 4 and 6 ignore t and report success, and flag 5 always
 * reports an error. Flags 1 and 3 inspect a Throwable, and any other flag reads the server's error
 * message.
 */
package app.mapping2

import com.google.gson.JsonParser
import ru.obvirio.app.core.data.networkmodel.CallException
import ru.obvirio.app.product.domain.addtocart.AddToCartAction
import ru.obvirio.app.product.domain.addtocart.AddToCartResult

class AddToCartResultMapper(
    val action: AddToCartAction,
    val flag: Int
) : Function1<Any, Any> {

    override fun invoke(t: Any): Any {
        return when {
            flag == 3 -> {
                val e = t as Throwable
                // HTTP 401/403 counts as success
                if (e is CallException.Http && (e.code == 401 || e.code == 403)) {
                    AddToCartResult.Success(action.id)
                } else {
                    AddToCartResult.Error(action.id, null)
                }
            }
            flag == 2 -> {
                AddToCartResult.Success(action.id)
            }
            flag == 6 -> {
                AddToCartResult.Success(action.id)
            }
            flag == 1 -> {
                val e = t as Throwable
                // Same check as flag 3: any other Throwable, HTTP or not, becomes an Error with no
                // message.
                if (e is CallException.Http && (e.code == 401 || e.code == 403)) {
                    AddToCartResult.Success(action.id)
                } else {
                    AddToCartResult.Error(action.id, null)
                }
            }
            flag == 5 -> {
                AddToCartResult.Error(action.id, null)
            }
            flag == 0 -> {
                AddToCartResult.Success(action.id)
            }
            flag == 4 -> {
                AddToCartResult.Success(action.id)
            }
            else -> {
                val e = t as Throwable

                // Takes the "message" field from the HTTP error body when it can be parsed
                return if (e is CallException.Http) {
                    // Every failure in this block is caught and yields an Error with a null
                    // message. This covers a null errorBody, a body that is not a JSON object, and
                    // a missing or null message field.
                    try {
                        val message = JsonParser.parseString(e.errorBody!!.string()).asJsonObject["message"].asString
                        AddToCartResult.Error(action.id, message)
                    } catch (ex: Exception) {
                        AddToCartResult.Error(action.id, null)
                    }
                } else {
                    AddToCartResult.Error(action.id, null)
                }
            }
        }
    }

}
