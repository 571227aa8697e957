/*
 * Handles taps on the product screen; the integer action code given at construction picks the
 * branch that `onClick` runs. Each branch works only through the fragment it holds: it reads
 * `fragment.state` and flags such as `isGuest`, `selectedSize` and `cartAdded`, then does one of
 * four things. It shows a dialog, pushes a `ProductContract` event into `fragment.events`, asks
 * `fragment.host` to navigate, or opens another fragment through `parentFragmentManager`. Many
 * branches send an analytics event before acting. The listener keeps no state of its own; repeat
 * taps are controlled by fields on the fragment.
 */
package ru.obvirio.app.product.presentation

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.amplitude.api.Amplitude

import org.json.JSONObject

import ru.obvirio.app.R
import ru.obvirio.app.catalog.presentation.CatalogFragment
import ru.obvirio.app.core.domain.model.Brand
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.presentation.appPreferences
import ru.obvirio.app.core.presentation.requestAuthorization
import ru.obvirio.app.staticpages.QualityControlFragment
import ru.obvirio.app.stories.data.StoryUser
import ru.obvirio.app.stories.presentation.StoriesPagerFragment

import timber.log.Timber

class ProductFragmentClickListener(
    val fragment: ProductFragment,
    val action: Int
) : View.OnClickListener {
    /**
     * The clicked view is ignored, so the same code gives the same behaviour whichever view the
     * listener is attached to.
     */
    override fun onClick(view: View?) {
        when (action) {
            // Code 0 shows the fragment's prepared dialog, if there is one; code 2 reuses this
            // dialog when it cannot add to the cart.
            0 -> {
                fragment.dialog?.show()
            }
            1 -> {
                // Nothing happens until the product has loaded.
                fragment.state.product?.let {
                    val brand = Brand(it.brandId, it.brand.name)
                    // The catalog section is picked from the category url
                    val category = it.category.url.let {
                        // The first match wins: a url containing "zhenskoe" gives id 2, one
                        // containing "muzhskoe" gives 105, and any other url gives the kids
                        // category with id 188.
                        when {
                            it.contains("zhenskoe") -> {
                                Category(fragment.requireContext().getString(R.string.category_womenswear), 2, null)
                            }
                            it.contains("muzhskoe") -> {
                                Category(fragment.requireContext().getString(R.string.category_menswear), 105, null)
                            }
                            else -> Category(fragment.requireContext().getString(R.string.category_kids), 188, null)
                        }
                    } ?: Category(fragment.requireContext().getString(R.string.category_kids), 188, null)

                    // Opens the catalog filtered by this product's brand inside the chosen top
                    // category.
                    CatalogFragment.openWithBrand(fragment.parentFragmentManager, brand, category)
                }
            }
            2 -> {
                fragment.sendAnalytics(mapOf("action" to "add_to_cart"))
                // Adding needs a chosen size and no earlier add from this screen. Otherwise the
                // dialog from code 0 is shown instead of sending a second AddToCart event.
                if (fragment.selectedSize != null && !fragment.cartAdded) {
                    // The event carries the product id and the id of the size checked on the line
                    // above.
                    fragment.events.onNext(
                        ProductContract.Event.AddToCart(
                            fragment.productId,
                            fragment.selectedSize!!.id
                        )
                    )

                    val product = fragment.state.product
                    val id = fragment.productId
                    val price = product?.price!!
                    // The logged content name is the category's display name, or an empty string
                    // when the category or its name is null.
                    val name = product.category?.displayName ?: ""
                    product.brand

                    // The same add-to-cart is logged twice through `fbLogger`, under two event
                    // names and two key sets. Both events use the price as the value and "RUB" as
                    // the currency.
                    fragment.fbLogger.logEvent(
                        "fb_mobile_add_to_cart",
                        price.toDouble(),
                        Bundle().apply {
                            putString("fb_content_type", "product")
                            putString("fb_content_id", id.toString())
                            putString("fb_content", name)
                            putString("fb_currency", "RUB")
                        }
                    )

                    val bundle = Bundle()
                    bundle.putString("contentType", "product")
                    bundle.putString("contentId", id.toString())
                    bundle.putString("currency", "RUB")
                    bundle.putString("description", name)
                    fragment.fbLogger.logEvent(
                        "FBSDKAppEventNameAddedToCart",
                        price.toDouble(),
                        bundle
                    )

                    // The screen goes into its cart-loading state. Setting `cartAdded` afterwards
                    // is what sends later taps to the else branch.
                    fragment.loadingFinished = false
                    Timber.d("setLoadingFinished showCartLoading")
                    fragment.showCartLoading()
                    fragment.cartAdded = true
                } else {
                    fragment.dialog?.show()
                }
            }
            3 -> {
                // Code 3 asks the host to open the cart for this product.
                fragment.host?.onCartRequested(fragment.productId)
            }
            4 -> {
                val context = fragment.requireContext()
                // Code 4 asks the user to confirm first. Only the positive button logs
                // "size_guide" and opens the size table; the negative button just dismisses.
                AlertDialog.Builder(context).apply {
                    setTitle(R.string.BigDialog_title)
                    setMessage(R.string.BigDialog_message)
                    setPositiveButton(R.string.BigDialog_positive_button) { _, _ ->
                        fragment.sendAnalytics(mapOf("action" to "size_guide"))
                        fragment.startActivity(fragment.getSizeTableIntent())
                    }
                        .setNegativeButton(R.string.BigDialog_negative_button) { _, _ -> }
                        .show()
                }
            }
            5 -> {
                // Codes 5, 6 and 7 behave the same: each opens the seller of the loaded product by
                // id.
                fragment.host?.onSellerClicked(fragment.state.product!!.seller.id)
            }
            6 -> {
                fragment.host?.onSellerClicked(fragment.state.product!!.seller.id)
            }
            7 -> {
                fragment.host?.onSellerClicked(fragment.state.product!!.seller.id)
            }
            // Code 8 requests the product again, passing the current value of `storiesEnabled`.
            8 -> fragment.events.onNext(
                ProductContract.Event.GetProduct(
                    fragment.productId,
                    fragment.storiesEnabled.value!!
                )
            )
            9 -> {
                // The host gets the category, the first size id (or null when the product has no
                // sizes), the size type, every size id as a LongArray, and the product id.
                fragment.state.product?.let { product ->
                    fragment.host?.onSizesRequested(
                        product.categoryId,
                        product.sizes.firstOrNull()?.id,
                        product.sizeType,
                        product.sizes.map { it.id }.toLongArray(),
                        product.productId
                    )
                }
            }
            10 -> {
                // Codes 10 to 14 share this routine. Guests are sent to authorization with
                // "send_comment"; other users go to the comments. Code 12 logs "comment_block"
                // first, and codes 13 and 14 log "comment_icon".
                if (fragment.isGuest) {
                    fragment.host?.requestAuthorization(fragment, "send_comment")
                } else {
                    fragment.host?.onCommentRequested(fragment.productId)
                }
            }
            11 -> {
                if (fragment.isGuest) {
                    fragment.host?.requestAuthorization(fragment, "send_comment")
                } else {
                    fragment.host?.onCommentRequested(fragment.productId)
                }
            }
            12 -> {
                fragment.sendAnalytics(mapOf("action" to "comment_block"))
                if (fragment.isGuest) {
                    fragment.host?.requestAuthorization(fragment, "send_comment")
                } else {
                    fragment.host?.onCommentRequested(fragment.productId)
                }
            }
            13 -> {
                fragment.sendAnalytics(mapOf("action" to "comment_icon"))
                if (fragment.isGuest) {
                    fragment.host?.requestAuthorization(fragment, "send_comment")
                } else {
                    fragment.host?.onCommentRequested(fragment.productId)
                }
            }
            14 -> {
                fragment.sendAnalytics(mapOf("action" to "comment_icon"))
                if (fragment.isGuest) {
                    fragment.host?.requestAuthorization(fragment, "send_comment")
                } else {
                    fragment.host?.onCommentRequested(fragment.productId)
                }
            }
            15 -> {
                // Stories open only when there are slides and the loaded product has a seller.
                if (!fragment.state.slides.isEmpty()) {
                    fragment.state.product?.seller?.let { seller ->

                        val userNick = seller.nickname
                        val avatarPath = seller.avatarPath
                        val stories = fragment.state.slides
                        // One `StoryUser` is built from the seller and a copy of all slides. It is
                        // flagged as the viewer's own when the seller id equals `state.userId`.
                        val storyUser = StoryUser(
                            userNick,
                            avatarPath,
                            ArrayList(stories),
                            seller.id == fragment.state.userId,
                            seller.isFollowed,
                            seller.isTrusted,
                            seller.isPro
                        )

                        val storyUsers = arrayListOf(storyUser)

                        // Because the slides are non-empty, the `first()` calls below find this
                        // same first slide.
                        val story = storyUsers.firstOrNull()?.stories?.firstOrNull()

                        // The "type" field is "user" only when the first story's type is "USER",
                        // and "shopapp" otherwise.
                        Amplitude.getInstance(null).logEvent(
                            "stories_open",
                            JSONObject(
                                mapOf(
                                    "id_publisher" to storyUsers[0].stories.first().storyUserId,
                                    "id_viewer" to fragment.state.userId,
                                    "id_slide" to storyUsers[0].stories.first().slideId,
                                    "reference" to "pp",
                                    "type" to if (story?.storyType == "USER") "user" else "shopapp",
                                    // Ids of the products tagged in the first story
                                    "id_products" to story?.tags
                                        ?.filter { it.type == "PRODUCT" }
                                        ?.map { it.productId }
                                        ?.joinToString()
                                )
                            )
                        )

                        // The pager opens in PRODUCT mode with reference "pp". The seller id is
                        // passed both as a string and as a number, along with the selected size id
                        // (null if none) and the cart flag.
                        StoriesPagerFragment.show(
                            fragment.parentFragmentManager,
                            storyUsers,
                            seller.id.toString(),
                            seller.id,
                            false,
                            StoriesPagerFragment.StoryMode.PRODUCT,
                            fragment.productId,
                            fragment.selectedSize?.id,
                            "pp",
                            fragment.state.inCart
                        )
                    }
                }
            }
            16 -> {
                // Code 16 logs "share" and then starts sharing.
                fragment.sendAnalytics(mapOf("action" to "share"))
                fragment.share()
            }
            17 -> {
                // Code 17 opens the quality-control page.
                QualityControlFragment.show(fragment.parentFragmentManager)
            }
            18, 19 -> fragment.reloadProduct()
            20 -> {
                fragment.state.product?.let { product ->
                    val action = if (!product.seller.isFollowed) "subscribe" else "unsubscribe"
                    fragment.sendAnalytics(mapOf("action" to action))
                    fragment.host?.onFollowSellerRequested(
                        product.seller.id,
                        !product.seller.isFollowed
                    )
                }
            }
            21 -> {
                // Guests are sent to authorization with code 13 and "follow_price"; other users
                // toggle the price subscription.
                if (fragment.isGuest) {
                    fragment.host?.onAuthRequired(fragment, false, 13, "follow_price")
                } else {
                    val product = fragment.state.product
                    val events = fragment.events

                    // Only an explicit true unsubscribes. A null product or flag takes the
                    // subscribe path.
                    if (product?.subscribedOnPriceUpdates == true) {
                        fragment.sendAnalytics(mapOf("action" to "price_unsubscribe"))
                        events.onNext(
                            ProductContract.Event.FollowPrice(
                                fragment.productId,
                                false
                            )
                        )
                        // The button state changes at once, without waiting for the result of the
                        // FollowPrice event.
                        fragment.priceButton?.setDefaultState()
                    } else {
                        fragment.sendAnalytics(mapOf("action" to "price_subscribe"))
                        events.onNext(
                            ProductContract.Event.FollowPrice(
                                fragment.productId,
                                true
                            )
                        )
                        fragment.priceButton?.setAddedState()
                    }
                }
            }
            22 -> {
                // Code 22 shows an information dialog built from the two "sold seller" strings.
                fragment.showInfoDialog(
                    fragment.getString(R.string.ProductDialog_title_sold_seller),
                    fragment.getString(R.string.ProductDialog_content_sold_seller)
                )
            }
            23 -> {
                // Codes 23 and 24 open the comments without the guest check used by codes 10 to
                // 14.
                fragment.host?.onCommentRequested(fragment.productId)
            }
            24 -> fragment.host?.onCommentRequested(fragment.productId)
            else -> {
                // Every code not listed above, negative values included, starts a price offer. The
                // "price_offer" activity is logged for guests as well.
                Amplitude.getInstance(null)
                    .logEvent("user_activity", JSONObject(mapOf("type" to "price_offer")))

                if (!fragment.isGuest) {
                    // The price-offer step is either run right away or handed to the bargain hints
                    // so they can run it afterwards.
                    val proceed = ProductFragmentSupplier(fragment, 4)

                    // This is false when the preference key is missing, because the default is
                    // false. It is null when the fragment has no context, and in that case the
                    // else branch runs the offer directly.
                    var showHint =
                        fragment.context?.appPreferences
                            ?.getBoolean("FIRST_TIME_BARGAIN_HINTS_SHOWN.PRODUCT", false)

                    // The bargain hints are shown once, before the first price offer
                    if (showHint == false) {
                        fragment.showBargainHints(proceed)
                        fragment.hintDialog?.show()
                    } else {
                        proceed()
                    }
                } else {
                    // Guests get authorization with code 12 and "barg" instead of the offer.
                    fragment.host?.onAuthRequired(fragment, false, 12, "barg")
                }
            }
        }
    }
}
