/*
 * Maps one input to one output, choosing the behaviour by kind. Most Observable kinds narrow a
 * shared result stream with ofType and merge the narrowed streams, so each consumer gets only the
 * result types it handles. Other kinds convert response wrappers into result objects, toggle a
 * value in a Filter.Selection, log, or return Unit. The caller must pass the type its kind casts
 * to, or a ClassCastException is thrown.
 */
package ru.obvirio.app.publicationextrainfo.presentation

import io.reactivex.Observable
import ru.obvirio.app.ban.data.BanResponse
import ru.obvirio.app.core.data.responses.ProductListWrapperDto
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.UserResponseV2
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.log
import ru.obvirio.app.filter.domain.Filter
import ru.obvirio.app.photoupload.domain.PublicationPhotoSavedResult
import ru.obvirio.app.photoupload.domain.PublishingResult
import ru.obvirio.app.photoupload.domain.RetryUploadStartedResult
import ru.obvirio.app.photoupload.domain.UploadPhotoResult
import ru.obvirio.app.publication.domain.PublicationPhoto
import ru.obvirio.app.publication.domain.SavePublicationResult
import ru.obvirio.app.publicationbrand.domain.SavePublicationBrandResult
import ru.obvirio.app.publicationextrainfo.domain.extraattrs.GetExtraAttrsResult
import ru.obvirio.app.publicationextrainfo.domain.extrainfo.GetExtraInfoResult
import ru.obvirio.app.publicationextrainfo.domain.extrasize.GetExtraSizesResult
import ru.obvirio.app.publicationinformation.domain.getavailableattrs.GetAvailableAttrsResult
import ru.obvirio.app.publicationinformation.domain.getinformation.GetInformationResult
import ru.obvirio.app.almevik.domain.CreatePublicationResult
import ru.obvirio.app.almevik.domain.DeleteDraftResult
import ru.obvirio.app.almevik.domain.GetUnfinishedResult
import ru.obvirio.app.solrario.domain.GetStepsInfoResult
import ru.obvirio.app.solrario.domain.LoadUserResult
import ru.obvirio.app.solrario.domain.PublishResult
import ru.obvirio.app.solrario.domain.delete.DeleteProductResult
import ru.obvirio.app.eltebex.domain.DeleteProductImageResult
import ru.obvirio.app.eltebex.domain.GetElteBexResult
import ru.obvirio.app.publicationsection.domain.GetAvailableSectionsResult
import ru.obvirio.app.publicationseller.domain.GetSellerInfoResult
import ru.obvirio.app.core.presentation.CatalogRecyclerAdapter
import ru.obvirio.app.publicprofile.data.ProfileResponse
import ru.obvirio.app.publicprofile.domain.favorites.GetFavoritesResult
import ru.obvirio.app.publicprofile.domain.likedbrands.GetLikedBrandsResult
import ru.obvirio.app.publicprofile.domain.likeslide.DislikeSlideResult
import ru.obvirio.app.publicprofile.domain.products.GetProductsResult
import ru.obvirio.app.publicprofile.domain.profile.GetBansResult
import ru.obvirio.app.publicprofile.domain.stories.GetStoriesResult
import ru.obvirio.app.publicprofile.domain.unsubscribe.UnsubscribeResult
import ru.obvirio.app.publicprofile.presentation.ProfileContract
import ru.obvirio.app.stories.data.ResponseSlideWithPaginationDTO

/**
 * Shared callback for several screens; [kind] selects the body.
 */
class PublicationResultMapper(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Suppresses warnings for the unchecked generic casts, such as the List<Nothing> casts below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (kind) {
        // Each ofType subscribes to the input separately, so a cold input runs once per listed
        // type. Elements of any other type are dropped, and merge interleaves the four streams as
        // items arrive.
        0 -> {
            val observable = input as Observable<*>
            Observable.merge(
                observable.ofType(GetExtraInfoResult::class.java),
                observable.ofType(SavePublicationResult::class.java),
                observable.ofType(GetExtraAttrsResult::class.java),
                observable.ofType(GetExtraSizesResult::class.java)
            )
        }
        // Uses the same narrowing as kind 0 for a different result set. SavePublicationResult is
        // passed by kinds 0, 1, 3, 5 and 10 alike.
        1 -> {
            val observable = input as Observable<*>
            Observable.merge(
                observable.ofType(GetInformationResult::class.java),
                observable.ofType(GetAvailableAttrsResult::class.java),
                observable.ofType(SavePublicationResult::class.java)
            )
        }
        // Kinds 2, 15 and 24 to 26 ignore the input and return Unit.
        2 -> Unit
        // Each Observable.merge level wraps the one before it and adds one more result stream,
        // innermost first. Keep that order when adding a stream.
        3 -> {
            val observable = input as Observable<*>
            Observable.merge(
                Observable.merge(
                    Observable.merge(
                        Observable.merge(
                            Observable.merge(
                                Observable.merge(
                                    Observable.merge(
                                        observable.ofType(GetUnfinishedResult::class.java),
                                        observable.ofType(CreatePublicationResult::class.java),
                                        observable.ofType(PublicationPhotoSavedResult::class.java),
                                        observable.ofType(SavePublicationResult::class.java)
                                    ),
                                    observable.ofType(SavePublicationBrandResult.Success::class.java)
                                ),
                                observable.ofType(UploadPhotoResult.Error::class.java)
                            ),
                            observable.ofType(RetryUploadStartedResult::class.java)
                        ),
                        observable.ofType(PublishingResult.Success::class.java)
                    ),
                    observable.ofType(PublishResult.Success::class.java)
                ),
                observable.ofType(DeleteDraftResult::class.java)
            )
        }
        // The input may be null, in which case the concatenation logs "stateReducer: null".
        4 -> {
            log("stateReducer: " + (input as Result?))
            Unit
        }
        // Unlike kind 3, this takes every PublishResult, not only Success.
        5 -> {
            val observable = input as Observable<*>
            Observable.merge(
                Observable.merge(
                    Observable.merge(
                        observable.ofType(PublishResult::class.java),
                        observable.ofType(GetStepsInfoResult::class.java),
                        observable.ofType(SavePublicationResult::class.java),
                        observable.ofType(PublicationPhotoSavedResult::class.java)
                    ),
                    observable.ofType(LoadUserResult::class.java)
                ),
                observable.ofType(DeleteProductResult::class.java)
            )
        }
        // Only logs; the input is not read and Unit is returned.
        6 -> {
            log("going to mapper")
            Unit
        }
        // Turns a photo into its id as text.
        7 -> (input as PublicationPhoto).id.toString()
        // Narrows to three result types; as in kind 0, each ofType is a separate subscription to
        // the input.
        8 -> {
            val observable = input as Observable<*>
            Observable.merge(
                observable.ofType(GetElteBexResult::class.java),
                observable.ofType(PublicationPhotoSavedResult::class.java),
                observable.ofType(DeleteProductImageResult::class.java)
            )
        }
        9 -> (input as Observable<*>).ofType(GetAvailableSectionsResult::class.java)
        10 -> {
            val observable = input as Observable<*>
            Observable.merge(
                observable.ofType(GetSellerInfoResult::class.java),
                observable.ofType(SavePublicationResult::class.java)
            )
        }
        // Null data yields null, and data of another type throws ClassCastException.
        11 -> (input as ResponseWrapper<*>).data as ProfileResponse?
        12 -> input as GetFavoritesResult.Success
        // Kinds 13 and 14 are identical: both return the wrapper paired with a null second value.
        13 -> Pair(input as ResponseWrapper<*>, null)
        14 -> Pair(input as ResponseWrapper<*>, null)
        15 -> Unit
        // This unchecked cast only checks that the input is a List, not its element types; the
        // list becomes the Success payload.
        16 -> GetLikedBrandsResult.Success(input as List<Nothing>)
        // Kinds 17, 20 and 22 ignore the input and return a fixed Error object.
        17 -> GetLikedBrandsResult.Error
        // Returns null when the data or its ban list is null, and otherwise a possibly empty list.
        // The type match is exact and case-sensitive, so "STREAM_BAN" keeps a ban and "stream_ban"
        // drops it.
        18 -> {
            val wrapper = input as ResponseWrapper<*>
            // Only stream bans are of interest here
            (wrapper.data as UserResponseV2?)?.userBanList?.filter { ban ->
                (ban as BanResponse).banType == "STREAM_BAN"
            }
        }
        // Uses the same unchecked List cast as kind 16.
        19 -> GetBansResult.Success(input as List<Nothing>)
        20 -> GetStoriesResult.Error
        // Missing data or items give an empty list, and a missing totalAmount gives 0, so null
        // data yields Success(emptyList, 0).
        21 -> {
            val products = input as ResponseWrapper<*>
            val items = (products.data as ProductListWrapperDto?)?.items
            val totalCount = (products.data as ProductListWrapperDto?)?.totalAmount ?: 0
            // One DecimalFormat with the default locale is made per call and shared by every
            // item's conversion.
            val format = java.text.DecimalFormat()
            GetProductsResult.Success(items.orEmpty().map { CatalogRecyclerAdapter.CatalogItem.fromResponse(it, format) }, totalCount)
        }
        22 -> UnsubscribeResult.Error
        // Ignores the input and returns a DTO from the no-argument constructor.
        23 -> ResponseSlideWithPaginationDTO()
        24 -> Unit
        25 -> Unit
        26 -> Unit
        // Example: tags holding 1 and 3 become just 3, and tags holding only 3 gain 1. copy leaves
        // every other field of the selection unchanged.
        27 -> {
            // Toggles flag 1 in the selection
            val selection = input as Filter.Selection
            val flags = selection.tags
            selection.copy(tags = if (flags.contains(1)) flags - 1 else flags + 1)
        }
        // Example: options holding 4 lose it and options without it gain it, so applying this
        // twice restores the original.
        28 -> {
            // Toggles option 4 in the selection
            val selection = input as Filter.Selection
            val options = selection.extraOptions
            selection.copy(extraOptions = if (options.contains(4)) options - 4 else options + 4)
        }
        else -> {
            // Reached by every kind not matched above, negatives included. It emits one
            // DislikeSlideResult built from the event's position, story id and slide id, then
            // completes.
            val event = input as ProfileContract.Event.DislikeSlideLocally
            Observable.just(DislikeSlideResult(event.position, event.storyId, event.slideId))
        }
    }
}
