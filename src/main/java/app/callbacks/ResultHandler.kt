/*
 * Dispatches one callback, chosen by `caseIndex`, from a single function object that receives one
 * value `p` at call time. Each case casts `owner`, `argument` and `p` to the types that case
 * expects. It then either maps a network response into a domain result, updates filter or UI
 * state, navigates, or logs an analytics event. The handler keeps no mutable state of its own;
 * anything it changes lives in the `owner` or `argument` objects. If the supplied objects do not
 * match the types the chosen case expects, the cast throws `ClassCastException` when `invoke`
 * runs, not when the handler is built.
 */
package app.callbacks

import android.util.Log
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusState
import androidx.fragment.app.Fragment
import com.amplitude.api.Amplitude
import com.android.volley.LongStringBuildHelper
import java.math.BigDecimal
import java.util.Date
import ru.obvirio.app.R
import ru.obvirio.app.accountfollowprice.data.AccountFollowPriceRepositoryImpl
import ru.obvirio.app.accountproductsnew.presentation.AccountProductsNewFragment
import ru.obvirio.app.address.data.network.dto.CityDTO
import ru.obvirio.app.address.data.network.dto.toCurrency
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.address.domain.entities.defaultCurrency
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.auth.data.AuthRepositoryImpl
import ru.obvirio.app.cart.domain.model.Order
import ru.obvirio.app.catalog.data.CatalogRepositoryImpl
import ru.obvirio.app.catalog.domain.page.GetPageAction
import ru.obvirio.app.catalog.domain.page.GetPageResult
import ru.obvirio.app.catalog.presentation.CatalogFragment
import ru.obvirio.app.catalogmenunew.presentation.NewCatalogMenuFragment
import ru.obvirio.app.celebrities.data.CelebritiesRepositoryImpl
import ru.obvirio.app.cityselector.data.CitySelectorRepositoryInternationalImpl
import ru.obvirio.app.cityselector.domain.search.SearchCitiesAction
import ru.obvirio.app.cityselector.domain.search.SearchCitiesResult
import ru.obvirio.app.comment.data.CommentRepositoryImpl
import ru.obvirio.app.core.common.base.Api2Response
import ru.obvirio.app.core.data.HashHelper
import ru.obvirio.app.core.data.responses.PageResponseWrapper
import ru.obvirio.app.core.data.responses.ProductListWrapperDto
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.SaleResponse
import ru.obvirio.app.core.di.ApplicationComponent
import ru.obvirio.app.core.domain.model.Brand
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.domain.model.SaleItem
import ru.obvirio.app.core.domain.model.SizeValue
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.counterpartedit.presentation.CounterpartEditFragment
import ru.obvirio.app.databinding.FragmentFilterPriceBinding
import ru.obvirio.app.filter.domain.Filter
import ru.obvirio.app.filter.presentation.FilterViewModel
import ru.obvirio.app.filter.presentation.screens2.FilterMenuFragment
import ru.obvirio.app.filter.presentation.screens2.FilterPriceFragment
import ru.obvirio.app.filter.presentation.screens2.FilterSizeGridFragment
import ru.obvirio.app.landingnew.data.LandingNewRepositoryImpl
import ru.obvirio.app.landingnew.data.network.data.ContentTypeStory
import ru.obvirio.app.landingnew.data.network.data.SocialFeedContentType
import ru.obvirio.app.landingnew.data.network.data.SocialFeetResponse
import ru.obvirio.app.landingnew.data.network.data.StoryItem
import ru.obvirio.app.landingnew.domain.entity.social_feed.AddStory
import ru.obvirio.app.landingnew.domain.entity.social_feed.SocialFeedPage
import ru.obvirio.app.landingnew.domain.entity.social_feed.Story as FeedStory
import ru.obvirio.app.main.data.models.UserEntity
import ru.obvirio.app.main.domain.ScheduledIntentTask
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.notifications.presentation.NotificationsFragment
import ru.obvirio.app.offer.data.OfferRepositoryImpl
import ru.obvirio.app.offer.domain.offerprice.OfferPriceAction
import ru.obvirio.app.passwordchange.data.PasswordChangeRepositoryImpl
import ru.obvirio.app.passwordchange.domain.change.ChangePasswordAction
import ru.obvirio.app.photoupload.data.ProcessTask
import ru.obvirio.app.photoupload.data.UploadActionProcessor
import ru.obvirio.app.photoupload.domain.PublicationPhotoSavedResult
import ru.obvirio.app.photoupload.domain.UploadPhotoResult
import ru.obvirio.app.product.data.CommentResponse
import ru.obvirio.app.product.data.ProductRepositoryImpl
import ru.obvirio.app.product.domain.Comment
import ru.obvirio.app.product.domain.addtocart.AddToCartAction
import ru.obvirio.app.product.domain.followprice.FollowPriceAction
import ru.obvirio.app.product.domain.getcomments.GetCommentsAction
import ru.obvirio.app.product.domain.getproduct.GetProductAction
import ru.obvirio.app.product.domain.getproduct.GetProductResult
import ru.obvirio.app.product.presentation.ProductFragment
import ru.obvirio.app.productphotogallery.presentation.GalleryActivity
import ru.obvirio.app.publicationinformation.domain.ProSizeItem
import ru.obvirio.app.register.domain.RegisterAction
import ru.obvirio.app.register.domain.RegisterResult
import ru.obvirio.app.sale.salesongoingandcompleted.domain.getsales.GetSalesAction
import ru.obvirio.app.sale.salesongoingandcompleted.domain.getsales.GetSalesResult
import ru.obvirio.app.stories.data.ResponseSlideWithPaginationDTO
import ru.obvirio.app.stories.data.Story
import timber.log.Timber

/**
 * Captured context for one callback: `owner` and `argument` have no fixed type, and their meaning
 * depends entirely on `caseIndex`. For example, in case 21 `owner` is an optional View and
 * `argument` the notifications fragment. In case 16 both are numbers forming a price range.
 */
class ResultHandler(
    val owner: Any?,
    val caseIndex: Int,
    val argument: Any?,
) : (Any?) -> Any? {

    /**
     * Cases that only cause side effects return `Unit`, because their helpers return `Unit`.
     * Mapping cases return the built result. Any index outside 0–28, including a negative one,
     * falls through to the title-matching dialog at the end. Cases 25, 22 and 8 share
     * `trackAddToCart`; they differ only in the reference tag and in which repository's database
     * supplies the current user.
     */
    override fun invoke(p: Any?): Any? = when (caseIndex) {
        // `p` is the tapped photo position, so the gallery opens on that photo within the
        // comment's photo list. `owner` must be a View, because only its context is used to start
        // the activity.
        28 -> {
            val pos = p as Int
            val context = (owner as View).context
            GalleryActivity.start(
                context,
                (argument as Comment).photos,
                null,
                pos
            )
            Unit
        }

        27 -> trackSubscribePrice()

        26 -> mapProductComments(p)

        25 -> trackAddToCart("pp") { (argument as ProductRepositoryImpl).appDatabase.userDao().getUser() }

        24 -> buildProductResult(p)

        23 -> trackPriceOffer()

        22 -> trackAddToCart("bargain") { (argument as OfferRepositoryImpl).appDatabase.userDao().getUser() }

        21 -> resetRefreshState()

        20 -> handleFirebaseError(p)

        19 -> parseSocialFeedPage(p)

        18 -> handleSizeSelection(p)

        17 -> updateFilterPriceLabel(p)

        16 -> applyPriceRange(p)

        15 -> handleFilterMenuClick(p)

        14 -> applyInstagramPickedAmount(p)

        13 -> openBrandCategory(p)

        12 -> applyOwnBarcodeDivisions(p)

        11 -> applyBarcodeDivisions(p)

        10 -> handleSearchFieldFocus(p)

        9 -> reloadProductsAfterSeize(p)

        8 -> trackAddToCart("other") {
            (argument as AccountFollowPriceRepositoryImpl).appDatabase.userDao().getUser()
        }

        7 -> parseSalesPage(p)

        6 -> mapComments(p)

        5 -> mapCitiesResult(p)

        4 -> trackCelebritySubscription(p)

        3 -> mapSearchResult(p)

        2 -> persistInternalFlag(p)

        1 -> mapUploadResult(p)

        0 -> changeUserPassword()

        else -> showAuthDialogFromDeeplink()
    }

    /**
     * Nothing happens unless both a salt and a token are already stored. The new password is
     * hashed with the existing salt and written back together with the same salt and token, so
     * only the stored hash changes.
     */
    private fun changeUserPassword() {
        val repository = owner as PasswordChangeRepositoryImpl

        val salt = repository.sharedPrefs.getSalt()
        val token = repository.sharedPrefs.getToken()
        if (salt != null && token != null) {
            val encryptedPassword = HashHelper.hashPassword(salt, (argument as ChangePasswordAction).newPassword)
            repository.sharedPrefs.updateCredentials(salt, encryptedPassword, token)
        }
    }

    /**
     * Every result is emitted on `resultSubject` first, then handled by type. Error and
     * Unauthorized put the same upload action back into `pendingUploads` before retrying or
     * refreshing authorization, so the retry has something to process. Success causes a second
     * emission, a `PublicationPhotoSavedResult` built from the success fields. Subscribers
     * therefore see two events for one successful upload. Any other `Result` type is only emitted
     * once.
     */
    private fun mapUploadResult(p: Any?): Any? {
        val mappedResult = p as Result
        val processor = owner as UploadActionProcessor

        processor.resultSubject.onNext(mappedResult)

        val action = argument as ProcessTask.PhotoUpload
        when (mappedResult) {
            is UploadPhotoResult.Error -> {
                processor.pendingUploads.add(action)
                processor.scheduleRetry()
            }

            is UploadPhotoResult.Unauthorized -> {
                processor.pendingUploads.add(action)
                processor.refreshAuthorization()
            }

            is UploadPhotoResult.Success -> {
                processor.onUploadSuccess()
                Timber.d("UPLOAD SUCCESS")
                Log.e("UPLOAD PHOTO", "SUCCESS")

                processor.resultSubject.onNext(
                    PublicationPhotoSavedResult(
                        mappedResult.productId,
                        mappedResult.photoFileName,
                        mappedResult.productPhotoId,
                        null,
                        mappedResult.publicationId
                    )
                )
            }
        }
        return Unit
    }

    /**
     * Login and password are saved only for `RegisterResult.Success`. Any other result, including
     * null, is ignored and the call returns `Unit`.
     */
    private fun persistInternalFlag(p: Any?) {
        if (p is RegisterResult.Success) {
            val accountManager = (owner as AuthRepositoryImpl).accountManager
            val registerAction = argument as RegisterAction
            accountManager.saveLoginData(registerAction.login, registerAction.password)
        }
    }

    /**
     * Turns a catalog page response into `GetPageResult.Success`, sends a category view event, and
     * tags each product with its position and page along the way.
     */
    private fun mapSearchResult(p: Any?): Any? {
        val responseWrapper = p as ResponseWrapper<*>
        val action = owner as GetPageAction

        // The request page is a 1-based string and is stored zero-based, for example "3" becomes 2
        // and then "2". A missing page yields the string "null", because `toString` is called on
        // the null result. A non-numeric page throws `NumberFormatException`.
        val page = (action.params["page"] as String?)?.toInt()?.minus(1).toString()

        (action.params["categoriesIds"] as String?)?.let { categories ->
            categories.split(",").getOrNull(0)?.toLongOrNull()?.let { id ->
                (argument as CatalogRepositoryImpl).analyticsSender.send(
                    AnalyticsEvent(
                        "view",
                        mutableMapOf(
                            "page" to "catalog_category_products",
                            "category_id" to id.toInt(),
                            "id_chapter" to page
                        )
                    )
                )
            }
        }

        // Remember each product's position and page for later analytics
        (responseWrapper.getData() as ProductListWrapperDto?)?.getProducts()
            ?.mapIndexed { i, it ->
                it.setIndex(i)
                // `mapIndexed` is used only for its side effect; the index restarts at 0 on every
                // page, so position 0 of page "2" is the first product of that page.
                it.setPage(page)
            }

        // When the data is null, the result is an empty list with a total count of 0 rather than
        // an error. The event above is only sent when the first id in `categoriesIds` parses, for
        // example "12,45" reports 12 and "x,45" reports nothing.
        return GetPageResult.Success(
            (responseWrapper.getData() as ProductListWrapperDto?)?.getProducts() ?: emptyList(),
            (responseWrapper.getData() as ProductListWrapperDto?)?.getTotalCount() ?: 0
        )
    }

    /**
     * Reads the current user from the local database; with no stored user, `buyer_id` is logged as
     * null. `linkedMapOf` keeps the properties in insertion order.
     */
    private fun trackSubscribePrice() {
        val user = (owner as ProductRepositoryImpl).appDatabase.userDao().getUser()
        val buyerId = user?.id
        LongStringBuildHelper.logEvent(
            linkedMapOf<String, Any?>(
                "type" to "subscribe_price",
                "buyer_id" to buyerId,
                "product_id" to (argument as FollowPriceAction).productId
            ),
            Amplitude.getInstance(null),
            "user_activity"
        )
    }

    /**
     * Logs a `subscribe_user` event under `user_activity`, with the stored user's id and a source
     * equal to the event type.
     */
    private fun trackCelebritySubscription(p: Any?) {
        val profile = (owner as CelebritiesRepositoryImpl).appDatabase.userDao().getUser()
        LongStringBuildHelper.logEvent(
            linkedMapOf<String, Any?>(
                "type" to "subscribe_user",
                "buyer_id" to profile?.id,
                "source" to "subscribe_user"
            ),
            Amplitude.getInstance(null),
            "user_activity"
        )
    }

    /**
     * Each city DTO is converted by the repository's `mapCity`. Null data gives an empty list,
     * still wrapped in `Success`, and the original query from the action is echoed back with it.
     */
    private fun mapCitiesResult(p: Any?): Any? {
        val citiesWrapper = p as ResponseWrapper<*>
        val nestedResults = (citiesWrapper.getData() as List<CityDTO>?)?.map {
            (argument as CitySelectorRepositoryInternationalImpl).mapCity(it)
        } ?: listOf()
        return SearchCitiesResult.Success(
            (owner as SearchCitiesAction).query,
            nestedResults
        )
    }

    /**
     * Comments are sorted by id ascending; Kotlin's `sortedBy` puts null ids first. Timestamps are
     * seconds and are multiplied by 1000 for `Date`, so 60 becomes 60000 ms. Missing ids become 0
     * and missing nicknames and texts become empty strings. Replies keep the server's order and
     * get null replies of their own, so nesting stops at one level. A null reply list stays null.
     */
    private fun mapComments(p: Any?): Any? {
        return (p as List<CommentResponse>)
            .asSequence()
            .sortedBy { it.getId() }
            .map { response ->
                val repository = argument as CommentRepositoryImpl
                val action = owner as ru.obvirio.app.comment.domain.getcomments.GetCommentsAction
                Comment(
                    response.getId() ?: 0L,
                    response.getUser()?.getId() ?: 0L,
                    response.getUser()?.getAvatar(),
                    response.getUser()?.getNickname() ?: "",
                    response.getPublishedAt()?.let { repository.dateFormat.format(Date(it.toLong() * 1000)) }.orEmpty(),
                    response.getText().orEmpty(),
                    action.productId,
                    response.getPhotos().orEmpty(),
                    response.getPreview(),
                    response.getLikesCount(),
                    response.getReplies()?.map { dto ->
                        Comment(
                            dto.getId() ?: 0L,
                            dto.getUser()?.getId() ?: 0L,
                            dto.getUser()?.getAvatar(),
                            dto.getUser()?.getNickname() ?: "",
                            dto.getPublishedAt()?.let { repository.dateFormat.format(Date(it.toLong() * 1000)) }.orEmpty(),
                            dto.getText().orEmpty(),
                            action.productId,
                            dto.getPhotos().orEmpty(),
                            dto.getPreview(),
                            dto.getLikesCount(),
                            null,
                            dto.isLiked() ?: false
                        )
                    },
                    response.isLiked() ?: false
                )
            }
            .toList()
    }

    /**
     * Same mapping as `mapComments`, but for the product screen, with reply trimming. For example,
     * reply ids 5, 9, 7, 2 sort to 9, 7, 5, 2. Taking three keeps 9, 7, 5, and reversing yields 5,
     * 7, 9.
     */
    private fun mapProductComments(p: Any?): Any? {
        return (p as List<CommentResponse>)
            .asSequence()
            .sortedBy { it.getId() }
            .map { response ->
                val repository = argument as ProductRepositoryImpl
                val action = owner as GetCommentsAction
                Comment(
                    response.getId() ?: 0L,
                    response.getUser()?.getId() ?: 0L,
                    response.getUser()?.getAvatar(),
                    response.getUser()?.getNickname() ?: "",
                    response.getPublishedAt()?.let { repository.dateFormat.format(Date(it.toLong() * 1000L)) }.orEmpty(),
                    response.getText().orEmpty(),
                    action.productId,
                    response.getPhotos().orEmpty(),
                    response.getPreview(),
                    response.getLikesCount(),
                    // Only the three newest replies are shown, oldest first
                    response.getReplies()?.sortedByDescending { it.getId() }?.map { dto ->
                        Comment(
                            dto.getId() ?: 0L,
                            dto.getUser()?.getId() ?: 0L,
                            dto.getUser()?.getAvatar(),
                            dto.getUser()?.getNickname() ?: "",
                            dto.getPublishedAt()?.let { repository.dateFormat.format(Date(it.toLong() * 1000)) }.orEmpty(),
                            dto.getText().orEmpty(),
                            action.productId,
                            dto.getPhotos().orEmpty(),
                            dto.getPreview(),
                            dto.getLikesCount(),
                            null,
                            dto.isLiked() ?: false
                        )
                    }?.take(3)?.reversed(),
                    response.isLiked() ?: false
                )
            }
            .toList()
    }

    /**
     * Maps a page of sales into `SaleItem`s, dropping any sale whose order is null. Currencies
     * fall back from the item's own currency to `defaultCurrency()` and finally to an empty
     * `Currency()`. The sale-level currency comes from the first item. The expertise total adds
     * every non-null cost across all items: costs 100 and null on one item plus 50 on another give
     * 150.
     */
    private fun parseSalesPage(p: Any?): Any? {
        val pageResponse = p as ResponseWrapper<*>
        val pageResponseWrapper = pageResponse.getData() as PageResponseWrapper<SaleResponse>?
        val items = (pageResponseWrapper?.getContent() ?: emptyList())
            .filter { it.getOrder() != null }
            .map { sale ->
                SaleItem(
                    sale.getId(),
                    sale.getId(),
                    sale.getStatusTitle() ?: "",
                    sale.isOffer() ?: false,
                    sale.getShortDescription(),
                    sale.getStates()?.getItems()?.map { state ->
                        SaleItem.State(
                            state.getName() ?: "",
                            state.getTitle() ?: "",
                            state.getDescription(),
                            state.getTimestamp(),
                            state.getButtonText(),
                            state.getColor(),
                            state.getStatus() ?: "",
                            state.getIcon(),
                            state.getLink(),
                            state.getActions(),
                            state.getParams()
                        )
                    } ?: emptyList(),
                    sale.getItems()?.map { item ->
                        SaleItem.Product(
                            item.getId(),
                            item.getProductId(),
                            item.getName(),
                            item.getBrand(),
                            item.getPrice(),
                            item.getSize()?.getValue(),
                            item.getCount(),
                            item.getDiscount() ?: BigDecimal.ZERO,
                            item.getExpertises()?.map { expertise ->
                                SaleItem.Product.Expertise(
                                    expertise.getId(),
                                    expertise.getRating(),
                                    expertise.getComment()
                                )
                            },
                            item.getImage(),
                            item.getMetadata()?.let { metadata ->
                                SaleItem.Product.Metadata(metadata.getTitle(), metadata.getText(), metadata.getVisible())
                            },
                            item.getCurrency()?.toCurrency() ?: defaultCurrency() ?: Currency()
                        )
                    } ?: emptyList(),
                    sale.getStatusTitle(),
                    sale.getSalary() ?: BigDecimal.ZERO,
                    // Total cost of all expertises over every item of the sale
                    (sale.getItems() ?: emptyList())
                        .mapNotNull { it.getExpertises() }
                        .flatten()
                        .mapNotNull { it.getCost() }
                        .fold(BigDecimal.ZERO) { acc, next -> acc.add(next) },
                    sale.getBuyerPrice() ?: BigDecimal.ZERO,
                    sale.getCommission() ?: BigDecimal.ZERO,
                    sale.getNeedsAction(),
                    sale.getUrl(),
                    sale.getLastMessageText(),
                    sale.getCounterpartName(),
                    sale.getNote(),
                    sale.getAgentReport(),
                    null,
                    sale.getItems()?.firstOrNull()?.getCurrency()?.toCurrency()
                        ?: defaultCurrency() ?: Currency()
                )
            }
        GetSalesResult.Success(items)
        // Null data always yields `Success`. Otherwise the requested page is compared with
        // `totalPages`: with 3 total pages, page 2 gives `Success` and page 3 gives `All`, which
        // marks that nothing more is to be loaded.
        return if (pageResponse.getData() != null) {
            if ((argument as GetSalesAction).page < (pageResponse.getData() as PageResponseWrapper<*>).getTotalPages()) {
                GetSalesResult.Success(items)
            } else {
                GetSalesResult.All(items)
            }
        } else {
            GetSalesResult.Success(items)
        }
    }

    /**
     * `p` is the user id whose products are reloaded. The filters are requested for a category
     * with id 2 whose title is a localized string looked up by resource id, using the component's
     * shared Gson and OkHttp client. The filter panel is shown right after the load is started.
     */
    private fun reloadProductsAfterSeize(p: Any?) {
        val userId = p as Long
        val fragment = owner as AccountProductsNewFragment
        val viewModel = fragment.getFilterViewModel()
        val component = argument as ApplicationComponent
        val gson = component.gson()
        val client = component.okHttpClient()
        val title = fragment.getString(2132018956)
        viewModel.loadFilters(
            gson, client, Category(title, 2L, null), false, null, true, userId, null, false, false,
            null, null, null, Pair(null, null), null, null, null
        )
        fragment.showFilter()
    }

    /**
     * The callback fires only on the transition from focused to unfocused. The stored value is
     * then updated so the next event compares against it: the sequence true, false fires once, and
     * a further false does not fire again.
     */
    private fun handleSearchFieldFocus(p: Any?) {
        val focusState = p as FocusState
        val wasFocused = owner as MutableState<Boolean>
        if (wasFocused.value && !focusState.isFocused) {
            (argument as () -> Any?).invoke()
        }
        wasFocused.value = focusState.isFocused
    }

    /**
     * `p` indexes a list of numeric strings, and the parsed number is passed to the `owner`
     * callback, for example index 1 of ["40", "42"] passes 42. An index outside the list or a
     * non-numeric entry throws.
     */
    private fun applyBarcodeDivisions(p: Any?) {
        val index = p as Int
        val value = ((argument as List<*>)[index] as String).toInt()
        (owner as (Any?) -> Any?).invoke(value)
    }

    /**
     * Like the case above, but the list holds `ProSizeItem`s and the size value's id is passed on.
     * An item without a size value throws on the `!!`.
     */
    private fun applyOwnBarcodeDivisions(p: Any?) {
        val index = p as Int
        val sizeValue = ((argument as List<*>)[index] as ProSizeItem).sizeValue!!
        (owner as (Any?) -> Any?).invoke(sizeValue.id)
    }

    /**
     * Opens the catalog filtered by the tapped brand within the captured category, using the
     * parent fragment manager.
     */
    private fun openBrandCategory(p: Any?) {
        val brand = p as Brand
        val parentFragmentManager = (owner as NewCatalogMenuFragment).parentFragmentManager
        CatalogFragment.showForBrand(parentFragmentManager, brand, argument as Category)
    }

    /**
     * `p` indexes the captured list, and the selected entry replaces the hint text on the edit
     * screen.
     */
    private fun applyInstagramPickedAmount(p: Any?) {
        val index = p as Int
        (owner as CounterpartEditFragment).binding.hintText
            .setText((argument as List<*>)[index] as CharSequence)
    }

    /**
     * Toggles one option in an immutable filter selection and returns the new copy. A title equal
     * to the first localized string toggles extra option 1. Any other title is mapped, first match
     * wins, to a condition code that is removed if present and added otherwise. For example,
     * conditions {1, 3} and a title mapping to 3 give {1}. An unmatched title returns the
     * selection unchanged.
     */
    private fun handleFilterMenuClick(p: Any?): Any? {
        var selection = p as Filter.Selection
        val fragment: Fragment = argument as FilterMenuFragment
        val string = fragment.context!!.getString(2132018330)
        val title = owner as String
        if (title == string) {
            selection = if (selection.extraOptions.contains(1)) {
                selection.copy(extraOptions = selection.extraOptions - 1)
            } else {
                selection.copy(extraOptions = selection.extraOptions + 1)
            }
        } else {
            val option: Int? = when {
                title == fragment.context!!.getString(2132018427) -> 4
                title == fragment.context!!.getString(2132018323) -> 1
                title == fragment.context!!.getString(R.string.product_bargain_error_title) -> 3
                title == fragment.context!!.getString(2132018667) -> 2
                title == fragment.context!!.getString(2132018036) -> 5
                title == fragment.context!!.getString(2132018665) -> 2
                else -> null
            }
            if (option != null) {
                selection = if (selection.conditions.contains(option)) {
                    selection.copy(conditions = selection.conditions - option)
                } else {
                    selection.copy(conditions = selection.conditions + option)
                }
            }
        }
        return selection
    }

    /**
     * Both bounds go through `toString` before `BigDecimal`, so a Double keeps its decimal form:
     * 99.9 becomes exactly 99.9 rather than its binary expansion. The order of the two bounds is
     * not checked.
     */
    private fun applyPriceRange(p: Any?): Any? {
        val selection = p as Filter.Selection
        val from = BigDecimal((owner as Number).toString())
        val to = BigDecimal((argument as Number).toString())
        return selection.copy(priceRange = Pair(from, to))
    }

    /**
     * Loading swaps the apply text for a progress bar. Loaded swaps back and shows the found
     * count.
     */
    private fun updateFilterPriceLabel(p: Any?) {
        val state = p as FilterViewModel.ProgressState
        val binding = owner as FragmentFilterPriceBinding
        when (state) {
            FilterViewModel.ProgressState.Loading -> {
                binding.applyPb.show()
                binding.applyText.hide()
            }

            is FilterViewModel.ProgressState.Loaded -> {
                binding.applyPb.hide()
                binding.applyText.show()
                val resources = (argument as FilterPriceFragment).resources
                // The count is passed twice: once to pick the plural form and once to fill the
                // number into the text.
                binding.applyText.text = resources.getQuantityString(R.plurals.filter_found_count, state.count, state.count)
            }
        }
    }

    /**
     * Toggles one size within the set kept for the fragment's current category, and returns a new
     * selection. The category must be non-null or `!!` throws. For example, with {S} for category
     * 7, choosing M gives {S, M}, and choosing S again gives an empty set. That empty set stays in
     * the map under the category.
     */
    private fun handleSizeSelection(p: Any?): Any? {
        val selection = p as Filter.Selection
        val fragment = owner as FilterSizeGridFragment
        val sizes = selection.sizes[fragment.getCategory()!!.id]
        val value = argument as SizeValue
        return if (sizes == null) {
            val newSizes = setOf(value)
            val categoryId = fragment.getCategory()!!.id
            selection.copy(sizes = selection.sizes + (categoryId to newSizes))
        } else if (sizes.contains(value)) {
            val newSizes = sizes - value
            val categoryId = fragment.getCategory()!!.id
            selection.copy(sizes = selection.sizes + (categoryId to newSizes))
        } else {
            val newSizes = sizes + value
            val categoryId = fragment.getCategory()!!.id
            selection.copy(sizes = selection.sizes + (categoryId to newSizes))
        }
    }

    /**
     * `p` carries the product, its story slides and the cart orders. The product counts as in the
     * cart if any item of any order has the requested product id. Without a stored user, the id
     * becomes -1 and the nickname and avatar become null. A null product throws on `!!`, and null
     * slides give an empty story list.
     */
    private fun buildProductResult(p: Any?): Any? {
        val (product, pagination, orders) =
            p as Triple<ProductResponseV2?, ResponseSlideWithPaginationDTO, List<Order>>
        val user = (owner as ProductRepositoryImpl).appDatabase.userDao().getUser()
        val action = argument as GetProductAction
        val isInCart = orders.any { order ->
            order.items.any { item ->
                item.productId == action.productId
            }
        }
        // Relative avatar names are served from /img/
        val ownerAvatarUrl = user?.avatarPath?.let {
            // Paths starting with "/" or "http" are kept, anything else is prefixed, so "a.jpg"
            // becomes "/img/a.jpg".
            if (it != null && it.startsWith("/")) it
            else if (it != null && it.startsWith("http")) it
            else "/img/$it"
        }
        return GetProductResult.Success(
            action.productId,
            user?.id ?: -1L,
            user?.nickname,
            ownerAvatarUrl,
            product!!,
            pagination.getSlides()?.map {
                Story.fromDto(it)
            } ?: emptyList(),
            isInCart
        )
    }

    /**
     * Logs a `price_offer` event with the stored user's id, null when no user is stored, and the
     * offered product's id.
     */
    private fun trackPriceOffer() {
        val user = (owner as OfferRepositoryImpl).appDatabase.userDao().getUser()
        val buyerId = user?.id
        LongStringBuildHelper.logEvent(
            linkedMapOf<String, Any?>(
                "type" to "price_offer",
                "buyer_id" to buyerId,
                "product_id" to (argument as OfferPriceAction).productId
            ),
            Amplitude.getInstance(null),
            "user_activity"
        )
    }

    /**
     * `owner` must be the add-to-cart action. The user is read lazily through `currentUser`, so
     * each caller chooses which repository's database to query. `reference` tags the screen the
     * add came from. These keys are named `id_product` and `id_buyer`, unlike the `buyer_id` and
     * `product_id` keys used by the `user_activity` events.
     */
    private fun trackAddToCart(reference: String, currentUser: () -> UserEntity?) {
        LongStringBuildHelper.logEvent(
            linkedMapOf<String, Any?>(
                "id_product" to (owner as AddToCartAction).productId,
                "id_buyer" to currentUser()?.id,
                "reference" to reference
            ),
            Amplitude.getInstance(null),
            "add_to_cart"
        )
    }

    /**
     * The view may be null, in which case re-enabling is skipped. Every item in the adapter is
     * marked as followed, and the whole list is redrawn, because `notifyDataSetChanged` does not
     * say which rows changed.
     */
    private fun resetRefreshState() {
        (owner as View?)?.isEnabled = true

        val fragment = argument as NotificationsFragment
        fragment.isLoading = false
        fragment.getLoadingDialog().dismiss()

        fragment.instagramAdapter?.items?.forEach { it.setIsFollowed(true) }
        fragment.instagramAdapter?.notifyDataSetChanged()
    }

    /**
     * Routes by substring of the target URI. "/publication" is checked before "/cart", so a URI
     * containing both opens the publication screen. Any other URI only logs the error.
     */
    private fun handleFirebaseError(p: Any?) {
        val error = p as Throwable
        val targetUri = owner as String

        when {
            targetUri.contains("/publication") -> {
                (argument as MainActivity).showPublicationScreen()
            }

            targetUri.contains("/cart") -> {
                (argument as MainActivity).pendingTask = ScheduledIntentTask.CartTask
            }

            else -> {
                argument as MainActivity
                Timber.e(error)
            }
        }
    }

    /**
     * Builds a social feed page containing only STORY items; any other content type is skipped.
     * The next cursor comes from the same response data, and the captured `AddStory` is passed
     * through unchanged.
     */
    private fun parseSocialFeedPage(p: Any?): Any? {
        val repository = owner as LandingNewRepositoryImpl
        val response = p as Api2Response<*>

        val stories = ArrayList<FeedStory>()
        // A malformed item is logged and skipped, the remaining items are still parsed and the
        // page is returned.
        try {
            val storiesResponse = response.getData() as SocialFeetResponse?
            storiesResponse?.getItems()?.forEach { event ->
                try {
                    // Each raw item is parsed twice: first only to read its content type, then as
                    // a full `StoryItem` once the type is STORY.
                    val contentType = repository.gson.fromJson(event, SocialFeedContentType::class.java).getContentType()

                    when (contentType) {
                        ContentTypeStory.STORY -> {
                            // A null parse result fails on `!!`, and the inner catch then logs it.
                            // The viewed flag is wrapped in Compose state, so later changes to it
                            // trigger recomposition.
                            val storyItem = repository.gson.fromJson(event, StoryItem::class.java)!!
                            stories.add(
                                FeedStory(
                                    storyItem.getId(),
                                    storyItem.getTitle(),
                                    storyItem.getImageUrl(),
                                    storyItem.getLink(),
                                    mutableStateOf(storyItem.isViewed())
                                )
                            )
                        }

                        else -> {
                        }
                    }
                } catch (e: Exception) {
                    Timber.tag(repository::class.java.name).e(e)
                }
            }
        } catch (e: Exception) {
            // Catches failures outside a single item. Stories collected before such a failure are
            // kept and still returned.
            Timber.tag(repository::class.java.name).e(e)
        }
        return SocialFeedPage(
            stories,
            (response.getData() as SocialFeetResponse?)?.getNextCursor(),
            argument as AddStory
        )
    }

    /**
     * Compares the captured title, case-insensitively, against three localized strings in turn.
     * The first one contained in the title opens an info dialog with its own title and message
     * pair. A title containing none of them shows nothing.
     */
    private fun showAuthDialogFromDeeplink() {
        val fragment = argument as ProductFragment
        val string = fragment.getString(2132018317)
        val title = owner as String
        if (title.contains(string, ignoreCase = true)) {
            fragment.showInfoDialog(fragment.getString(2132018330), fragment.getString(2132018559))
        } else {
            val string1 = fragment.getString(2132017806)
            if (title.contains(string1, ignoreCase = true)) {
                fragment.showInfoDialog(fragment.getString(2132017806), fragment.getString(2132018555))
            } else {
                val string2 = fragment.getString(2132017941)
                if (title.contains(string2, ignoreCase = true)) {
                    fragment.showInfoDialog(fragment.getString(2132017941), fragment.getString(2132018557))
                }
            }
        }
    }
}
