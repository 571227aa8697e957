/*
 * Turns network responses and failures into domain results for push settings, wishlist sizes,
 * publications, extra product info and the birthday-and-avatar flow, choosing the mapping by kind.
 * Throwable kinds mostly return a fixed Error object, some after parsing or logging the message.
 * Wrapper kinds unwrap data and replace a null list with an empty one. Kinds 8 and 14 assemble
 * results from several combined responses, and every branch casts its input first, so a wrong
 * input type throws ClassCastException.
 */
package functions

import kotlin.Pair
import kotlin.jvm.functions.Function1
import ru.obvirio.app.accountpushnotifications.domain.get.GetPushSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.get.GetWhatsappSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.set.SetEmailSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.set.SetWhatsappSettingsResult
import ru.obvirio.app.accountwishlist.domain.getsizes.GetSizesResult
import ru.obvirio.app.accountwishlist.domain.getstoriespage.GetFavoriteSlidesResult
import ru.obvirio.app.accountwishlist.domain.getwishlist.GetAccountWishlistResult
import ru.obvirio.app.addbirthdayandavatar.domain.getuser.GetUserResult
import ru.obvirio.app.addbirthdayandavatar.domain.savebirthday.SaveBirthdayResult
import ru.obvirio.app.addbirthdayandavatar.domain.savebirthdayandavatar.SaveBirthdayAndAvatarResult
import ru.obvirio.app.core.data.Tuple
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.UserResponseV2
import ru.obvirio.app.core.domain.model.AdditionalSize
import ru.obvirio.app.core.domain.model.AttributeValue
import ru.obvirio.app.core.domain.model.SizeValue
import ru.obvirio.app.core.presentation.parseError
import ru.obvirio.app.publication.data.network.AdditionalSizeNameResponse
import ru.obvirio.app.publication.data.network.AvailableSizesResponse
import ru.obvirio.app.publication.data.network.PublicationResponse
import ru.obvirio.app.publicationdescription.domain.GetDescriptionResult
import ru.obvirio.app.publicationextrainfo.domain.extrainfo.GetExtraInfoResult
import ru.obvirio.app.publicationinformation.domain.ProSizeItem
import text.Formatting
import timber.log.Timber

// Maps network responses and errors to domain results; [kind] selects the mapping.
class ResponseMapper(@JvmField val kind: Int) : Function1<Any, Any> {

    /**
     * The result is typed Any, so callers must cast it to the result type their kind produces.
     */
    override operator fun invoke(it: Any): Any {
        return when (kind) {
            0 -> {
                it as Throwable
                GetPushSettingsResult.Error
            }
            1 -> {
                it as Throwable
                SetEmailSettingsResult.Error
            }
            // Null data becomes an empty list; the cast does not check the element type.
            2 -> GetWhatsappSettingsResult.Success((it as ResponseWrapper<*>).data as List<Nothing>? ?: emptyList<Nothing>())
            3 -> {
                it as Throwable
                GetWhatsappSettingsResult.Error
            }
            4 -> SetWhatsappSettingsResult.Success((it as ResponseWrapper<*>).data as List<Nothing>? ?: emptyList<Nothing>())
            5 -> {
                it as PublicationResponse
                // A null reject reason leaves the description comment null.
                GetDescriptionResult.Success(it.data.description, it.data.rejectReason?.descriptionComment)
            }
            // Kinds 6, 7, 13 and every unlisted kind unwrap data the same way, returning the list
            // as is or an empty one.
            6 -> (it as ResponseWrapper<*>).data as List<*>? ?: emptyList<Any>()
            7 -> (it as ResponseWrapper<*>).data as List<*>? ?: emptyList<Any>()
            // Only the first size group whose type is INT counts; for example, groups EU and INT,
            // where INT has two values, give two SizeValue items, and no INT group gives an empty
            // list. The category id may be any Number and is converted to Long, so 12 becomes 12L.
            8 -> (it as Pair<Number, List<AvailableSizesResponse>>).let { (categoryId, sizes) ->
                val availableSizes = sizes.firstOrNull { size -> size.sizeType == "INT" }
                    ?.values
                    ?.map { value -> SizeValue(value.id, value.name) }
                    ?: emptyList()
                // Logs how many sizes were found.
                Timber.d(Formatting.withNumber(availableSizes.size, "getSizes Success: "))
                GetSizesResult.Success(availableSizes, categoryId.toLong())
            }
            9 -> {
                it as Throwable
                GetSizesResult.Error
            }
            10 -> {
                it as Throwable
                GetFavoriteSlidesResult.Error
            }
            // Kind 11 returns its input unchanged once the cast succeeds.
            11 -> it as GetAccountWishlistResult.Success
            // Kinds 12 and 28 return the publication's inner data unchanged.
            12 -> (it as PublicationResponse).data
            13 -> (it as ResponseWrapper<*>).data as List<*>? ?: emptyList<Any>()
            14 -> {
                // The tuple holds the product, its size groups, the additional size names and the
                // attribute map, in that order.
                val tuple = it as Tuple<NewProductRemote, ResponseWrapper<List<AvailableSizesResponse>>, ResponseWrapper<List<AdditionalSizeNameResponse>>, Map<String, AttributeValue>>
                Timber.d("All extra sizes: ${tuple.c}")
                // Each size name is looked up in the group matching the product's size type and
                // then by id. A null group list, a missing group or a missing id throws
                // NullPointerException, and null product sizes give null productSizes.
                // productAttributeValues keeps the map keys whose value id the product lists; for
                // example, red with id 5 and blue with id 7, with product ids [7], give [blue],
                // and null ids give an empty list.
                GetExtraInfoResult.Success(
                    origin = tuple.a.origin,
                    purchasePrice = tuple.a.purchasePrice,
                    purchaseYear = tuple.a.purchaseYear,
                    model = tuple.a.model,
                    serialNumber = tuple.a.serialNumber,
                    isVintage = tuple.a.isVintage,
                    productSizes = tuple.a.sizes?.map { productSize ->
                        ProSizeItem(
                            size = SizeValue(
                                id = productSize.id,
                                value = tuple.b.data
                                    ?.firstOrNull { sizes -> sizes.sizeType == tuple.a.sizeType }!!
                                    .values
                                    .firstOrNull { value -> value.id == productSize.id }!!
                                    .name,
                            ),
                            count = productSize.count,
                            additionalSizes = productSize.additionalSizeValues,
                        )
                    },
                    attributeValues = tuple.d,
                    productAttributeValues = tuple.d.filter { attributeValue ->
                        tuple.a.attributeValueIds?.contains(attributeValue.value.id) == true
                    }.keys.toList(),
                    additionalSizesData = tuple.c.data?.map { additionalSizeName ->
                        AdditionalSize(
                            id = additionalSizeName.id,
                            name = additionalSizeName.name,
                            image = additionalSizeName.image,
                        )
                    } ?: emptyList()
                )
            }
            15 -> {
                it as Throwable
                // The parsed message is logged before the fixed error is returned.
                Timber.e(it.parseError())
                GetExtraInfoResult.Error
            }
            16 -> {
                it as ResponseWrapper<*>
                // The saved date is not read from the response; null is passed.
                SaveBirthdayResult.SuccessSavingDate(null)
            }
            // Kinds 17, 18, 20 and 26 carry the error's message.
            17 -> SaveBirthdayAndAvatarResult.Error((it as Throwable).parseError())
            18 -> SaveBirthdayAndAvatarResult.Error((it as Throwable).parseError())
            // Kinds 19, 21, 25 and 27 all map any wrapped response to the same Success.
            19 -> {
                it as ResponseWrapper<*>
                SaveBirthdayAndAvatarResult.Success
            }
            20 -> SaveBirthdayAndAvatarResult.Error((it as Throwable).parseError())
            21 -> {
                it as ResponseWrapper<*>
                SaveBirthdayAndAvatarResult.Success
            }
            // Missing user data maps to an error with a null message, the same as a failed request
            // in kind 23.
            22 -> ((it as ResponseWrapper<*>).data as UserResponseV2?)?.let { response ->
                GetUserResult.UserLoaded(user = response)
            } ?: GetUserResult.Error(null)
            23 -> {
                it as Throwable
                GetUserResult.Error(null)
            }
            // Kind 24 also carries the parsed message, but as a birthday-only error.
            24 -> SaveBirthdayResult.Error((it as Throwable).parseError())
            25 -> {
                it as ResponseWrapper<*>
                SaveBirthdayAndAvatarResult.Success
            }
            26 -> SaveBirthdayAndAvatarResult.Error((it as Throwable).parseError())
            27 -> {
                it as ResponseWrapper<*>
                SaveBirthdayAndAvatarResult.Success
            }
            28 -> (it as PublicationResponse).data
            else -> (it as ResponseWrapper<*>).data as List<*>? ?: emptyList<Any>()
        }
    }
}
