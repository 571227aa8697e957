/*
 * Adapts converters and a repository to RxJava's Function and BiFunction so one class can sit in a
 * reactive chain. The single-argument apply picks a branch by kind, calls the held source with the
 * input and casts its output to the expected result type. For error kinds it calls the source,
 * drops what that returns and yields a fixed Error object. The two-argument apply ignores kind and
 * builds a wishlist result from a slides page, the wishlist items and the stored user.
 */
package app.di

import cart.AddToCartMapper
import converters.ResponseConverter
import functions.ResponseMapper
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import kotlin.Pair
import ru.obvirio.app.accountpublication.domain.get.GetPublicationResult
import ru.obvirio.app.accountpushnotifications.domain.get.GetEmailSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.get.GetPushSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.get.GetWhatsappSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.set.SetEmailSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.set.SetPushSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.set.SetWhatsappSettingsResult
import ru.obvirio.app.accountwishlist.data.AccountWishlistRepositoryImpl
import ru.obvirio.app.accountwishlist.domain.getsizes.GetSizesResult
import ru.obvirio.app.accountwishlist.domain.getstoriespage.GetFavoriteSlidesResult
import ru.obvirio.app.accountwishlist.domain.getwishlist.GetAccountWishlistResult
import ru.obvirio.app.accountwishlist.presentation.AccountWishlistContract
import ru.obvirio.app.product.domain.addtocart.AddToCartResult
import ru.obvirio.app.publicationdefects.domain.GetDefectsResult
import ru.obvirio.app.publicationdefects.domain.photo.UploadDefectPhotoResult
import ru.obvirio.app.publicationdescription.domain.GetDescriptionResult
import ru.obvirio.app.almevik.data.AlmeVikRepositoryImpl
import ru.obvirio.app.stories.data.ResponseSlideWithPaginationDTO
import ru.obvirio.app.stories.data.Story
import transformers.WishlistConverter

// Delegates to the function held in [source]; [kind] selects the expected result.
class ResultMapper : Function<Any, Any>, BiFunction<Any, Any, Any> {

    /**
     * Branch selector for the single-argument apply; values above 27 and negative values all take
     * the last branch.
     */
    @JvmField
    val kind: Int
    /**
     * Converter or repository that the branches cast to; the type it must have depends on kind, so
     * a mismatch throws ClassCastException on first use.
     */
    @JvmField
    val source: Any

    constructor(kind: Int, source: Any) {
        this.kind = kind
        this.source = source
    }

    override fun apply(v1: Any, v2: Any): Any {
        v1 as ResponseSlideWithPaginationDTO
        v2 as List<Nothing>
        // A null or single page count gives All, and any other count gives Success; for example
        // pageCount 3 gives Success.
        val state = if (v1.pageCount == null || v1.pageCount == 1) {
            AccountWishlistContract.StoriesState.All
        } else {
            AccountWishlistContract.StoriesState.Success
        }
        // A missing slide list yields no stories rather than failing.
        val items = v1.responseSlideDTOS?.map { Story.fromSlideDTO(it) } ?: emptyList()

        // Needs source to be the wishlist repository whatever kind holds, and reads the user from
        // its database on the calling thread.
        val database = (source as AccountWishlistRepositoryImpl).database
        val user = database.userDao().loadUser()

        // The second input is passed through unchecked as the wishlist items.
        return GetAccountWishlistResult.Success(
            wishlistItems = v2,
            stories = items,
            storiesState = state,
            user = user
        )
    }

    override fun apply(p1: Any): Any {
        return when (kind) {
            // The trailing casts only check the type of the converter's output; they do not
            // transform it.
            0 -> (source as ResponseConverter).invoke(p1) as AlmeVikRepositoryImpl.TemporaryCard
            1 -> (source as PublicationResultMapper).invoke(p1) as GetPublicationResult
            // Error branches like this one call the converter for any effect it has, then discard
            // its result and return the shared Error object.
            2 -> {
                (source as ResponseConverter).invoke(p1)
                GetPublicationResult.Error
            }
            3 -> (source as ResponseConverter).invoke(p1) as List<*>
            4 -> (source as ResponseConverter).invoke(p1) as GetDefectsResult
            5 -> {
                (source as ResponseConverter).invoke(p1)
                GetDefectsResult.Error
            }
            6 -> (source as ResponseConverter).invoke(p1) as UploadDefectPhotoResult
            7 -> {
                (source as ResponseConverter).invoke(p1)
                UploadDefectPhotoResult.Error
            }
            8 -> {
                (source as ResponseConverter).invoke(p1)
                SetWhatsappSettingsResult.Error
            }
            9 -> (source as ResponseConverter).invoke(p1) as SetPushSettingsResult
            10 -> {
                (source as ResponseConverter).invoke(p1)
                SetPushSettingsResult.Error
            }
            11 -> (source as ResponseConverter).invoke(p1) as GetEmailSettingsResult
            12 -> {
                (source as ResponseConverter).invoke(p1)
                GetEmailSettingsResult.Error
            }
            13 -> (source as ResponseConverter).invoke(p1) as SetEmailSettingsResult
            14 -> (source as ResponseConverter).invoke(p1) as GetPushSettingsResult
            // From here most branches expect a ResponseMapper as source instead of a
            // ResponseConverter.
            15 -> {
                (source as ResponseMapper).invoke(p1)
                GetPushSettingsResult.Error
            }
            16 -> {
                (source as ResponseMapper).invoke(p1)
                SetEmailSettingsResult.Error
            }
            17 -> (source as ResponseMapper).invoke(p1) as GetWhatsappSettingsResult
            18 -> {
                (source as ResponseMapper).invoke(p1)
                GetWhatsappSettingsResult.Error
            }
            19 -> (source as ResponseMapper).invoke(p1) as SetWhatsappSettingsResult
            20 -> (source as ResponseMapper).invoke(p1) as GetDescriptionResult
            21 -> (source as AddToCartMapper).invoke(p1) as AddToCartResult
            22 -> (source as ResponseMapper).invoke(p1) as List<*>
            // Kinds 23 and 27 expect a WishlistConverter, and kind 21 an AddToCartMapper.
            23 -> (source as WishlistConverter).invoke(p1) as Pair<*, *>
            24 -> (source as ResponseMapper).invoke(p1) as GetSizesResult
            25 -> {
                (source as ResponseMapper).invoke(p1)
                GetSizesResult.Error
            }
            26 -> (source as ResponseMapper).invoke(p1) as List<*>
            27 -> (source as WishlistConverter).invoke(p1) as GetFavoriteSlidesResult
            else -> {
                (source as ResponseMapper).invoke(p1)
                GetFavoriteSlidesResult.Error
            }
        }
    }
}
