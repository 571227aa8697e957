/*
 * Builds the four pages of a profile ViewPager: a product catalogue, a wishlist with goods/stories
 * sub-tabs, a grid of published stories, and a Compose streams screen. Each call to
 * instantiateItem inflates one page and stores its swipe layouts, tab bar and empty-state
 * callbacks in fields, so the hosting ProfileFragment can drive refresh indicators and
 * placeholders; the list adapters are built once and reused across page rebuilds. Clicks and
 * scroll-to-end triggers go back to the fragment held in `fragment`, either as events on its
 * `events` stream or as calls on its listener. Every handler returns early while `fragment` is
 * null, so it must be set before clicks or paging do anything.
 */
package ru.obvirio.app.publicprofile.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.edit
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.PagerAdapter
import com.amplitude.api.Amplitude
import com.google.android.material.tabs.TabLayout
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.BigCatalogAdapter
import ru.obvirio.app.core.presentation.CatalogRecyclerAdapter
import ru.obvirio.app.core.presentation.CatalogRecyclerAdapter.CatalogItem
import ru.obvirio.app.core.presentation.adapters.CatalogStoriesAdapter
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.panelview.CatalogPanelView
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.core.presentation.dpToPx
import ru.obvirio.app.databinding.ItemProductPageFromProductFragmentBinding
import ru.obvirio.app.databinding.ItemStoriesPageFromProductFragmentBinding
import ru.obvirio.app.databinding.ItemWishlistPageFromProductFragmentBinding
import ru.obvirio.app.photoselector.utils.GridSpacingItemDecoration
import ru.obvirio.app.publicprofile.presentation.ProfileContract.Event.GetFavorites
import ru.obvirio.app.publicprofile.presentation.ProfileContract.Event.GetLikedStories
import ru.obvirio.app.publicprofile.presentation.ProfileContract.Event.GetStories
import ru.obvirio.app.publicprofile.presentation.ProfileContract.GetProfileState
import ru.obvirio.app.publicprofile.presentation.ProfileContract.State
import ru.obvirio.app.publicprofile.presentation.ProfileFragment.OnFragmentInteractionListener
import ru.obvirio.app.stories.data.Story
import ru.obvirio.app.stories.data.StoryTag
import ru.obvirio.app.stories.data.StoryUser
import ru.obvirio.app.stories.presentation.StoriesPagerFragment
import ru.obvirio.app.stories.presentation.StoriesPagerFragment.StoryMode
import ru.obvirio.app.streamsales.presentation.my_streams.ProfileStreamsScreen
import ru.obvirio.app.streamsales.presentation.theme.StreamSalesTheme
import timber.log.Timber

/**
 * context is used for strings, inflation and preferences; selectedSubTab decides which wishlist
 * sub-list page 1 shows; arguments are forwarded untouched to the streams screen on page 3.
 */
class ProfileAdapter(
    @JvmField val context: Context,
    var selectedSubTab: Int,
    val arguments: Bundle
) : PagerAdapter() {

    /**
     * Assigned only when page 0 is instantiated, so it stays null until that page exists.
     */
    var productsSwipe: SwipeRefreshLayout? = null
    /**
     * Assigned when page 1 is instantiated; it is the sub-tab bar switching the wishlist between
     * goods and stories.
     */
    var wishlistTabs: TabLayout? = null
    /**
     * Set on page 0 just before the `!!` call that installs its listener, which depends on this
     * order.
     */
    var catalogPanel: CatalogPanelView? = null
    /**
     * When true, page 1 removes every sub-tab and hides the bar instead of adding the two tabs.
     */
    var subTabsHidden = false
    /**
     * Saved scroll positions keyed by page position, each pair read by restoreScroll as (adapter
     * position, pixel offset); an entry is removed once applied.
     */
    var scrollStates: LinkedHashMap<Int, Pair<Int, Int>>? = null
    /**
     * Set to true by the product scroll listeners just before loadNextProducts, which blocks
     * further requests; nothing in this class sets it back to false.
     */
    var productsLoadRequested = false
    /**
     * Same gate for the published stories grid; set true before a GetStories event is sent.
     */
    var storiesLoadRequested = false
    /**
     * Same gate for the liked stories grid on the wishlist page; set true before GetLikedStories
     * is sent.
     */
    var likedStoriesRequested = false
    @JvmField
    var fragment: ProfileFragment? = null
    /**
     * Assigned on page 1; its refresh sends GetFavorites with true as the filter argument.
     */
    var wishlistSwipe: SwipeRefreshLayout? = null
    /**
     * Assigned on page 2; its refresh requests stories page 0.
     */
    var storiesSwipe: SwipeRefreshLayout? = null
    /**
     * Assigned from inside the page 3 composition, so it stays null until that page has composed
     * at least once.
     */
    var stateFlow: MutableStateFlow<*>? = null
    /**
     * Only chooses the title of page 3.
     */
    var isOwnProfile: Boolean = false
    var retryAction: (() -> Unit)? = null

    /** The empty state ProfileHeaderUpdater fills: 0 stories, 1 favourites. */
    @JvmField
    var mode = 0
    /**
     * Assigned during page 3 composition to a remembered lambda that calls the screen's
     * refreshAction.
     */
    var streamsRefresh: (() -> Any?)? = null

    /**
     * Products adapter used when cardsPerRow is greater than 1.
     */
    val gridAdapter = CatalogRecyclerAdapter()
    /**
     * Products adapter used for a single card per row.
     */
    val bigAdapter = BigCatalogAdapter()
    /**
     * Maps a page position to the RecyclerView found in that page's root by instantiateItem.
     */
    val viewsByPosition: LinkedHashMap<Int, RecyclerView> = linkedMapOf()
    /**
     * Wishlist goods list, shown when selectedSubTab is 0.
     */
    val favoritesAdapter = CatalogRecyclerAdapter()
    /**
     * Published stories grid on page 2; both stories adapters share one click listener, which
     * branches on the mode each adapter passes.
     */
    val storiesAdapter = CatalogStoriesAdapter(StoryMode.STORY)
    val favoritesStoriesAdapter = CatalogStoriesAdapter(StoryMode.FAVORITE)
    /**
     * Profile state read when building pages 0 and 1 to check isMyProfile; the click handlers read
     * fragment.state instead.
     */
    var state = State()

    // Called with whether the page's list is empty
    var onProductsChanged: (Boolean) -> Unit = {}
    /**
     * Replaced by page 1 when it is built; the default does nothing.
     */
    var onWishlistChanged: (Boolean) -> Unit = {}
    /**
     * Replaced by page 2 when it is built; the default does nothing.
     */
    var onStoriesChanged: (Boolean) -> Unit = {}

    /**
     * Creates the two click listeners once and attaches them to the shared adapters, so the
     * handlers outlive page rebuilds.
     */
    init {
        val storiesClickListener = object : CatalogStoriesAdapter.InteractionListener {
            override fun onStoryClick(
                story: Story,
                mode: StoryMode
            ) {
                // Nothing happens without an attached fragment or unless its profile state is
                // Success.
                val fr = fragment ?: return
                val state = fr.state.profileState
                if (state is GetProfileState.Success) {
                    val slideId = story.slideId
                    val productIds = story.tags
                    val publisherId = story.storyUserId
                    // The profile id from the loaded state is sent as the viewer id in the
                    // analytics event and the pager call.
                    val viewerId = state.id
                    when (mode) {
                        // Favourite stories are logged with reference "wishlist" and opened as a
                        // one-story group built from the story's own author fields, with referrer
                        // "my_stories".
                        StoryMode.FAVORITE -> {
                            val map = linkedMapOf<String, Any?>("id_publisher" to publisherId)
                            map["id_viewer"] = viewerId
                            map["id_slide"] = slideId
                            map["reference"] = "wishlist"
                            // Only a storyType of exactly "USER" gives "user"; any other value,
                            // null included, is logged as "shop".
                            map["type"] = if (story.storyType == "USER") "user" else "shop"
                            map["id_products"] = productIds.idsToStringOrNull()
                            Amplitude.getInstance(null).logEvent("stories_open", JSONObject(map))
                            val list = arrayListOf(story)
                            val storiesGroupedByTag = arrayListOf(
                                StoryUser(
                                    story.nickName ?: "", story.avatarPath,
                                    list, false, false,
                                    story.isTrusted, story.isPro,
                                    null
                                )
                            )
                            StoriesPagerFragment.show(
                                fr.parentFragmentManager, storiesGroupedByTag,
                                story.storyUserId, viewerId, mode, "my_stories"
                            )
                        }
                        else -> {
                            val storiesGroupedByUser: ArrayList<StoryUser>
                            val referrer: String
                            // The reference is "user_stories" on someone else's profile and
                            // "my_stories" on one's own; the logged fields are the same otherwise.
                            if (!state.isMyProfile) {
                                referrer = "user_stories"
                                val map = linkedMapOf<String, Any?>("id_publisher" to publisherId)
                                map["id_viewer"] = viewerId
                                map["id_slide"] = slideId
                                map["reference"] = referrer
                                map["type"] = if (story.storyType == "USER") "user" else "shop"
                                map["id_products"] = productIds.idsToStringOrNull()
                                Amplitude.getInstance(null).logEvent("stories_open", JSONObject(map))
                            } else {
                                referrer = "my_stories"
                                val map = linkedMapOf<String, Any?>("id_publisher" to publisherId)
                                map["id_viewer"] = viewerId
                                map["id_slide"] = slideId
                                map["reference"] = referrer
                                map["type"] = if (story.storyType == "USER") "user" else "shop"
                                map["id_products"] = productIds.idsToStringOrNull()
                                Amplitude.getInstance(null).logEvent("stories_open", JSONObject(map))
                            }
                            // The group is built from the profile state (nickname, avatar,
                            // own-profile and subscription flags, Pro flag), with the trusted flag
                            // fixed to false.
                            storiesGroupedByUser = arrayListOf(
                                StoryUser(
                                    state.nickname,
                                    state.avatar, arrayListOf(story), state.isMyProfile, state.isSubscribed,
                                    false,
                                    state.isPro, null
                                )
                            )
                            // The profile id is passed twice: as a string for the story owner and
                            // as the viewer id.
                            StoriesPagerFragment.show(
                                fr.parentFragmentManager, storiesGroupedByUser,
                                viewerId.toString(), viewerId, mode, referrer
                            )
                        }
                    }
                }
            }

            // Keeps only PRODUCT tags and joins their product ids with ", " (tags 5 and 9 give "5,
            // 9"). Returns null only when the tag list itself is null.
            private fun Iterable<StoryTag>?.idsToStringOrNull(): String? {
                return this?.filter { it.type == "PRODUCT" }?.map { it.productId }?.joinToString()
            }
        }

        // One listener is shared by the grid, big and favourites adapters, so a product click acts
        // the same in every list.
        val catalogItemsClickListener = object : CatalogRecyclerAdapter.OnClickListener {
            // This callback shares a product link built from itemId through the listener's share
            // method.
            override fun onLikeClick(itemId: Long) {
                val fr = fragment ?: return
                val deepLink = "https://shop.example/products/$itemId"
                (fr.listener as OnFragmentInteractionListener?)?.share(deepLink)
            }

            override fun onAddToCartClick(itemId: Long) {
                fragment?.addToCart(itemId)
            }

            override fun onPriceClick(itemId: Long, price: BigDecimal) {
                // A price click is turned into a like, or into an authorization prompt that passes
                // a fixed code and the "product_like" source.
                val fr = fragment ?: return
                // A signed-out user goes through onUnauthorizedInteraction instead of liking. The id
                // and price are kept on the fragment as the pending like.
                if (fr.authManager().isAuthorized()) {
                    (fr.listener as OnFragmentInteractionListener?)?.likeProduct(itemId, price)
                } else {
                    (fr.listener as OnFragmentInteractionListener?)?.onUnauthorizedInteraction(
                        fr, false, 51966,
                        "product_like"
                    )
                    // Stored after the unauthorized callback returns, so anything that callback
                    // runs synchronously still sees the earlier pending values.
                    fr.pendingLikeId = itemId
                    fr.pendingLikePrice = price
                }
            }

            // Retry reloads favourites with the fragment's current filter, whereas pull-to-refresh
            // on page 1 always passes true.
            override fun onRetryClick() {
                val fr = fragment ?: return
                fr.events.onNext(GetFavorites(fr.userId(), fr.favoritesFilter()))
            }

            // Opens the product with the source tag "personal_page".
            override fun onItemClick(product: CatalogItem) {
                val fr = fragment ?: return
                (fr.listener as OnFragmentInteractionListener?)
                    ?.openProduct(product.id, "personal_page")
            }

            // Opens the seller page through the listener; nothing happens without a fragment.
            override fun onSellerClick(sellerId: Long) {
                fragment?.let { f ->
                    (f.listener as OnFragmentInteractionListener?)
                        ?.openSeller(sellerId)
                }

            }
        }

        // Attaching the same listener to all three catalogue adapters means switching layouts or
        // sub-tabs keeps the click handling.
        gridAdapter.clickListener = catalogItemsClickListener
        bigAdapter.clickListener = catalogItemsClickListener
        favoritesAdapter.clickListener = catalogItemsClickListener
        BigCatalogAdapter().clickListener = catalogItemsClickListener
        storiesAdapter.listener = storiesClickListener
        favoritesStoriesAdapter.listener = storiesClickListener
    }

    /**
     * Fixed at four pages; positions 0 to 3 match the branches of getPageTitle and
     * instantiateItem.
     */
    override fun getCount() = 4

    /**
     * instantiateItem returns the page root, so the page key is the view itself.
     */
    override fun isViewFromObject(view: View, o: Any) = view == o

    /**
     * Any position outside 0 to 3 throws; titles are upper-cased with the default locale.
     */
    override fun getPageTitle(position: Int): CharSequence {
        val txt: String = when (position) {
            0 -> context.getString(R.string.common_goods)
            1 -> context.getString(R.string.wishlist_title)
            2 -> context.getString(R.string.your_stories)
            3 -> if (isOwnProfile)
                context.getString(R.string.your_streams)
            else
                context.getString(R.string.profile_streams)

            else -> throw RuntimeException("Wrong position")
        }
        return txt.uppercase(Locale.getDefault())
    }

    /**
     * POSITION_NONE makes every notifyDataSetChanged destroy and re-create all pages; tabListener
     * depends on this to rebuild page 1 with the newly chosen sub-list.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * Each branch inflates a fresh page, stores its views in the adapter's fields, attaches a
     * shared adapter and adds the root to the container; any other position throws.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val root: ViewGroup
        when (position) {
            0 -> {
                val binding = ItemProductPageFromProductFragmentBinding
                    .inflate(LayoutInflater.from(context))
                catalogPanel = binding.catalogPanel
                val productsRecyclerView = binding.recyclerView
                productsSwipe = binding.refreshLayout
                val emptyProductPlaceholder = binding.firstLayout
                val sendSuggestionBtn = binding.titleText
                // The placeholder's title button opens the publication screen.
                sendSuggestionBtn.setOnClickListener {
                    fragment?.openPublication()
                }
                // Runs on every render, so the button shows once the own profile has loaded.
                onProductsChanged = { isEmpty ->
                    if (isEmpty) {
                        emptyProductPlaceholder.show()
                    } else {
                        emptyProductPlaceholder.hide()
                    }
                    val state1 = state.profileState
                    if (state1 is GetProfileState.Success && state1.isMyProfile) {
                        sendSuggestionBtn.show()
                    } else {
                        sendSuggestionBtn.hide()
                    }
                }
                // Pull-to-refresh reloads products through the fragment.
                productsSwipe?.setOnRefreshListener {
                    fragment?.let { f ->
                        f.reloadProducts()
                    }
                }
                // Cards per row is read from preferences with a default of 2; a stored value above
                // 2 is clamped and written back, so a stored 3 becomes 2, while 1 or less gives
                // the single-column layout.
                val preferences = context.preferences()
                var cardsPerRow = preferences
                    .getInt(CARDS_PER_ROW_KEY, 2)
                if (cardsPerRow > 2) {
                    cardsPerRow = 2
                    preferences.edit {
                        putInt(CARDS_PER_ROW_KEY, cardsPerRow)
                    }
                }
                initRecyclerLayoutManager(cardsPerRow, productsRecyclerView)

                // Each change of the panel's cards-per-row value runs initRecyclerLayoutManager
                // again, which adds one more scroll listener next to the earlier ones.
                catalogPanel!!.setListener(object : CatalogPanelView.ActionsListener {
                    override fun onCardsPerRowChanged(cardsPerRow: Int) {
                        initRecyclerLayoutManager(cardsPerRow, productsRecyclerView)
                    }

                    override fun onFiltersClick() {

                    }

                    // The filters hold no quick sort flags; a quick filter only reloads products.
                    override fun onQuickFilterChanged(
                        name: String,
                        forChoice: Boolean
                    ) {
                        fragment?.reloadProducts()
                    }
                })
                root = binding.root
                container.addView(root)
            }

            // The wishlist page; its content depends on selectedSubTab and on whether the loaded
            // profile is the user's own.
            1 -> {
                val binding = ItemWishlistPageFromProductFragmentBinding
                    .inflate(LayoutInflater.from(context))

                val favoritesRecycler = binding.wishlistRv
                val emptyWishlistPlaceholder = binding.emptyWishlistPlaceholder
                val goToCatalogBtn = binding.profileGoToCatalog
                val emptyTitle = binding.profileEmptyTitle
                val emptyBody = binding.profileEmptyBody
                wishlistSwipe = binding.wishlistSwipe
                wishlistTabs = binding.wishlistSubTl

                // All tab and empty-state setup, onWishlistChanged included, runs only when the
                // binding's tab layout is non-null.
                wishlistTabs?.let { wishlistTabs ->
                    val state1 = state.profileState
                    // On one's own profile the empty state shows the go-to-catalog button, the
                    // title and the last-seen body text.
                    if (state1 is GetProfileState.Success && state1.isMyProfile) {
                        goToCatalogBtn.show()
                        emptyTitle.show()
                        emptyBody.text = context.getString(R.string.last_seen)
                        goToCatalogBtn.setOnClickListener {
                            fragment?.openCatalog()
                        }

                    }

                    // The tabs are added to the freshly inflated bar with the one matching
                    // selectedSubTab preselected; tabListener is attached only after both tabs
                    // exist, so the preselection does not call it and start another rebuild.
                    if (!subTabsHidden) {
                        wishlistTabs.addTab(
                            wishlistTabs.newTab().apply {
                                setText(R.string.common_goods)
                            },
                            0,
                            this.selectedSubTab == 0
                        )
                        wishlistTabs.addTab(
                            wishlistTabs.newTab().apply {
                                setText(R.string.your_stories)
                            },
                            1,
                            this.selectedSubTab == 1
                        )
                        // Clearing first leaves tabListener as the only listener on this bar.
                        wishlistTabs.clearOnTabSelectedListeners()
                        wishlistTabs.addOnTabSelectedListener(tabListener)
                        wishlistTabs.show()
                    } else {
                        wishlistTabs.apply {
                            removeAllTabs()
                            hide()
                        }

                    }

                    onWishlistChanged = { isEmpty ->
                        if (isEmpty) {
                            emptyWishlistPlaceholder.show()
                        } else {
                            emptyWishlistPlaceholder.hide()
                        }
                    }
                }

                // Sub-tab 0 shows wishlist goods; any other value shows the three-column liked
                // stories grid with its own paging.
                if (this.selectedSubTab == 0) {
                    favoritesRecycler.adapter = favoritesAdapter
                } else {
                    val adapter = favoritesStoriesAdapter
                    initStoriesRecyclerView(
                        favoritesRecycler, adapter,
                        StoriesRecyclerType.FAVORITE
                    )
                    favoritesRecycler.adapter = adapter
                }
                // Refresh always asks for favourites with true as the second argument, whatever
                // filter the fragment holds.
                wishlistSwipe?.setOnRefreshListener {
                    fragment?.let { f ->
                        f.events.onNext(GetFavorites(f.userId(), true))
                    }
                }
                root = binding.root
                container.addView(root)
            }

            // The published stories page of this profile.
            2 -> {
                val binding = ItemStoriesPageFromProductFragmentBinding
                    .inflate(LayoutInflater.from(context))
                val storiesRecyclerView = binding.storiesRv
                val emptyStoriesPlaceholder = binding.emptyStoriesPlaceholder
                storiesSwipe = binding.storiesSwipe
                val storiesSwipeRefreshLayout = storiesSwipe
                onStoriesChanged = { isEmpty ->
                    if (isEmpty) {
                        emptyStoriesPlaceholder.show()
                    } else {
                        emptyStoriesPlaceholder.hide()
                    }
                }
                // Refresh starts again from stories page 0, while paging asks for
                // fragment.state.storiesPage.
                storiesSwipeRefreshLayout?.setOnRefreshListener {
                    fragment?.let { f ->
                        f.events.onNext(GetStories(0, f.userId()))
                    }
                }
                val adapter = storiesAdapter
                initStoriesRecyclerView(storiesRecyclerView, adapter, StoriesRecyclerType.PUBLISHED)
                storiesRecyclerView.adapter = adapter
                root = binding.root
                container.addView(root)
            }

            // The streams page is a ComposeView whose composition is disposed when the view tree's
            // lifecycle is destroyed.
            3 -> {
                val composeView = ComposeView(context)
                root = composeView
                composeView.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                // A new screen object is made each time the page is built, and injection runs
                // before setContent.
                val screen = ProfileStreamsScreen()
                screen.injection(composeView.context, arguments)
                composeView.setContent {
                    StreamSalesTheme(false) {
                        screen.MyStreamsScreenSmall()
                        // remember(screen) keeps one lambda per screen across recompositions,
                        // though the field is reassigned on each composition.
                        streamsRefresh = remember(screen) {
                            { screen.refreshAction() }
                        }
                        // The field is reassigned on every composition and points at the current
                        // screen's view model state.
                        stateFlow = screen.viewModel.state
                    }
                }
                container.addView(root)
            }

            else -> throw RuntimeException("Wrong position")
        }
        // The first RecyclerView found by these ids is recorded for the page and gets its saved
        // scroll restored; a page with none of them is not tracked.
        val recycler = root.findViewById<RecyclerView?>(R.id.list_items)
            ?: root.findViewById<RecyclerView?>(R.id.rv_products)
            ?: root.findViewById<RecyclerView?>(R.id.rv_stories)
        recycler?.let { rv ->
            viewsByPosition[position] = rv
            restoreScroll(position, rv)
        }
        return root
    }

    /**
     * Unhooks the shared adapter from the page's RecyclerView before removing the root, so the
     * removed view no longer holds an adapter that later pages reuse.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val root = obj as? View
        if (root != null) {
            (root.findViewById<RecyclerView?>(R.id.list_items)
                ?: root.findViewById<RecyclerView?>(R.id.rv_products)
                ?: root.findViewById<RecyclerView?>(R.id.rv_stories))?.adapter = null
        }
        container.removeView(root)
        (obj as? RecyclerView)?.adapter = null
    }

    /**
     * More than one card per row gives a grid backed by gridAdapter, otherwise a linear list
     * backed by bigAdapter; each branch adds its own paging listener on the shared
     * productsLoadRequested gate.
     */
    fun initRecyclerLayoutManager(
        cardsPerRow: Int,
        productsRecyclerView: RecyclerView
    ) {
        val layoutMgr: LinearLayoutManager
        if (cardsPerRow > 1) {
            layoutMgr = GridLayoutManager(context, cardsPerRow)
            layoutMgr.spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val type = gridAdapter.getItemViewType(position)
                        // View types 2 and 3 take the full row; with 2 cards per row such an item
                        // spans 2 columns and every other item spans 1.
                        return if (type == 2 || type == 3) {
                            cardsPerRow
                        } else {
                            1
                        }
                    }
                }
            productsRecyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        rv: RecyclerView,
                        dx: Int,
                        dy: Int
                    ) {
                        // Requests the next page once the last visible item reaches three quarters
                        // of the item count, e.g. 40 items gives 30. With fewer than 2 items the
                        // threshold is 0 from integer division, so the != 0 check is what stops a
                        // request at position 0.
                        if (!productsLoadRequested &&
                            (layoutMgr.findLastVisibleItemPosition() >= gridAdapter.getItemCount() * 3 / 4 &&
                                    layoutMgr.findLastVisibleItemPosition() != 0)
                        ) {
                            productsLoadRequested = true
                            fragment?.loadNextProducts()
                        }
                    }
                }
            )
        } else {
            // The single-column list uses the same three-quarter threshold, counted against
            // bigAdapter.
            layoutMgr = LinearLayoutManager(context)
            productsRecyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        rv: RecyclerView,
                        dx: Int,
                        dy: Int
                    ) {
                        if (!productsLoadRequested &&
                            (layoutMgr.findLastVisibleItemPosition() >= bigAdapter.getItemCount() * 3 / 4 &&
                                    layoutMgr.findLastVisibleItemPosition() != 0)
                        ) {
                            productsLoadRequested = true
                            fragment?.loadNextProducts()
                        }
                    }
                }
            )
        }
        productsRecyclerView.layoutManager = layoutMgr
        // The adapter is picked by the same cardsPerRow test as the layout manager, so the grid
        // never gets bigAdapter.
        val adapter = if (cardsPerRow > 1) {
            gridAdapter
        } else {
            bigAdapter
        }
        // The chosen adapter is refreshed before it is attached, so it rebinds its current items
        // under the new layout.
        adapter.notifyDataSetChanged()
        productsRecyclerView.adapter = adapter
    }

    /**
     * Sets a three-column grid on a stories list, adds paging that depends on type, and adds 1dp
     * item spacing.
     */
    fun initStoriesRecyclerView(
        sr: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        type: StoriesRecyclerType
    ) {
        val layoutMgr = GridLayoutManager(context, 3)
        layoutMgr.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val type = adapter.getItemViewType(position)
                    // View type 2 spans all 3 columns; every other item takes one cell.
                    return if (type == 2) {
                        3
                    } else {
                        1
                    }
                }

            }
        sr.addOnScrollListener(
            when (type) {
                StoriesRecyclerType.FAVORITE -> {
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(
                            rv: RecyclerView,
                            dx: Int,
                            dy: Int
                        ) {
                            // Liked stories use their own gate; with 12 items the request fires
                            // once the last visible position reaches 9.
                            if (!likedStoriesRequested) {
                                if (layoutMgr.findLastVisibleItemPosition() >= adapter.itemCount * 3 / 4 &&
                                    layoutMgr.findLastVisibleItemPosition() != 0
                                ) {
                                    likedStoriesRequested = true
                                    fragment?.let { f ->
                                        f.events.onNext(GetLikedStories())
                                    }
                                }
                            }
                        }
                    }
                }

                StoriesRecyclerType.PUBLISHED -> {
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(
                            rv: RecyclerView,
                            dx: Int,
                            dy: Int
                        ) {
                            // Published stories are gated separately, so paging one grid never
                            // blocks the other.
                            if (!storiesLoadRequested) {
                                if (layoutMgr.findLastVisibleItemPosition() >= adapter.itemCount * 3 / 4 &&
                                    layoutMgr.findLastVisibleItemPosition() != 0
                                ) {
                                    storiesLoadRequested = true
                                    fragment?.let { f ->
                                        val userId = f.userId()
                                        // The page number comes from the fragment's state at the
                                        // moment of scrolling.
                                        f.events.onNext(
                                            GetStories(f.state.storiesPage, userId)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        )

        sr.layoutManager = layoutMgr
        // Item spacing is dpToPx(1f), truncated to Int.
        sr.addItemDecoration(GridSpacingItemDecoration(context.dpToPx(1f).toInt()))
    }

    /**
     * Selecting a wishlist sub-tab stores its position, rebuilds all pages through
     * notifyDataSetChanged and POSITION_NONE so page 1 attaches the matching adapter, and then
     * re-renders the fragment's state to refill the new views.
     */
    val tabListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab != null) {
                val position = tab.position
                Timber.d("selected tab position: $position")
                println("selected tab position: $position")
                selectedSubTab = position
                notifyDataSetChanged()
                fragment?.let { f -> f.render(f.state) }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    companion object {
        /**
         * Preference key for cards per row, read and clamped when page 0 is built.
         */
        internal const val CARDS_PER_ROW_KEY = "CARDS_PER_ROW_KEY"
    }

    /**
     * Applies a saved scroll once: the pair is taken as (adapter position, pixel offset), so (12,
     * 30) puts item 12 at 30 px from the top, and the entry is removed afterwards.
     */
    fun restoreScroll(position: Int, recycler: RecyclerView) {
        val layoutMgr = recycler.layoutManager as? LinearLayoutManager
            ?: recycler.layoutManager as? GridLayoutManager
        // Returns early while the list holds no items. The saved entry stays so a later call can still use it.
        if (layoutMgr != null && layoutMgr.itemCount == 0) {
            return
        }
        // Without a saved map nothing is restored; if the RecyclerView has no LinearLayoutManager,
        // a saved entry is still removed without scrolling.
        val states = scrollStates ?: return
        states[position]?.let { (y, x) ->
            Timber.d("restoreScroll: $position, ${layoutMgr?.itemCount}")
            layoutMgr?.scrollToPositionWithOffset(y, x)
            states.remove(position)
        }
    }

    interface ProfileAdapterActionsListener

    /**
     * Selects which gate and which event the stories paging listener uses: liked stories or
     * published stories.
     */
    enum class StoriesRecyclerType { FAVORITE, PUBLISHED }
}
