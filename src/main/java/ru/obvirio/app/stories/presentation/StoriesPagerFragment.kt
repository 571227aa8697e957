/*
 * Runs a full-screen story viewer: a ViewPager of per-user story pages whose child
 * StoryDisplayFragment pages call back into it through PageViewOperator. The show functions pack
 * the story users, the story to open and the flags into the arguments bundle. onCreate unpacks
 * them, picks the starting page and builds a Retrofit API; onViewCreated then pre-caches media,
 * builds the adapter and attaches a page listener. Pages move forward or back through an animated
 * fake drag, and the remaining callbacks send slide actions and Amplitude events. currentPage is
 * the shared state: onPageSelected writes it, and isShownIn, onPageSettled and sendClickEvent read
 * it.
 */
package ru.obvirio.app.stories.presentation

import android.animation.Animator
import android.animation.ValueAnimator
import android.net.Uri
import android.os.Bundle
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.amplitude.api.Amplitude
import com.bumptech.glide.Glide
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.R
import ru.obvirio.app.catalog.presentation.CatalogFragment
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.applySchedulers
import ru.obvirio.app.databinding.FragmentStoriesPagerBinding
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.product.presentation.ProductFragment
import ru.obvirio.app.stories.data.PageViewOperator
import ru.obvirio.app.stories.data.StoryUser
import ru.obvirio.app.stories.utils.CubeOutTransformer
import ru.obvirio.app.storypublication.data.StoriesPublicationApi
import timber.log.Timber

class StoriesPagerFragment : Fragment(R.layout.fragment_stories_pager), PageViewOperator {
    private val binding: FragmentStoriesPagerBinding by viewBinding()
    /**
     * getLong has no null result, so -1 marks an absent id and is turned into null; a stored id of
     * -1 would also read as null.
     */
    val currentUserId: Long? by lazy { requireArguments().getLong(CURRENT_USER_ID_KEY, -1).let { if (it == -1L) null else it } }
    /**
     * Defaults to true only when the key is absent; both show overloads always write it.
     */
    private val markAsViewed: Boolean by lazy { requireArguments().getBoolean(MARK_AS_VIEWED_KEY, true) }
    /**
     * The cast throws if the arguments lack this key, so the fragment must be created through
     * show.
     */
    private val storyMode: StoryMode by lazy { requireArguments().getSerializable(STORIES_MODE_KEY) as StoryMode }
    /**
     * containsKey is checked first because getLong would return 0 for a missing key, which could
     * not be told apart from a real id of 0.
     */
    private val productId: Long? by lazy {
        if (!requireArguments().containsKey(PRODUCT_ID_KEY)) {
            null
        } else {
            requireArguments().getLong(PRODUCT_ID_KEY)
        }
    }
    private val sizeId: Long? by lazy {
        if (requireArguments().containsKey(SIZE_ID_KEY)) {
            requireArguments().getLong(SIZE_ID_KEY)
        } else {
            null
        }
    }
    val fromPage: String? by lazy {
        requireArguments().getString(FROM_PAGE_KEY, null)
    }

    /**
     * Read in onCreate; sendViewEvent uses it to open the cart instead of adding again, and
     * isActive uses it.
     */
    private var inCartMode = false

    companion object {
        private const val IN_CART_KEY = "IN_CART_KEY"
        private const val CURRENT_USER_ID_KEY = "CURRENT_USER_ID_KEY"
        private const val STORIES_PAGE_COUNT_KEY = "STORIES_PAGE_COUNT_KEY"
        private const val STORIES_PER_PAGE_COUNT = "STORIES_PER_PAGE_COUNT"
        private const val STORIES_MODE_KEY = "STORIES_MODE_KEY"
        private const val PRODUCT_ID_KEY = "PRODUCT_ID_KEY"
        private const val SIZE_ID_KEY = "SIZE_ID_KEY"

        private const val MARK_AS_VIEWED_KEY = "MARK_AS_VIEWED_KEY"
        private const val FROM_PAGE_KEY = "FROM_PAGE_KEY"

        private const val PRELOADED_STORIES_PAGE = "PRELOADED_STORIES_PAGE"
        private const val OPEN_STORY_ID = "OPEN_STORY_ID"
        private const val STORY_USER_LIST = "STORY_USER_LIST"

        private const val TAG = "StoriesPagerFragment"

        val storiesPositions = SparseIntArray()

        /**
         * Adds the viewer over storiesPlaceholder rather than replacing it, and puts it on the
         * back stack so a back press pops it. The paging values are fixed: preloaded page 1, page
         * count 1, 6 per page. Since 1 < 1 is false, onPageSelected never requests another page
         * for fragments created here.
         */
        fun show(fm: FragmentManager, storyUserList: ArrayList<StoryUser>, storyId: String, currentUserId: Long?, markAsViewed: Boolean, mode: StoryMode, productId: Long?, sizeId: Long?, fromPage: String?, inCartMode: Boolean) {
            fm.beginTransaction()
                    .add(R.id.storiesPlaceholder, StoriesPagerFragment().apply {
                        arguments = Bundle().apply {
                            putParcelableArrayList(STORY_USER_LIST, storyUserList)
                            putInt(PRELOADED_STORIES_PAGE, 1)
                            putString(OPEN_STORY_ID, storyId)
                            putInt(STORIES_PER_PAGE_COUNT, 6)
                            putInt(STORIES_PAGE_COUNT_KEY, 1)
                            // Nullable ids are written only when present, so the lazy readers see
                            // an absent key and return null.
                            currentUserId?.let { putLong(CURRENT_USER_ID_KEY, it) }
                            putBoolean(MARK_AS_VIEWED_KEY, markAsViewed)
                            putSerializable(STORIES_MODE_KEY, mode)
                            productId?.let { putLong(PRODUCT_ID_KEY, it) }
                            sizeId?.let { putLong(SIZE_ID_KEY, it) }
                            putString(FROM_PAGE_KEY, fromPage)
                            putBoolean(IN_CART_KEY, inCartMode)
                        }
                    }, TAG)
                    .addToBackStack(TAG)
                    .commit()
        }

        /**
         * Marks the slides watched as viewed; no product or size, not in cart mode.
         */
        fun show(fm: FragmentManager, storyUserList: ArrayList<StoryUser>, storyId: String, currentUserId: Long?, mode: StoryMode, fromPage: String?) {
            show(fm, storyUserList, storyId, currentUserId, true, mode, null, null, fromPage, false)
        }

        /**
         * Same as the short show, but with markAsViewed false, so sendClickEvent and removeView
         * send no read requests.
         */
        fun showSimple(manager: FragmentManager, list: ArrayList<StoryUser>, storyId: String, currentUserId: Long?, mode: StoryMode, fromPage: String?) {
            show(manager, list, storyId, currentUserId, false, mode, null, null, fromPage, false)
        }
    }

    enum class StoryMode {
        STORY, PRODUCT, FAVORITE, INFO
    }

    /**
     * Index of the pager page treated as current; set from openStoryId in onCreate and updated in
     * onPageSelected.
     */
    private var currentPage = 0

    var preloadedStoriesPage = 0
    private var storiesPerPageCount = 0
    private var storiesPageCount = 0
    lateinit var preloadedStoryUsers: ArrayList<StoryUser>
    private lateinit var openStoryId: String

    lateinit var api: StoriesPublicationApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        preloadedStoriesPage = requireArguments().getInt(PRELOADED_STORIES_PAGE)
        preloadedStoryUsers = requireArguments().getParcelableArrayList<StoryUser>(STORY_USER_LIST) as ArrayList<StoryUser>
        // openStoryId stays uninitialized and currentPage stays 0 when the list, or the first
        // user's story list, is empty.
        if (preloadedStoryUsers.size > 0 && preloadedStoryUsers[0].stories.size > 0) {
            // The fallback applies only when the key is absent; show always puts a value.
            openStoryId = requireArguments().getString(OPEN_STORY_ID, preloadedStoryUsers[0].stories[0].storyUserId)
            // Matches each user by the storyUserId of their first story. For example, if the third
            // user matches, currentPage is 2; with no match, indexOfFirst gives -1 and the page
            // falls back to 0.
            currentPage = preloadedStoryUsers.indexOfFirst { it.stories.firstOrNull()?.storyUserId == openStoryId }.takeIf { it != -1 } ?: 0
        }
        storiesPerPageCount = requireArguments().getInt(STORIES_PER_PAGE_COUNT)
        storiesPageCount = requireArguments().getInt(STORIES_PAGE_COUNT_KEY)
        inCartMode = requireArguments().getBoolean(IN_CART_KEY)

        val component = AndroidApplication.appComponent()
        val gson = component.gson()
        // Built once per fragment from the app component's shared Gson and OkHttp client; every
        // api call in this class goes through this instance.
        api = Retrofit.Builder()
                .baseUrl("https://shop.example/mobile/api/v1/")
                .client(component.okHttpClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
                .build()
                .create(StoriesPublicationApi::class.java)
    }

    /**
     * Under the PagerAdapter contract, instantiateItem returns the fragment at currentPage,
     * creating it if needed, and finishUpdate closes that update even if the comparison throws.
     * The cast throws if the page is not a StoryDisplayFragment.
     */
    override fun isShownIn(fragment: StoryDisplayFragment): Boolean {
        return with(binding.storiesPager) {
            try {
                (pagerAdapter.instantiateItem(this, currentPage) as Fragment) as StoryDisplayFragment == fragment
            } finally {
                pagerAdapter.finishUpdate(this)
            }
        }
    }

    // Last drag position of the running fake drag, 0 when none is running
    private var fakeDragState: Int = 0

    /**
     * Drags the pager one full width over 400 ms. The call is ignored while a drag is running
     * (fakeDragState non-zero) or when beginFakeDrag refuses to start.
     */
    fun fakeDrag(forward: Boolean) = with(binding) {
        Timber.d("STORIES: FAKE DRAG")
        if (fakeDragState == 0 && storiesPager.beginFakeDrag()) {
            val animator = ValueAnimator.ofInt(0, storiesPager.width).apply {
                duration = 400
                interpolator = FastOutSlowInInterpolator()
                addListener(object : Animator.AnimatorListener {
                    // Cancel and end share the same cleanup: drop the update listener, end the
                    // drag only if it is still active, and reset fakeDragState so the next drag
                    // can start.
                    override fun onAnimationCancel(animation: Animator) {
                        this@apply.removeAllUpdateListeners()
                        storiesPager.takeIf { it.isFakeDragging }?.endFakeDrag()
                        fakeDragState = 0
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        this@apply.removeAllUpdateListeners()
                        storiesPager.takeIf { it.isFakeDragging }?.endFakeDrag()
                        fakeDragState = 0
                    }

                    override fun onAnimationRepeat(animation: Animator) = Unit
                    override fun onAnimationStart(animation: Animator) = Unit
                })
                // Moves the pager by the distance the animation advanced since the previous frame
                addUpdateListener {
                    val dragPosition = it.animatedValue as Int
                    // With a width of 1080 and frames at 0, 300, 700 and 1080, the offsets are
                    // 300, 400 and 380, which sum to the full width.
                    val dragOffset = dragPosition - fakeDragState
                    fakeDragState = dragPosition
                    // A negative offset drags content left toward the next page, so forward
                    // negates the offset.
                    storiesPager.fakeDragBy(if (forward) -dragOffset.toFloat() else dragOffset.toFloat())
                }
            }
            animator.start()
        }
    }

    lateinit var pagerAdapter: StoryPagerAdapter

    private fun setUpPager(currentPage: Int) {
        Timber.d("STORIES: setUpPager currentPage is $currentPage")
        // Keeps one neighbouring page on each side alive.
        binding.storiesPager.offscreenPageLimit = 1
        val storyUserList = preloadedStoryUsers
        // Media caching starts before the adapter exists, so it does not wait for any page to be
        // shown.
        preLoadVideos(storyUserList)
        pagerAdapter = StoryPagerAdapter(childFragmentManager, storyUserList, storyMode)
        with(binding) {
            storiesPager.adapter = pagerAdapter
            storiesPager.currentItem = currentPage
            storiesPager.setPageTransformer(true, CubeOutTransformer())
            val pageChangeListener = object : StoriesPageChangeListener() {
                override fun onPageSettled() {
                    val fragment = with(binding.storiesPager) {
                        try {
                            pagerAdapter.instantiateItem(this, this@StoriesPagerFragment.currentPage) as Fragment
                        } finally {
                            pagerAdapter.finishUpdate(this)
                        }
                    }
                    (fragment as StoryDisplayFragment).resumeProgress()
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    Timber.d("STORIES: onPageSelected $position")
                    // A further page is requested only while fewer pages are loaded than
                    // storiesPageCount and the user is on one of the last two items. For example,
                    // with 5 items this means currentItem 3 or 4. A success is only logged.
                    if (preloadedStoriesPage < storiesPageCount && storiesPager.currentItem >= (storiesPager.adapter?.count
                                    ?: 0) - 2) {
                        api.getStories(preloadedStoriesPage, storiesPerPageCount, false)
                            .applySchedulers()
                            .subscribe({
                                Timber.d("STORIES: page $preloadedStoriesPage loaded")
                            }, {

                            })
                    }
                    // currentPage is updated after the load check.
                    this@StoriesPagerFragment.currentPage = position
                }
            }
            storiesPager.addOnPageChangeListener(pageChangeListener)
            // Posting runs the selection logic once for the starting item after the pager is set
            // up, so currentPage and the load check take effect without a swipe.
            storiesPager.post {
                pageChangeListener.onPageSelected(storiesPager.currentItem)
            }
        }
    }

    /**
     * Splits slide URLs into videos and images, caches each video into the app's simpleCache on a
     * GlobalScope coroutine, and preloads images through Glide.
     */
    fun preLoadVideos(storyList: ArrayList<StoryUser>) {
        val storyImages = mutableListOf<String>()
        val storyVideos = mutableListOf<String>()

        storyList.forEach {
            it.stories.forEach { item ->
                if (item.url.endsWith(".mp4")) {
                    storyVideos.add(item.url)
                } else {
                    storyImages.add(item.url)
                }
            }
        }

        // Captured once so the coroutines reference the application context rather than the
        // fragment.
        val appContext = requireContext().applicationContext
        val channelName = getString(R.string.exo_download_notification_channel_name)
        storyVideos.map { data ->
            GlobalScope.launch {
                val uri = Uri.parse(data)
                val dataSpec = DataSpec(uri)
                val context = appContext
                val userAgent = Util.getUserAgent(context, channelName)
                val dataSource: DefaultDataSource = DefaultDataSourceFactory(context, userAgent).createDataSource()
                val progressListener = CacheWriter.ProgressListener { _, _, _ -> }
                try {
                    // cache() blocks until the whole resource is written, and the launch has no
                    // dispatcher, so it runs on Dispatchers.Default. A null simpleCache raises a
                    // NullPointerException here, which the catch prints like any other failure.
                    CacheWriter(CacheDataSource(AndroidApplication.simpleCache!!, dataSource), dataSpec, null, progressListener).cache()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Glide.with(this) ties these preloads to the fragment's lifecycle.
        storyImages.forEach { url ->
            Glide.with(this)
                    .load(ImageLoader.getImageUrl(url))
                    .preload()
        }
    }

    /**
     * Logs a "delete" button event, then sends deleteSlide for the slide; a success is only
     * logged.
     */
    override fun openStory(storyId: String, slideId: String) {
        Amplitude.getInstance().logEvent("stories_slide_button", JSONObject(mapOf("type" to "delete",
                "id_publisher" to storyId,
                "id_viewer" to currentUserId,
                "id_slide" to slideId,
                "references" to fromPage
        )))
        api.deleteSlide(slideId)
                .applySchedulers()
                .subscribe({
                    Timber.d("STORIES: slide $slideId of $storyId deleted")
                }, {})
    }

    /**
     * Goes back one page with a reverse fake drag; on the first page it does nothing. Exceptions
     * from the drag are swallowed.
     */
    override fun clearViews() {
        if (binding.storiesPager.currentItem > 0) {
            try {
                fakeDrag(false)
            } catch (ignore: Exception) {

            }
        }
    }

    override fun sendViewEvent(storyId: String, slideId: String) {
        // With both ids present, cart mode opens the cart and returns; otherwise the product and
        // size are sent to addToCart.
        if (productId != null && sizeId != null) {
            if (inCartMode) {
                (activity as? MainActivity)?.openCart()
                return
            }
            api.addToCart(productId!!, sizeId!!)
                .applySchedulers()
                .subscribe({
                    Timber.d("STORIES: slide $slideId of $storyId added to cart")
                }, {

                })
        } else {
            // Without a product and size, this pager is popped first, and add-to-cart is then
            // handed to the ProductFragment the stories were opened over.
            val main = (activity as? MainActivity)
            // If the container holds no ProductFragment after the back press, only the back press
            // happens.
            main?.let { activity ->
                activity.onBackPressed()
                (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as? ProductFragment)?.let { productFragment ->
                    productFragment.addToCartFromStories = true
                    productFragment.handleAddToCart(productFragment.product)
                }
            }
        }

    }

    /**
     * Sends likeSlide with the slide type; the widget count appears only in the log, as 0 when
     * widgetContent is null.
     */
    override fun sendStickerEvent(storyId: String, slideId: String, slideType: String, widgetContent: ArrayList<*>?) {
        api.likeSlide(slideId, slideType, storyId)
            .applySchedulers()
            .subscribe({
                Timber.d("STORIES: slide $slideId of $storyId marked as $slideType, ${widgetContent?.size ?: 0} widgets")
            }, {

            })
    }

    override fun release() {
        // Advances when a next page exists, otherwise closes the viewer with a back press. For
        // example, with 4 pages and currentItem 3, 4 < 4 is false, so the viewer closes.
        binding.storiesPager.takeIf { it.currentItem + 1 < it.adapter?.count ?: 0 }?.let {
            try {
                fakeDrag(true)
            } catch (ignore: Exception) {

            }
        } ?: run {
            activity?.onBackPressed()
        }
    }

    override fun sendTagEvent(storyId: String, slideId: String, widgetContent: ArrayList<*>?) {
        // Logs a "show_product" event, then opens CatalogFragment on the activity's manager,
        // titled with the similar-section string and carrying widgetContent.
        Amplitude.getInstance().logEvent("stories_slide_button", JSONObject(mapOf("type" to "show_product",
                "id_publisher" to storyId,
                "id_viewer" to currentUserId,
                "id_slide" to slideId,
                "references" to fromPage
        )))

        activity?.supportFragmentManager?.let {
            CatalogFragment.open(it, null, Category(
                    requireContext().getString(R.string.section_similar),
                    2L,
                    null
            ), 2L, null, null, null, null, null, null, null, widgetContent, null, null, true)
        }
    }

    /**
     * Only when marking is enabled: flags the matching slide of the current user as seen in the
     * shared list, then sends readSlide. If no slide matches, only the request is sent.
     */
    override fun sendClickEvent(storyId: String, slideId: String) {
        if (markAsViewed) {
            preloadedStoryUsers[currentPage].stories.find { it.slideId == slideId }?.isSeen = true
            api.readSlide(storyId, slideId).applySchedulers().subscribe({
            }, {

            })
        }
    }

    override fun removeView(storyId: String) {
        // Sends readStory only when marking is enabled.
        if (markAsViewed) {
            api.readStory(storyId)
                .applySchedulers()
                .subscribe({
                }, {

                })
        }
    }

    override fun setStatus(storyId: String, slideId: String, slideType: String) {
        // Sends dislikeSlide with the slide type; both outcomes are ignored.
        api.dislikeSlide(slideId, slideType, storyId)
                .applySchedulers()
                .subscribe({
                }, {

                })
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflates the same layout passed to the constructor; the viewBinding delegate binds to
        // this view.
        return inflater.inflate(R.layout.fragment_stories_pager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.viewsDelegate?.hideBottomNavigation()
        // Uses the starting page chosen in onCreate.
        setUpPager(currentPage)
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as? MainActivity)?.viewsDelegate?.showBottomNavigation()
    }

    /**
     * True only in PRODUCT mode with cart mode on.
     */
    override fun isActive() = storyMode == StoryMode.PRODUCT && inCartMode
}
