/*
 * Turns one function object into fourteen unrelated callbacks by branching on caseIndex: cases 0
 * to 12 plus a final catch-all for every other index. Each branch casts target, value and input to
 * types fixed for that branch, so whoever builds the object must pair the index with matching
 * objects or a ClassCastException is thrown on invoke. Branches that only cause side effects on
 * the fragment, view model, binding or view they were given return Unit. The branches for indexes
 * 3, 4, 6 and 12 return a publish call, an Observable, a GetProfileResult and a LocaleSettings for
 * the calling chain to use.
 */
package ru.obvirio.app.product.presentation

import android.graphics.Bitmap
import android.graphics.Point
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.os.LocaleListCompat
import androidx.core.view.OneShotPreDrawListener

import com.amplitude.api.Amplitude

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver

import java.util.Date
import java.util.LinkedHashMap

import kotlin.jvm.internal.Ref

import okhttp3.ResponseBody

import org.json.JSONObject

import app.mapper.RxFunctionAdapter
import app.mapping.ResponseMapper

import ru.obvirio.app.R
import ru.obvirio.app.address.domain.entities.Address
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.databinding.FragmentProfileBinding
import ru.obvirio.app.databinding.FragmentStoryDisplayBinding
import ru.obvirio.app.filter.presentation.FilterViewModel
import ru.obvirio.app.localization.LocaleSettingsHolder
import ru.obvirio.app.localization.entity.LocaleSettings
import ru.obvirio.app.main.presentation.SeemEmit
import ru.obvirio.app.notifications.data.NotificationsRepositoryImpl
import ru.obvirio.app.notifications.domain.subscribeuser.SubscribeUserAction
import ru.obvirio.app.notifications.domain.subscribeuser.SubscribeUserResult
import ru.obvirio.app.profile.payment_details.domain.entities.CounterpartData
import ru.obvirio.app.profile.payment_details.presentation.FieldType
import ru.obvirio.app.profile.payment_details.presentation.PaymentDetailsBottomSheetUIState
import ru.obvirio.app.profile.payment_details.presentation.PaymentDetailsViewModel
import ru.obvirio.app.publication.data.PublicationRepositoryImpl
import ru.obvirio.app.publication.data.network.PublicationApi
import ru.obvirio.app.publication.domain.SavePublicationAction
import ru.obvirio.app.publicationbrand.data.PublicationBrandRepositoryImpl
import ru.obvirio.app.publicationbrand.domain.SavePublicationBrandAction
import ru.obvirio.app.publicationinformation.presentation.PublicationProSizeFragment
import ru.obvirio.app.publicprofile.data.FollowingResponse
import ru.obvirio.app.publicprofile.data.ProfileResponse
import ru.obvirio.app.publicprofile.data.PublicProfileRepositoryImpl
import ru.obvirio.app.publicprofile.domain.UserCard
import ru.obvirio.app.publicprofile.domain.profile.GetProfileAction
import ru.obvirio.app.publicprofile.domain.profile.GetProfileResult
import ru.obvirio.app.publicprofile.presentation.ProfileAdapter
import ru.obvirio.app.publicprofile.presentation.ProfileFragment
import ru.obvirio.app.publicprofile.presentation.ResultMapper
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmContract
import ru.obvirio.app.search.menu.presentation.BrandClickListener
import ru.obvirio.app.stories.presentation.StoriesConsumer
import ru.obvirio.app.stories.presentation.StoriesFunctionAdapter
import ru.obvirio.app.stories.presentation.StoriesPagerForNewStoriesFragment
import ru.obvirio.app.stories.presentation.StoryDisplayAction
import ru.obvirio.app.stories.presentation.StoryDisplayFragment
import ru.obvirio.app.stories.presentation.StoryDisplayRunnable
import ru.obvirio.app.stories.presentation.StoryImageTask
import ru.obvirio.app.stories.presentation.StoryTagPositionTask
import ru.obvirio.app.stories.presentation.customview.StoryTagView

import timber.log.Timber

/** Shared callback whose behaviour is chosen by [caseIndex]. */
class MultiCaseLambda(
    val target: Any?,
    val caseIndex: Int,
    val value: Any?,
) : (Any?) -> Any? {

    /**
     * The object holds no state besides its three constructor values, so each call depends only on
     * those and the input. Any index outside 0 to 12, negatives included, runs the subscribe-user
     * analytics branch.
     */
    override fun invoke(input: Any?): Any? {
        return when (this.caseIndex) {
            0 -> {
                // Only the input's type is checked; its value is not used, and which dialog
                // appears depends only on the seller's isPro flag.
                input as String
                val fragment = this.value as ProductFragment

                if ((this.target as ProductResponseV2.SellerResponse).isPro) {
                    fragment.showInfoDialog(
                        fragment.getString(R.string.product_publisher_blocked_title),
                        fragment.getString(R.string.product_publisher_blocked_text),
                    )
                } else {
                    fragment.showInfoDialog(
                        fragment.getString(R.string.product_seller_unavailable_title),
                        fragment.getString(R.string.product_seller_unavailable_text),
                    )
                }
                Unit
            }

            1 -> {
                val country = input as Country
                // The value is the CountrySelection state that opened the picker, and only its
                // forBilling flag is read.
                val forBilling = (this.value as PaymentDetailsBottomSheetUIState.CountrySelection).forBilling
                val model = this.target as PaymentDetailsViewModel

                // A country chosen for the billing address leaves selectedCountry as it is.
                if (!forBilling) {
                    model.selectedCountry = country
                    // This rebuilds counterpartData from the current counterpart's id, billing
                    // address and user type only, so any other CounterpartData parameter falls
                    // back to its default.
                    model.counterpartData = CounterpartData(
                        id = model.currentCounterpart().id,
                        billingAddress = model.currentCounterpart().billingAddress,
                        userType = model.currentCounterpart().userType,
                    )
                }
                // An address that already has a country is kept as it is
                if (!forBilling && model.currentCounterpart().billingAddress?.country != null) {
                    // Validation runs before the sheet is hidden so the form state already
                    // reflects the new country.
                    model.validate()
                    model.setBottomSheetState(PaymentDetailsBottomSheetUIState.Hidden)
                    return Unit
                }
                // For example, with forBilling true, selectedCountry is untouched and the billing
                // address becomes a new Address holding only this country. With forBilling false
                // and an existing address that has no country, both are set, and any other parts
                // of the old billing address are dropped.
                model.counterpartData = model.currentCounterpart().copy(billingAddress = Address(country = country))
                model.validate()
                model.setBottomSheetState(PaymentDetailsBottomSheetUIState.Hidden)
                Unit
            }

            2 -> {
                val text = input as String
                // Only the entry's key is read, as the field type; the entry's value is ignored.
                val field = (this.value as Map.Entry<*, *>).key as FieldType
                (this.target as PaymentDetailsViewModel).onFieldChanged(text, field)
                Unit
            }

            3 -> {
                val product = input as NewProductRemote
                val client = (this.target as PublicationRepositoryImpl).client
                // The step's mapping: text6 is the first name, text7 the last name, text3 the
                // phone, and text1 and text4 fill the address. The endpoint id is taken from the
                // existing pickup endpoint, or is null when there is none.
                val step = this.value as SavePublicationAction.Step5

                // The product's pickup contact is replaced with the contact and address data from
                // step 5. The call's result is returned rather than Unit.
                client.publishProduct(
                    product.copy(
                        pickupAddressEndpoint = NewProductRemote.UserRemote(
                            id = product.pickupAddressEndpoint?.id,
                            firstName = step.text6,
                            lastName = step.text7,
                            phone = step.text3,
                            address = NewProductRemote.AddressRemote(step.text1, step.text4),
                        )
                    )
                )
            }

            4 -> {
                // The list is only type-checked; the request is built entirely from the action.
                input as List<*>
                val baseClient = (this.target as PublicationBrandRepositoryImpl).client
                val action = this.value as SavePublicationBrandAction
                val api = baseClient.api as PublicationApi

                // The new product carries only the category and brand ids. The Observable is
                // returned unsubscribed, and the doOnNext step runs for each emission before the
                // caller's downstream sees it.
                api.createPublication(NewProductRemote(categoryId = action.categoryId, brandId = action.brandId))
                    .doOnNext(RxFunctionAdapter(ResponseMapper(1, baseClient), 8))
            }

            5 -> {
                val index = input as Int
                // An index outside the list throws IndexOutOfBoundsException, and the element must
                // be a String.
                val size = (this.value as List<*>)[index] as String
                (this.target as PublicationProSizeFragment).onSizeSelected(size)
                Unit
            }

            6 -> {
                val response = input as ProfileResponse
                // The id comes from the locally stored user. When no user is stored it is null, so
                // no card and not the profile itself is marked as the current user's.
                val currentUserId = (this.target as PublicProfileRepositoryImpl).database.userDao().getUser()?.userId
                val userId = (this.value as GetProfileAction).userId

                // A null following or follower list gives an empty card list, missing counts
                // become 0 and a missing pro flag becomes false.
                val cards = { list: List<FollowingResponse>? ->
                    list?.map { following ->
                        UserCard(
                            following.id,
                            following.nickname,
                            following.avatar,
                            following.doIFollow,
                            following.subscribers ?: 0,
                            following.productsForSale ?: 0,
                            currentUserId != null && following.id == currentUserId,
                            following.pro ?: false,
                        )
                    } ?: emptyList()
                }

                // Seconds are turned into milliseconds, so 90 becomes Date(90000). The flag after
                // the two card lists is true only when the requested userId equals the stored
                // user's id.
                GetProfileResult.Success(
                    response.avatar,
                    response.nickname,
                    // The server sends seconds
                    response.registrationTime?.let { Date(it * 1000) },
                    response.pro ?: false,
                    response.doIFollow ?: false,
                    response.followersCount ?: 0,
                    response.followingsCount ?: 0,
                    response.likesCount ?: 0,
                    cards(response.followings),
                    cards(response.followers),
                    currentUserId != null && userId == currentUserId,
                    userId,
                    response.brandLikesCount ?: 0,
                )
            }

            7 -> {
                val visible = input as Boolean
                (this.target as LinearLayout).setVisible(visible)
                if (visible) {
                    val adapter = this.value as ProfileAdapter
                    // The chain is null when the panel, its view model or its state is missing,
                    // and then the panel is left alone.
                    val filters = adapter.catalogPanel?.viewModel?.state?.filters
                    if (filters != null && filters.isEmpty()) {
                        // Only an empty filter list hides the panel; a non-empty list leaves its
                        // visibility as it was, so showing the layout never makes the panel
                        // visible.
                        adapter.catalogPanel?.visibility = View.GONE
                    }
                }
                Unit
            }

            8 -> {
                // A null or non-Loaded state changes nothing.
                val state = input as FilterViewModel.ProgressState?
                if (state is FilterViewModel.ProgressState.Loaded) {
                    // The threshold is inclusive: a count of 29 gives false, 30 gives true.
                    val enoughItems = state.count >= 30
                    val fragment = this.target as ProfileFragment
                    // Once true, the flag stays true, so a later load with fewer items does not
                    // take the filter away.
                    if (!fragment.isFilterAvailable) {
                        fragment.isFilterAvailable = enoughItems
                    }
                    val binding = this.value as FragmentProfileBinding
                    // The button shows only while the pager is on its first page, even when
                    // filtering is available.
                    binding.profileFilterBtn.setVisible(
                        fragment.isFilterAvailable && binding.viewPager.currentItem == 0
                    )
                }
                Unit
            }

            9 -> {
                // The button is enabled once the server answers the chosen time with data.
                val response = input as ResponseWrapper<*>?
                if (response?.data != null) {
                    (this.value as TextView).isEnabled = true
                }
                // A null response or null data leaves the button's state unchanged, and nothing
                // here disables it.
                Unit
            }

            10 -> {
                // The body is only type-checked; receiving it is what triggers posting a SeemEmit
                // carrying the story id taken from value.
                input as ResponseBody?
                val storyId = this.value as String
                (this.target as StoriesPagerForNewStoriesFragment).mainViewModel.seemEvent.postValue(SeemEmit(storyId))
                Log.d("ASDASD", "Read story " + storyId)
                Unit
            }

            11 -> {
                // A null bitmap is treated as 0 by 0.
                val bitmap = input as Bitmap?
                val bitmapSize = Point(bitmap?.width ?: 0, bitmap?.height ?: 0)
                val bitmapWidth = bitmapSize.x
                val bitmapHeight = bitmapSize.y
                val binding = this.target as FragmentStoryDisplayBinding
                val storyImage = binding.storyImage
                val height = storyImage.height
                val width = storyImage.width
                val imageSize = Point(width, height)
                // The offsets are mutable boxes, both starting at 0, so the same objects can be
                // shared with the tag position tasks and the sticker display action created below.
                val offsetX = Ref.FloatRef()
                val offsetY = Ref.FloatRef()

                // Scale the image to cover the view and keep the overflow to center it
                if (bitmapWidth * height > width * bitmapHeight) {
                    imageSize.x = (height.toFloat() / bitmapHeight * bitmapWidth).toInt()
                    offsetX.element = (imageSize.x.toFloat() - width) / 2
                } else {
                    imageSize.y = (width.toFloat() / bitmapWidth * bitmapHeight).toInt()
                    offsetY.element = (imageSize.y.toFloat() - height) / 2
                }

                val fragment = this.value as StoryDisplayFragment
                // Only tags with both coordinates get a view, and a tag field that is null leaves
                // the view's own default for it.
                fragment.stories[fragment.currentIndex].tags
                    ?.filter { it.positionX != null && it.positionY != null }
                    ?.forEach { tag ->
                        val tagView = StoryTagView(fragment.requireContext(), isInteractive = true)
                        tag.title?.let { tagView.title = it }
                        tag.price?.let { tagView.price = it.toPlainString() }
                        tag.oldPrice?.let { tagView.rrpPrice = it.toPlainString() }
                        tag.productId?.let { tagView.mProductId = it }
                        // The listener runs the position task once, just before the tag view's
                        // first draw, and then removes itself.
                        OneShotPreDrawListener.add(
                            tagView,
                            StoryTagPositionTask(tagView, imageSize, offsetX, offsetY, tag)
                        )
                        tagView.setOnClickListener(BrandClickListener(fragment, 8, tagView))
                        binding.overlayLayout.addView(tagView)
                    }

                // Each sticker becomes an Observable from a Maybe over StoryImageTask; with null
                // stickers the list is null and an empty iterable is used below.
                val stickerSources = fragment.stories[fragment.currentIndex].stickers?.map { sticker ->
                    Maybe.fromCallable(StoryImageTask(0, sticker)).toObservable()
                }
                // flatMap merges the per-sticker streams, so results arrive in completion order.
                // toList then emits one list after all of them finish, or an empty list when there
                // are no stickers, and that list is delivered on the main thread.
                val stickersObservable = Observable.fromIterable(stickerSources.orEmpty())
                    .flatMap(StoriesFunctionAdapter(28, ResultMapper(22)))
                    .toList()
                    .toObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                // The first consumer receives the collected list, the second receives any error,
                // and completion and subscription need no handling.
                val observer = LambdaObserver<Any?>(
                    StoriesConsumer(1, StoryDisplayAction(binding, fragment, imageSize, offsetX, offsetY, 0)),
                    StoriesConsumer(0, ResultMapper(23)),
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer(),
                )
                stickersObservable.subscribe(observer)
                // The observer is a Disposable, and keeping it on the fragment leaves a handle to
                // the sticker load after this call returns.
                fragment.observer2 = observer

                fragment.stories[fragment.currentIndex].stickers?.forEach { _ ->
                    ImageView(fragment.requireContext()).layoutParams = RelativeLayout.LayoutParams(-2, -2)
                }
                // The bitmap is set after the sticker load has been started, and the load itself
                // is asynchronous.
                storyImage.setImageBitmap(bitmap)

                val stickers = fragment.stories[fragment.currentIndex].stickers
                // Only a story with no stickers starts playback and hides the loader here.
                if (stickers.isNullOrEmpty()) {
                    Timber.d("STORIES: oN startStories eNTER")
                    binding.rootLayout.post(StoryDisplayRunnable(fragment, 0))
                    binding.loaderLayout.hide()
                }
                Unit
            }

            12 -> {
                // The input must be JSON; JSONObject throws JSONException if it is malformed.
                val settings = input as String
                val systemLocales = this.value as LocaleListCompat
                val fallbackLocale = with(LocaleSettingsHolder) { systemLocales.toLocale() }
                val json = JSONObject(settings)
                // When the saved tags give no first locale, the system locale list passed in as
                // value is used through LocaleSettingsHolder's toLocale.
                val savedLocales = LocaleListCompat.forLanguageTags(json.optString("locale"))
                // A missing isFollowSystem key counts as true.
                LocaleSettings(
                    savedLocales.get(0) ?: fallbackLocale,
                    json.optBoolean("isFollowSystem", true),
                )
            }

            else -> {
                // The result is only type-checked; the event is logged whatever the outcome.
                input as SubscribeUserResult?
                val buyerId = (this.target as NotificationsRepositoryImpl).database.userDao().getUser()?.userId
                // A LinkedHashMap keeps the keys in insertion order: type, buyer_id, then source.
                val event = LinkedHashMap<String, Any?>()
                event["type"] = "subscribe_user"
                event["buyer_id"] = buyerId
                val source = (this.value as SubscribeUserAction).source
                // The source key is left out entirely when the action has no source.
                if (source != null) {
                    event["source"] = source
                }
                // The event map is handed over together with the Amplitude instance and the
                // user_activity name.
                com.android.volley.LongStringBuildHelper.logEvent(event, Amplitude.getInstance(null), "user_activity")
                Unit
            }
        }
    }
}
