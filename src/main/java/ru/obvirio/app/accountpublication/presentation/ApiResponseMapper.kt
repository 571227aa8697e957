/*
 * Groups many unrelated one-argument conversions into one function object and picks one by
 * mapperId. Stream ids filter a mixed Observable down to the result types a screen handles and
 * merge them. Event ids turn a local slide event into a one-item Observable of its result.
 * Response ids take the data out of an Api2Response, and mapping ids convert address DTOs into
 * domain objects. The instance keeps only mapperId, so its result type depends entirely on that id
 * and callers must cast it.
 */
package ru.obvirio.app.accountpublication.presentation

import android.graphics.Bitmap

import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.default

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.internal.functions.Functions

import ru.obvirio.app.accountpublication.domain.get.GetPublicationResult
import ru.obvirio.app.accountpublication.domain.remove.RemovePublicationResult
import ru.obvirio.app.accountpushnotifications.domain.get.GetEmailSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.get.GetPushSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.get.GetWhatsappSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.set.SetEmailSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.set.SetPushSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.set.SetWhatsappSettingsResult
import ru.obvirio.app.accountwishlist.domain.getsizes.GetSizesResult
import ru.obvirio.app.accountwishlist.domain.getstoriespage.GetFavoriteSlidesResult
import ru.obvirio.app.accountwishlist.domain.getwishlist.GetAccountWishlistResult
import ru.obvirio.app.accountwishlist.domain.removewishlist.RemoveWishlistItemResult
import ru.obvirio.app.accountwishlist.presentation.AccountWishlistContract
import ru.obvirio.app.addbirthdayandavatar.domain.getuser.GetUserResult
import ru.obvirio.app.addbirthdayandavatar.domain.savebirthday.SaveBirthdayResult
import ru.obvirio.app.addbirthdayandavatar.domain.savebirthdayandavatar.SaveBirthdayAndAvatarResult
import ru.obvirio.app.address.data.network.dto.AddressEndpointAggregationDTO
import ru.obvirio.app.address.data.network.dto.CityDTO
import ru.obvirio.app.address.data.network.dto.CountryDTO
import ru.obvirio.app.core.common.base.Api2Response
import ru.obvirio.app.main.domain.LikeProductResult
import ru.obvirio.app.publicprofile.domain.deleteslide.DeleteSlideResult
import ru.obvirio.app.publicprofile.domain.likeslide.DislikeSlideResult
import ru.obvirio.app.publicprofile.domain.likeslide.LikeSlideResult

import com.android.volley.LongStringBuildHelper

/**
 * mapperId picks one mapping, and input is cast to the type that branch expects, so a wrong input
 * throws ClassCastException. Ids above 28 behave like 10.
 */
class ApiResponseMapper(
    val mapperId: Int
) : (Any?) -> Any? {

    /**
     * Each branch returns a different type, so a caller must know which id it built. For id 0,
     * ReactiveFunctionWrapper with id 2 casts the merged Observable to ObservableSource.
     */
    override fun invoke(input: Any?): Any? = when (mapperId) {
        // ofType both filters and casts, and merge subscribes to upstream once per branch.
        // PresenterStreamTransformer calls this inside a publish selector, so those two
        // subscriptions share one underlying stream.
        0 -> (input as Observable<Any>).let { upstream ->
            Observable.merge(
                upstream.ofType(GetPublicationResult::class.java),
                upstream.ofType(RemovePublicationResult::class.java)
            )
        }
        // fromArray plus flatMap with identity and maxConcurrency 6 merges the six filtered
        // streams, and all six are subscribed at once because the limit equals the source count.
        // With delayErrors false, the first error from any of them ends the output.
        1 -> (input as Observable<Any>).let { upstream ->
            Observable.fromArray(
                *arrayOf<ObservableSource<*>>(
                    upstream.ofType(GetPushSettingsResult::class.java),
                    upstream.ofType(SetPushSettingsResult::class.java),
                    upstream.ofType(SetEmailSettingsResult::class.java),
                    upstream.ofType(GetEmailSettingsResult::class.java),
                    upstream.ofType(SetWhatsappSettingsResult::class.java),
                    upstream.ofType(GetWhatsappSettingsResult::class.java)
                )
            ).flatMap(Functions.identity(), false, 6, Flowable.bufferSize())
        }
        // Emits a single DeleteSlideResult copied from the event's storyId and slideId, then
        // completes; no request or other work is done.
        2 -> (input as AccountWishlistContract.Event.DeleteSlideLocally).let { event ->
            Observable.just(DeleteSlideResult(event.storyId, event.slideId))
        }
        3 -> (input as AccountWishlistContract.Event.DislikeSlideLocally).let { event ->
            Observable.just(DislikeSlideResult(event.position, event.storyId, event.slideId))
        }
        // The nested merges flatten into one stream of eight result types: the innermost merge
        // takes four and each outer level adds one. Only the Liked subtype of LikeProductResult
        // passes through; other subtypes are dropped.
        4 -> (input as Observable<Any>).let { upstream ->
            Observable.merge(
                Observable.merge(
                    Observable.merge(
                        Observable.merge(
                            Observable.merge(
                                upstream.ofType(GetAccountWishlistResult::class.java),
                                upstream.ofType(LikeProductResult.Liked::class.java),
                                upstream.ofType(RemoveWishlistItemResult::class.java),
                                upstream.ofType(GetSizesResult::class.java)
                            ),
                            upstream.ofType(GetFavoriteSlidesResult::class.java)
                        ),
                        upstream.ofType(DeleteSlideResult::class.java)
                    ),
                    upstream.ofType(LikeSlideResult::class.java)
                ),
                upstream.ofType(DislikeSlideResult::class.java)
            )
        }
        5 -> (input as AccountWishlistContract.Event.LikeSlideLocally).let { event ->
            Observable.just(LikeSlideResult(event.position, event.storyId, event.slideId))
        }
        // Applies the Compressor library's default constraint with JPEG output to the given
        // Compression and returns Unit, so it acts as a configuration block; id 7 does the same.
        6 -> {
            (input as Compression).default(format = Bitmap.CompressFormat.JPEG)
            Unit
        }
        7 -> {
            (input as Compression).default(format = Bitmap.CompressFormat.JPEG)
            Unit
        }
        8 -> (input as Observable<Any>).let { upstream ->
            Observable.merge(
                upstream.ofType(GetUserResult::class.java),
                upstream.ofType(SaveBirthdayAndAvatarResult::class.java),
                upstream.ofType(SaveBirthdayResult::class.java)
            )
        }
        // Casting to a nullable DTO lets a null value pass through as null, while a value of
        // another type throws ClassCastException.
        9 -> LongStringBuildHelper.getResponseData(input as Api2Response<*>, "it") as AddressEndpointAggregationDTO?
        10 -> (input as Api2Response<*>).data as List<*>?
        11 -> (input as Api2Response<*>).data as List<*>?
        12 -> ((input as Api2Response<*>).data as List<*>?) ?: emptyList<Any>()
        13 -> LongStringBuildHelper.getResponseData(input as Api2Response<*>, "it") as CountryDTO?
        14 -> LongStringBuildHelper.getResponseData(input as Api2Response<*>, "it") as AddressEndpointAggregationDTO?
        15 -> ((input as Api2Response<*>).data as List<*>?) ?: emptyList<Any>()
        16 -> LongStringBuildHelper.getResponseData(input as Api2Response<*>, "it") as AddressEndpointAggregationDTO?
        17 -> LongStringBuildHelper.getResponseData(input as Api2Response<*>, "it") as CountryDTO?
        18 -> (input as Api2Response<*>).data as List<*>?
        19 -> (input as Api2Response<*>).data as Boolean?
        20 -> (input as List<CountryDTO>).map { it.toCountry() }
        21 -> (input as AddressEndpointAggregationDTO).toAddressEndpointAggregation()
        // The safe call maps a null list to null. Ids 20 and 23 cast to a non-null List, so a null
        // input there throws instead.
        22 -> (input as List<CityDTO>?)?.map { it.toCity() }
        23 -> (input as List<AddressEndpointAggregationDTO>).map { it.toAddressEndpointAggregation() }
        24 -> (input as AddressEndpointAggregationDTO).toAddressEndpointAggregation()
        25 -> (input as AddressEndpointAggregationDTO).toAddressEndpointAggregation()
        26 -> (input as List<CityDTO>?)?.map { it.toCity() }
        27 -> (input as List<CityDTO>?)?.map { it.toCity() }
        // Only checks that input is a non-null String, then returns Unit.
        28 -> {
            input as String
            Unit
        }
        else -> (input as Api2Response<*>).data as List<*>?
    }
}
