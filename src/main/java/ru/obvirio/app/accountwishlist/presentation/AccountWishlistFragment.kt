/*
 * Shows the account's favourites on two tabs: liked products in a two-column grid and liked
 * stories in a three-column grid that loads more pages while scrolling. User actions become
 * contract events pushed into eventSubject, which the presenter reads through events(), and each
 * new state comes back through render(), which redraws the views and keeps the last state for the
 * click handlers. Like, dislike and remove callbacks from the story viewer only set pending flags,
 * which the next render() turns into local events. Adapters and the size dialog exist only between
 * onViewCreated and onDestroyView, and the list's scroll position is saved on destroy and restored
 * by the next render().
 */
package ru.obvirio.app.accountwishlist.presentation

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.amplitude.api.Amplitude
import com.google.android.material.tabs.TabLayout
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import org.json.JSONObject
import ru.obvirio.app.R
import ru.obvirio.app.accountwishlist.di.DaggerAccountWishlistComponent
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.UnauthorizedInteractionListener
import ru.obvirio.app.core.presentation.dpToPx
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.core.presentation.showAuthorization
import ru.obvirio.app.core.presentation.adapters.CatalogStoriesAdapter
import ru.obvirio.app.databinding.BottomSizeDialogBinding
import ru.obvirio.app.databinding.FragmentAccountWishlistBinding
import ru.obvirio.app.photoselector.utils.GridSpacingItemDecoration
import ru.obvirio.app.stories.data.Story
import ru.obvirio.app.stories.data.StoryUser
import ru.obvirio.app.stories.presentation.SlideChangeListener
import ru.obvirio.app.stories.presentation.StoriesPagerFragment
import timber.log.Timber

class AccountWishlistFragment : MVPFragment<AccountWishlistContract.Event,
        AccountWishlistContract.State,
        AccountWishlistFragment.OnFragmentInteractionListener,
        AccountWishlistPresenter>(), SlideChangeListener {

    /**
     * CreateMethod.BIND binds to the view already inflated in onCreateView rather than inflating a
     * new one.
     */
    private val binding: FragmentAccountWishlistBinding by viewBinding(CreateMethod.BIND)
    /**
     * Every user action goes through this subject, and the presenter receives it via events(); a
     * PublishSubject replays nothing, so events sent before subscription are lost.
     */
    @JvmField
    val eventSubject = PublishSubject.create<AccountWishlistContract.Event>()
    /**
     * Last rendered state; the story click handler reads its user and the paging listener reads
     * its storiesPage.
     */
    private var state = AccountWishlistContract.State()

    /**
     * As written the lazy yields true, so showTabs is true and both tabs are built in
     * onViewCreated.
     */
    @JvmField
    val tabsEnabled = lazy { true }
    private val showTabs: Boolean get() = tabsEnabled.value

    /**
     * Lets events() prepend the initial load request only on its first call.
     */
    private var firstLoad = true
    /**
     * 0 selects the products grid, 1 the stories grid; being a fragment field, it survives view
     * recreation and picks which tab is reselected.
     */
    private var tabPosition = 0

    /**
     * Blocks page requests while true; it starts true, so no page is asked for before the first
     * stories Success or Error state clears it.
     */
    private var storiesLoading = true

    private var wishlistAdapter: WishlistAdapter? = null
    private var storiesAdapter: CatalogStoriesAdapter? = null

    private var sizeDialog: SizeBottomDialog? = null

    /**
     * Set by the SlideChangeListener callbacks and cleared in render(), which sends the matching
     * local event.
     */
    private var likePending = false
    private var dislikePending = false
    private var deletePending = false
    private var storyId: String? = null
    private var slideId: String? = null
    private var slidePosition: Int? = null

    /**
     * Scroll position kept from onDestroyView until the next render() applies it.
     */
    private var savedLayoutState: Parcelable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds the feature's Dagger component on top of the application component and injects
        // this fragment.
        DaggerAccountWishlistComponent.builder()
            .applicationComponent(AndroidApplication.component)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_account_wishlist, container, false)

    override fun onDestroyView() {
        // Saved before the view goes so the grid can return to the same scroll position once the
        // view is rebuilt.
        savedLayoutState = binding.recyclerView.layoutManager?.onSaveInstanceState()
        // Adapters and dialog are tied to this view; onViewCreated makes new ones, and the dialog
        // is dismissed so it does not outlive the view.
        wishlistAdapter = null
        storiesAdapter = null
        sizeDialog?.dismiss()
        sizeDialog = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        wishlistAdapter = WishlistAdapter()
        storiesAdapter = CatalogStoriesAdapter(StoriesPagerFragment.StoryMode.FAVORITE)

        val context = requireContext()
        // The dialog gets its own inflated binding, and render() later fills its picker from the
        // sizes state.
        sizeDialog = SizeBottomDialog(context).apply {
            binding = BottomSizeDialogBinding.inflate(LayoutInflater.from(context))
            setContentView(binding.root)
            // The picker stays empty until a sizes Success state arrives.
            binding.picker.data = emptyList<String>()
            binding.imageView3.setOnClickListener(SizeDialogClickListener(this, 0))
            binding.title.setOnClickListener(SizeDialogClickListener(this, 2))
            binding.okButton.setOnClickListener(SizeDialogClickListener(this, 1))
            fragmentListener = object : SizeBottomDialog.SizeDialogListener {
                // The picked size goes to the cart.
                override fun onSizesChanged(productId: Long, sizes: LongArray) {
                    // One AddToCart event is sent per chosen size, so sizes [3, 7] for one product
                    // give two events.
                    sizes.forEach { eventSubject.onNext(AccountWishlistContract.Event.AddToCart(productId, it)) }
                }
            }
        }
        storiesAdapter?.listener = object : CatalogStoriesAdapter.InteractionListener {
            override fun onStoryClick(story: Story, storyMode: StoriesPagerFragment.StoryMode) {
                // Nothing happens, not even the analytics event, while the state has no user.
                state.user?.let { user ->
                    Amplitude.getInstance().logEvent(
                        "stories_open",
                        JSONObject(
                            mapOf(
                                "id_publisher" to story.storyUserId,
                                "id_viewer" to user.userId,
                                "id_slide" to story.slideId,
                                "reference" to "wishlist",
                                "type" to if (story.storyType == "USER") "user" else "obvirio",
                                "id_products" to story.tags?.filter { it.type == "PRODUCT" }
                            ?.map { it.productId }?.joinToString()
                            )
                        )
                    )
                    // The viewer opens on a single StoryUser built from the current user's
                    // nickname and avatar, holding only the clicked story.
                    StoriesPagerFragment.showSimple(
                        parentFragmentManager,
                        listOf(
                            StoryUser(
                                user.nickname,
                                user.avatar,
                                arrayListOf(story),
                                isSubscribed = false,
                                isTrusted = false,
                                isPro = false
                            )
                        ).toCollection(ArrayList()),
                        user.userId.toString(),
                        user.userId,
                        StoriesPagerFragment.StoryMode.FAVORITE,
                        "wishlist"
                    )
                }
            }
        }
        wishlistAdapter?.listener = object : WishlistAdapter.WishlistInteractionListener {
            override fun onProductItemClick(productId: Long) {
                // Opening a product is left to the host through the listener.
                listener?.onItemOpened(productId)
            }

            // The heart of a favourite takes it out of the favourites.
            override fun onLikeButtonClick(product: ProductResponseV2, onDone: () -> Unit) {
                eventSubject.onNext(AccountWishlistContract.Event.RemoveWishlistItem(product.productId))
                // onDone runs at once, before the presenter has answered the removal.
                onDone()
            }

            // The sizes button opens the size picker, filled once the sizes arrive.
            override fun onSizesButtonClick(productId: Long) {
                eventSubject.onNext(AccountWishlistContract.Event.GetSizes(productId))
                // The dialog opens at once; render() hides its picker and OK button while sizes
                // load and shows them on Success.
                sizeDialog?.show()
            }
        }
        binding.countText.setOnClickListener(AccountWishlistClickListener(this, 0))
        binding.subtitleText.setOnClickListener(AccountWishlistClickListener(this, 1))
        if (showTabs) {
            // Each tab's selected flag comes from tabPosition, so a rebuilt view reselects the
            // earlier tab; the tabs are added before the listener, so this does not call
            // setupRecyclerView again.
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText(R.string.obvirio),
                0,
                tabPosition == 0
            )
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText(R.string.all_stories_exist),
                1,
                tabPosition == 1
            )
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.apply {
                        position.let { newTabPosition ->
                            Timber.d("selected tab position: $newTabPosition")
                            // The grid is rebuilt for the new tab and the last state is drawn
                            // again, since render() draws each tab's views only while that tab is
                            // shown.
                            tabPosition = newTabPosition
                            setupRecyclerView()
                            render(state)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        } else {
            binding.tabLayout.hide()
        }

        binding.swipeRefresh.setOnRefreshListener {
            // Pull to refresh sends the same load request as the first subscription.
            eventSubject.onNext(AccountWishlistContract.Event.GetAccountWishlist(showTabs))
        }

        // Sets up the grid for the current tab, which is 1 if the stories tab was chosen before
        // the view was rebuilt.
        setupRecyclerView()
    }

    /**
     * Clears old scroll listeners and decorations first so switching tabs does not stack paging
     * listeners or spacing.
     */
    private fun setupRecyclerView() {
        binding.recyclerView.clearOnScrollListeners()
        while (binding.recyclerView.itemDecorationCount > 0) {
            binding.recyclerView.removeItemDecorationAt(0)
        }
        if (tabPosition == 0) {
            binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
            binding.recyclerView.adapter = wishlistAdapter
        } else {
            val layoutManager = GridLayoutManager(context, 3)
            // Items of view type 2 take the whole row of three; all others, and any position while
            // the adapter is null, take one cell.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    storiesAdapter?.getItemViewType(position).let { type ->
                        return if (type != null && type == 2) 3 else 1
                    }
                }
            }
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (!storiesLoading) {
                        // Holds the position of the last visible item, not a count.
                        val visibleItemCount = layoutManager.findLastVisibleItemPosition()
                        val totalItemCount = storiesAdapter?.itemCount ?: 0
                        // Request the next page once three quarters of the stories have been reached
                        if (visibleItemCount >= totalItemCount * 3 / 4 && visibleItemCount != 0) {
                            // Set before the event is sent so further scroll callbacks do not ask
                            // for the same page again.
                            storiesLoading = true
                            eventSubject.onNext(
                                AccountWishlistContract.Event.GetLikedStoriesPage(
                                    state.storiesPage
                                )
                            )
                        }
                    }
                }
            })
            binding.recyclerView.layoutManager = layoutManager
            // One dp of spacing between cells, or 1 px if the fragment has no context.
            binding.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    context?.let {
                        it.dpToPx(1f)
                            .toInt()
                    } ?: 1
                )
            )
            binding.recyclerView.adapter = storiesAdapter
        }
    }

    /**
     * Only acts when the list is empty; otherwise it leaves the views as they are.
     */
    private fun showEmptyState(empty: Boolean) {
        if (empty) {
            binding.progressBar.hide()
            binding.frameLayout.hide()
            binding.linearLayout.show()
            binding.titleText.setText(R.string.empty_stories)
            binding.emptyText.setText(R.string.add_to_favorite)
            context?.let {
                binding.imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_stub_wish
                    )
                )
            }
            binding.subtitleText.setText(R.string.to_stories)
            binding.linearLayout.show()
        }
    }

    /**
     * The local like event is sent on the next render() call, with this position and these ids.
     */
    override fun onSlideLiked(storyPosition: Int, storyId: String, slideId: String) {
        likePending = true
        this@AccountWishlistFragment.storyId = storyId
        this@AccountWishlistFragment.slideId = slideId
        slidePosition = storyPosition
    }

    override fun onSlideDisliked(storyPosition: Int, storyId: String, slideId: String) {
        dislikePending = true
        this@AccountWishlistFragment.storyId = storyId
        this@AccountWishlistFragment.slideId = slideId
        slidePosition = storyPosition
    }

    /**
     * No position is kept here; the delete event uses only the story and slide ids.
     */
    override fun onSlideRemoved(storyId: String, slideId: String) {
        deletePending = true
        this@AccountWishlistFragment.storyId = storyId
        this@AccountWishlistFragment.slideId = slideId
    }

    override fun render(state: AccountWishlistContract.State) {
        this.state = state

        // Restored once, after the view has been rebuilt, and then cleared so later renders do not
        // jump back.
        if (savedLayoutState != null) {
            val tempState = savedLayoutState
            savedLayoutState = null
            binding.recyclerView.layoutManager?.onRestoreInstanceState(tempState)
        }

        // Pending slide actions are sent before the state is drawn; like and dislike use the ids
        // set together with their flags, and a missing position becomes 0.
        if (deletePending && slideId != null && storyId != null) {
            eventSubject.onNext(
                AccountWishlistContract.Event.DeleteSlideLocally(
                    storyId!!,
                    slideId!!
                )
            )
            deletePending = false
        }
        if (likePending) {
            eventSubject.onNext(
                AccountWishlistContract.Event.LikeSlideLocally(
                    slidePosition ?: 0,
                    storyId!!,
                    slideId!!
                )
            )
            likePending = false
        }
        if (dislikePending) {
            eventSubject.onNext(
                AccountWishlistContract.Event.DislikeSlideLocally(
                    slidePosition ?: 0,
                    storyId!!,
                    slideId!!
                )
            )
            dislikePending = false
        }
        if (state.isUnauthorized) {
            // Authorization is requested each time a state with isUnauthorized is rendered.
            listener?.showAuthorization(this)
        }

        val stories = state.stories
        // Wishlist results are drawn only while the products tab is shown; switching tabs calls
        // render() again with the kept state.
        if (tabPosition == 0) {
            if (state.isGetAccountWishlistSuccess) {
                val items = state.items
                if (items.isEmpty() && tabPosition == 0) {
                    binding.progressBar.hide()
                    binding.frameLayout.hide()
                    binding.titleText.setText(R.string.empty_wishlist)
                    binding.emptyText.setText(R.string.add_products)
                    context?.let {
                        binding.imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_stub_fav
                            )
                        )
                    }
                    binding.subtitleText.setText(R.string.to_catalogue)
                    binding.linearLayout.show()
                    // The empty products list also clears the toolbar subtitle and stops the
                    // refresh spinner.
                    binding.toolbar.subtitle = ""
                    binding.swipeRefresh.isRefreshing = false
                } else {
                    binding.progressBar.hide()
                    binding.frameLayout.hide()
                    binding.linearLayout.hide()
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.swipeRefresh.isRefreshing = false
                }
                // Both adapters are given the new lists, so the stories tab also shows current
                // data when opened.
                wishlistAdapter?.apply {
                    this.items = items
                    notifyDataSetChanged()
                }
                storiesAdapter?.apply {
                    this.stories = stories
                    notifyDataSetChanged()
                }
            }

            // Error and loading are checked after success, so if several flags are set, the later
            // block's visibility changes win.
            if (state.isGetAccountWishlistError) {
                binding.swipeRefresh.isRefreshing = false
                binding.progressBar.hide()
                binding.frameLayout.show()
                binding.linearLayout.hide()
            }

            if (state.isGetAccountWishlistLoading) {
                binding.progressBar.show()
                binding.frameLayout.hide()
                binding.linearLayout.hide()
            }
        }

        // Sizes are handled on both tabs, since the dialog can be open over either grid.
        when (state.getSizes) {
            is AccountWishlistContract.GetSizeState.None -> {
            }
            is AccountWishlistContract.GetSizeState.Success -> {
                val sizes = state.getSizes as AccountWishlistContract.GetSizeState.Success
                val productId = sizes.total
                sizeDialog?.apply {
                    // selectedProductId is set from total, the picker lists each size's value, and
                    // the picker and OK button are revealed.
                    selectedProductId = productId
                    this.sizes = sizes.sizes
                    binding.picker.data = sizes.sizes.map { it.value }
                    binding.pickerFrame.show()
                    binding.okButton.show()
                }
            }
            is AccountWishlistContract.GetSizeState.Loading -> {
                sizeDialog?.apply {
                    binding.okButton.hide()
                    binding.pickerFrame.hide()
                }
            }
            is AccountWishlistContract.GetSizeState.Error -> {}
        }

        if (tabPosition == 1) {
            when (state.storiesState) {
                is AccountWishlistContract.StoriesState.All -> {
                    // All keeps storiesLoading true, so the scroll listener sends no further page
                    // requests.
                    storiesAdapter?.removeErrorItem()
                    storiesAdapter?.apply {
                        this.stories = stories
                        notifyDataSetChanged()
                    }
                    showEmptyState(stories.isEmpty())
                    storiesLoading = true
                }
                is AccountWishlistContract.StoriesState.Success -> {
                    storiesAdapter?.removeErrorItem()
                    storiesAdapter?.apply {
                        this.stories = stories
                        notifyDataSetChanged()
                    }
                    showEmptyState(stories.isEmpty())
                    // Success clears storiesLoading so the next scroll past the threshold can ask
                    // for another page.
                    storiesLoading = false
                }
                is AccountWishlistContract.StoriesState.Error -> {
                    // Clearing the flag on error lets a later scroll ask for the page again.
                    storiesLoading = false
                }
                is AccountWishlistContract.StoriesState.Loading -> {
                    storiesAdapter?.apply {
                        // A loading item is added after the last story, at the position equal to
                        // the current story count.
                        showLoading = true
                        notifyItemInserted(this.stories.size)
                    }
                    storiesLoading = true
                }
                else -> {}
            }
        }
    }

    override fun events(): Observable<AccountWishlistContract.Event> =
        if (firstLoad) {
            firstLoad = false
            eventSubject.startWith(AccountWishlistContract.Event.GetAccountWishlist(showTabs))
        } else {
            eventSubject
        }

    /**
     * Of its own methods, only onItemOpened is called in this fragment; authorization goes through
     * the inherited listener.
     */
    interface OnFragmentInteractionListener : UnauthorizedInteractionListener {

        fun onPriceChanged(productId: Long, price: BigDecimal)

        fun onItemRemoved(productId: Long)

        fun onCartClicked()

        fun onItemOpened(productId: Long)

        fun onSizeSelected(productId: Long, size: String)

        fun onSizesChanged(productId: Long, sizes: LongArray)
    }

    companion object
}
