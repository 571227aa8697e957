/*
 * Runs the screen of a user's profile on the MVP base. onCreate injects the fragment through a
 * component built with the context and the user id, and sets up the shared filter model so that
 * applying filters requests the first listings page. events() opens, on its first call only, with
 * requests for the profile, the first listings page, the favourites and the stories; later
 * requests go onto the public events subject from this class and from helper listeners. render()
 * keeps each State, updates the header, the pager adapter's lists and the follows panel, and asks
 * for liked brands and bans once one's own profile has loaded. Ban checks on that state gate the
 * camera and publishing.
 */
package ru.obvirio.app.publicprofile.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import ru.obvirio.app.R
import ru.obvirio.app.ban.data.BanResponse
import ru.obvirio.app.ban.presentation.BanFragment
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.UnauthorizedInteractionListener
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.databinding.FragmentProfileBinding
import ru.obvirio.app.databinding.LayoutToolbarBinding
import ru.obvirio.app.filter.presentation.FilterViewModel
import ru.obvirio.app.publicprofile.di.DaggerPublicProfileComponent
import ru.obvirio.app.publicprofile.di.PublicProfileModule
import ru.obvirio.app.publicprofile.presentation.ProfileContract.Event
import ru.obvirio.app.publicprofile.presentation.ProfileContract.GetLikedBrandsState
import ru.obvirio.app.publicprofile.presentation.ProfileContract.GetProfileState
import ru.obvirio.app.publicprofile.presentation.ProfileContract.State

/**
 * A user's public profile (or one's own): the summary with the follow button and the followers
 * and followings lists, and a pager with their listings (with filters), favourites, stories and
 * streams.
 */
class ProfileFragment :
    MVPFragment<Event, State, ProfileFragment.OnFragmentInteractionListener, ProfilePresenter>() {

    /**
     * Must be set before getSession or authManager is called; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountManager: AccountManager
    @JvmField
    val events: PublishSubject<Event> = PublishSubject.create()
    /**
     * render replaces this before its early returns, so helpers such as showBanOr and
     * loadNextProducts read the latest state even without a view.
     */
    var state = State()
    var adapter: ProfileAdapter? = null
    @JvmField
    var cardAdapter: UserCardAdapter? = null
    private var viewBinding: FragmentProfileBinding? = null

    /** 2 while the followers list is open, 3 while the followings list is. */
    var currentListType = 0
    var isFollowersRequested = false
    var isFollowingsRequested = false
    var isFollowingsOpened = false
    var isFilterAvailable = true
    var pendingSubscription: Pair<Long, Boolean>? = null
    var pendingLikeId: Long? = null
    var pendingLikePrice: BigDecimal? = null
    /**
     * Cleared by the first events() call, after which events() returns the bare subject without
     * the initial requests.
     */
    private var firstLoad = true

    /**
     * False while the profile is loading or failed, not only for other users.
     */
    val isOwnProfile: Boolean
        get() = (state.profileState as? GetProfileState.Success)?.isMyProfile ?: false

    /**
     * onCreate reads and initializes it, so after creation the filter model is ready before any
     * view exists.
     */
    private val filters by lazy { ProfileFragmentSupplier(10, this).invoke() as FilterViewModel }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The module takes the user id, so getUserId must already work here, before the view
        // exists.
        DaggerPublicProfileComponent.Builder().apply {
            module = PublicProfileModule(requireContext(), getUserId())
            applicationComponent = AndroidApplication.applicationComponent()
        }.build().inject(this)
        val component = AndroidApplication.applicationComponent()
        filters.initialize(
            component.gson(), component.okHttpClient(), Category("", 0L, null), false, null, true, getUserId(),
            null, false, false, null, null, null, Pair(null, null), null, null, null
        )
        // Applying a selection always restarts the listings at page 1; LinkedHashMap copies the
        // params so the event keeps the values of that moment.
        filters.onSelectionApplied = { events.onNext(Event.ApplyNewFilters(LinkedHashMap(productParams(1)))) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentProfileBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getBinding()
        val toolbar = ProfileFragmentSupplier(0, this).invoke() as LayoutToolbarBinding
        toolbar.back.setOnClickListener(ProfileFragmentClickListener(this, ProfileFragmentClickListener.TOOLBAR_CLOSE))
        toolbar.share.setOnClickListener(ProfileFragmentClickListener(this, ProfileFragmentClickListener.TOOLBAR_SHARE_PROFILE))
        toolbar.celebrities.setOnClickListener(ProfileFragmentClickListener(this, ProfileFragmentClickListener.TOOLBAR_SHOW_CELEBRITIES))
        binding.profileFollowers.setOnClickListener(ProfileFragmentClickListener(this, ProfileFragmentClickListener.FRIENDS))
        binding.profileFollowings.setOnClickListener(ProfileFragmentClickListener(this, ProfileFragmentClickListener.FOLLOWINGS))
        binding.profileSubscribe.setOnClickListener(ProfileFragmentClickListener(this, ProfileFragmentClickListener.UNSUBSCRIBE))
        binding.profileRetry.setOnClickListener(ProfileFragmentClickListener(this, ProfileFragmentClickListener.FORCE_RELOAD_RETRY))
        binding.profileFilterBtn.setOnClickListener(ProfileFragmentClickListener(this, ProfileFragmentClickListener.FILTER_OPEN_REQ_CODE_))
        // Back only hides the panel; currentListType keeps its value, so render keeps updating the
        // hidden list.
        binding.followsBack.setOnClickListener { binding.followsPanel.setVisible(false) }
        val pagerAdapter = ProfileAdapter(requireContext(), 0, requireArguments())
        pagerAdapter.fragment = this
        adapter = pagerAdapter
        binding.viewPager.adapter = pagerAdapter
        binding.profileTabs.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Shown only on the first page while isFilterAvailable; for example, selecting page 1
            // hides it even when filters are available.
            override fun onPageSelected(position: Int) = binding.profileFilterBtn.setVisible(isFilterAvailable && position == 0)
        })
        toolbar.camera.setOnClickListener {
            // The ban is checked at tap time, so bans loaded after the view was built still block
            // the camera.
            showBanOr("STORIES_BAN") { ProfileAdapterClickListener(pagerAdapter, ProfileAdapterClickListener.CAMERA).onClick(it) }
        }
        val cards = UserCardAdapter()
        cards.followsListener = ProfileFollowsListener(this)
        cards.celebrityClickListener = ProfileCelebrityClickListener(this)
        cardAdapter = cards
        binding.followsList.adapter = cards
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the view; render returns early while either is null, and the last State
        // stays in state for the next view.
        viewBinding = null
        adapter = null
    }

    /**
     * Throws NullPointerException outside the onCreateView to onDestroyView window.
     */
    fun getBinding(): FragmentProfileBinding = viewBinding!!

    fun getUserId(): Long = ProfileFragmentSupplier(3, this).invoke() as Long

    fun userId(): Long = getUserId()

    fun getSession(): AccountManager = accountManager

    fun authManager(): AccountManager = accountManager

    /** Favourite stories come with the first load of the favourites. */
    fun favoritesFilter(): Boolean = true

    fun viewModel(): FilterViewModel = filters

    /**
     * Always page 1 with the applied filters; loadNextProducts instead asks for state.page from
     * the last rendered state.
     */
    fun reloadProducts() = events.onNext(Event.GetPage(LinkedHashMap(productParams(1))))

    fun loadNextProducts() = events.onNext(Event.GetPage(LinkedHashMap(productParams(state.page))))

    /** The applied filters of the listings, with this profile's user as their seller. */
    private fun productParams(page: Int) =
        FilterViewModel.buildRequestParams(filters, page, withoutUserId = false, selection = filters.appliedSelection)

    /** Only the first binding asks for the profile and its lists: the presenter keeps them for later views. */
    override fun events(): Observable<Event> = if (!firstLoad) events else events.startWith(
        listOf(
            Event.GetProfile(getUserId()), Event.GetPage(LinkedHashMap(productParams(1))),
            Event.GetFavorites(getUserId(), favoritesFilter()), Event.GetStories(0, getUserId())
        )
    ).also { firstLoad = false }

    override fun render(state: State) {
        // Kept to detect the first transition into a loaded profile below.
        val previous = this.state
        this.state = state
        val binding = viewBinding ?: return
        val pagerAdapter = adapter ?: return
        val profile = state.profileState
        binding.profileProgress.setVisible(profile is GetProfileState.Loading)
        binding.profileError.setVisible(profile is GetProfileState.Error)
        binding.profileHeader.setVisible(profile is GetProfileState.Success)
        if (profile is GetProfileState.Success) {
            // Brands and bans are requested only on the transition into Success for one's own
            // profile. Example: Loading then Success with isMyProfile true sends both; a later
            // Success to Success render sends neither.
            if (previous.profileState !is GetProfileState.Success && profile.isMyProfile) {
                events.onNext(Event.GetLikedBrands())
                events.onNext(Event.GetUserBans())
            }
            val toolbar = ProfileFragmentSupplier(0, this).invoke() as LayoutToolbarBinding
            toolbar.title.text = profile.nickname
            toolbar.camera.setVisible(profile.isMyProfile)
            binding.profileNickname.text = profile.nickname
            ImageLoader.loadAvatar(binding.profileAvatar, profile.avatar)
            binding.profileFollowers.text = getString(R.string.profile_followers, profile.subscribers)
            binding.profileFollowings.text = getString(R.string.profile_followings, profile.subscriptions)
            binding.profileLikes.text = getString(R.string.profile_likes, profile.likes)
            // Own profile shows the settings label whatever isSubscribed holds.
            binding.profileSubscribe.setText(
                when {
                    profile.isMyProfile -> R.string.profile_settings
                    profile.isSubscribed -> R.string.subscribed
                    else -> R.string.profile_subscribe
                }
            )
            binding.profileSubscribe.isEnabled = state.isRefreshing
            pagerAdapter.isOwnProfile = profile.isMyProfile
        }
        // Empty unless liked brands loaded successfully, which also hides the brands line.
        val brands = (state.likedBrandsState as? GetLikedBrandsState.Success)?.data.orEmpty()
        binding.profileBrands.text = getString(R.string.profile_liked_brands, brands.joinToString { it.name })
        binding.profileBrands.setVisible(brands.isNotEmpty())
        pagerAdapter.state = state
        pagerAdapter.gridAdapter.setItems(state.products)
        pagerAdapter.bigAdapter.setItems(state.products)
        // productsLoadRequested is true for every products state other than Success.
        pagerAdapter.productsLoadRequested = state.productsState !is ProfileContract.GetProductsState.Success
        pagerAdapter.onProductsChanged(state.products.isEmpty())
        pagerAdapter.favoritesAdapter.setItems(state.favorites)
        pagerAdapter.onWishlistChanged(state.favorites.isEmpty())
        pagerAdapter.storiesAdapter.setItems(state.stories)
        pagerAdapter.favoritesStoriesAdapter.setItems(state.favoriteSlides)
        pagerAdapter.onStoriesChanged(state.stories.isEmpty())
        // Each render ends pull-to-refresh on all pages; listOfNotNull skips pages whose swipe
        // layout is null.
        listOfNotNull(pagerAdapter.productsSwipe, pagerAdapter.wishlistSwipe, pagerAdapter.storiesSwipe).forEach { it.isRefreshing = false }
        // Runs only while currentListType is non-zero. Followers (2) get no celebrities and
        // followings (3) get state.celebrities; the list is copied into a new ArrayList before
        // diffing.
        if (currentListType != 0) {
            val followers = currentListType == 2
            val list = if (followers) state.followers else state.following
            cardAdapter?.updateWithDiff(ArrayList(list), if (followers) null else state.celebrities)
        }
    }

    /** Opens the followers (currentListType 2) or followings (3) list over the profile. */
    fun showFollowings() {
        val binding = getBinding()
        // currentListType must be set before this call: any value other than 2 shows the
        // followings title, and with 0 render leaves the list untouched.
        binding.followsTitle.setText(if (currentListType == 2) R.string.profile_followers_title else R.string.profile_followings_title)
        binding.followsPanel.setVisible(true)
        cardAdapter?.clearSearch()
        // Re-renders the stored state so the panel's list fills at once instead of waiting for the
        // next state.
        render(state)
    }

    fun showInfoDialog(title: String, message: String) {
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message).setPositiveButton(R.string.ban_ok, null).show()
    }

    /**
     * true sends Subscribe and false Unsubscribe; updateFollow and onUnfollow both go through
     * here.
     */
    fun changeSubscription(userId: Long, follow: Boolean) =
        events.onNext(if (follow) Event.Subscribe(userId) else Event.Unsubscribe(userId))

    fun updateFollow(userId: Long, follow: Boolean) = changeSubscription(userId, follow)

    fun onUnfollow(userId: Long) = changeSubscription(userId, false)

    fun onUserClick(userId: Long) = show(parentFragmentManager, userId)

    fun addToCart(productId: Long) {
        // Opens the product screen with source "personal_page"; nothing is added to a cart here.
        listener?.openProduct(productId, "personal_page")
    }

    fun openCatalog() {
        listener?.openCatalog()
    }

    /**
     * PUBLISH_BAN blocks publishing the same way STORIES_BAN blocks the camera.
     */
    fun openPublication() = showBanOr("PUBLISH_BAN") { listener?.openPublication() }

    /** Shows the ban screen when the server holds a ban of [banType] for this user, or runs [action]. */
    private fun showBanOr(banType: String, action: () -> Unit) {
        // The first ban of that type wins; with none, action runs and this returns. A missing end
        // time is passed as 0.
        val ban: BanResponse = state.bans.firstOrNull { it.banType == banType } ?: return action()
        BanFragment.show(
            parentFragmentManager, BanFragment.BanType.valueOf(banType), ban.title.orEmpty(),
            ban.description.orEmpty(), ban.timeToEndBan ?: 0L, ban.subtitle
        )
    }

    /**
     * Within this class, the fragment calls only openProduct, openCatalog and openPublication on
     * its listener.
     */
    interface OnFragmentInteractionListener : UnauthorizedInteractionListener {
        fun openProfileSettings()
        fun showPromoDialog()
        fun share(link: String)
        fun likeProduct(productId: Long, price: BigDecimal)
        fun openProduct(productId: Long, source: String)
        fun openSeller(sellerId: Long)
        fun openProfileEdit()
        fun openBadgesList()
        fun openProfileDetails(nickname: String, userId: Long, isMyProfile: Boolean)
        fun openCatalog()
        fun openPublication()
        fun showBan(type: BanFragment.BanType, title: String, reason: String?, description: String, time: Long)
    }

    companion object {
        const val TAG = "PROFILE_FRAGMENT"

        /**
         * Replaces the contents of fragment_container and adds the transaction to the back stack
         * under TAG, so back returns to the previous screen; the id goes under USER_ID_KEY.
         */
        fun show(fm: FragmentManager, userId: Long) {
            val fragment = ProfileFragment()
            fragment.arguments = bundleOf("USER_ID_KEY" to userId)
            fm.beginTransaction()
                .replace(R.id.fragment_container, fragment, TAG)
                .addToBackStack(TAG)
                .commit()
        }
    }
}
