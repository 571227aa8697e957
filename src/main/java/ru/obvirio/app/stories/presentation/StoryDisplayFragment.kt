/*
 * Shows one user's story slides one at a time, with the slide list, author and mode read from the
 * fragment arguments. The progress view reports slide changes through the onNext, onPrevious and
 * onComplete callbacks. Taps and swipes on two shadow views call the progress view in turn. Each
 * slide change moves currentIndex, saves it in StoriesPagerFragment.storiesPositions under
 * pagerPosition and calls updateStory. updateStory rebuilds the slide either as a cached ExoPlayer
 * video or as an image with tag overlays. onStart chooses the starting slide, onResume starts
 * progress and sets the resumed flag that allows playback, and onPause saves the index and pauses.
 * Likes, deletions, product actions and view reports go to the parent fragment, reached as
 * PageViewOperator.
 */
package ru.obvirio.app.stories.presentation

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import io.reactivex.Maybe
import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ru.obvirio.app.R
import ru.obvirio.app.analytics.AnalyticsSender
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.applySchedulers
import ru.obvirio.app.core.presentation.gone
import ru.obvirio.app.core.presentation.invisible
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.visible
import ru.obvirio.app.databinding.FragmentStoryDisplayBinding
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.stories.data.PageViewOperator
import ru.obvirio.app.stories.data.Story
import ru.obvirio.app.stories.data.StoryUser
import ru.obvirio.app.stories.di.DaggerStoriesComponent
import ru.obvirio.app.stories.di.StoriesModule
import ru.obvirio.app.stories.presentation.customview.StoriesProgressView
import ru.obvirio.app.stories.presentation.customview.StoryTagView
import ru.obvirio.app.stories.utils.OnSwipeTouchListener
import ru.obvirio.app.storypublication.data.StoriesPublicationApi

import timber.log.Timber

/**
 * The host must be a child of a fragment that implements PageViewOperator, because onAttach casts
 * parentFragment to it. The fragment registers itself as the progress view's StoriesListener, so
 * the progress view drives slide changes.
 */
class StoryDisplayFragment : Fragment(R.layout.fragment_story_display), StoriesProgressView.StoriesListener {
    private val binding: FragmentStoryDisplayBinding by viewBinding(createMethod = CreateMethod.BIND)
    /**
     * This is the key under which this page's current slide is stored in and read from
     * StoriesPagerFragment.storiesPositions.
     */
    private val pagerPosition by lazy { requireArguments().getInt(EXTRA_POSITION) }
    /**
     * The !! means a missing user or slide list throws on first access, so the arguments must
     * always carry both.
     */
    val storyUser by lazy { requireArguments().getParcelable<StoryUser>("EXTRA_USER")!! }
    val stories by lazy { requireArguments().getParcelableArrayList<Story>("EXTRA_STORY")!! }
    /**
     * A missing or wrongly typed mode argument throws here, because the cast is to a non-null
     * type.
     */
    private val storyMode by lazy {
        requireArguments().getSerializable("EXTRA_MODE") as StoriesPagerFragment.StoryMode
    }
    lateinit var storiesPublicationApi: StoriesPublicationApi
    /**
     * This holds the subscription that places the tag views; updateStory and onDestroyView dispose
     * it so that no tags are added after the slide has changed.
     */
    private var observer: Disposable? = null
    var observer2: Disposable? = null
    var pageViewOperator: PageViewOperator? = null
    /**
     * This indexes every stories lookup, so it must stay within 0 until stories.size. It is set in
     * onStart and onResume and moved by onNext and onPrevious.
     */
    var currentIndex = 0
    /**
     * This becomes true in onResume. Until then, updateStory and resumeProgress do not start
     * playback or resume the progress bar.
     */
    private var resumed = false
    /**
     * This is set once a video slide has finished loading. onResume keeps an unloaded video paused
     * instead of starting the progress bar.
     */
    private var playerReady = false
    /**
     * This is true until the first onStart, so the first start always opens at the first unseen
     * slide.
     */
    private var started = true
    @Inject
    lateinit var analyticsSender: AnalyticsSender
    /**
     * A new player is built for each video slide in updateStory. It is released on the next video
     * slide, on completion and when the view is destroyed.
     */
    private var player: ExoPlayer? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the parent fragment is not a PageViewOperator.
        pageViewOperator = parentFragment as PageViewOperator
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationComponent = AndroidApplication.getApplicationComponent()
        // Injection must run before sendClickEvent, which uses analyticsSender.
        DaggerStoriesComponent.builder()
            .applicationComponent(applicationComponent)
            .storiesModule(StoriesModule(requireContext()))
            .build()
            .inject(this)
        val gson = applicationComponent.gson()
        // This builds a separate API client that shares the application's OkHttp client and Gson
        // instance. It adds ErrorHandleCallAdapterFactory for call handling.
        storiesPublicationApi = Retrofit.Builder()
            .baseUrl("https://shop.example/mobile/api/v1/")
            .client(applicationComponent.okHttpClient())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
            .build()
            .create(StoriesPublicationApi::class.java)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("STORIES: StoryDisplayFragment onViewCreated")
        // The controller is hidden because playback is paused and resumed only by gestures and the
        // progress view.
        binding.videoView.useController = false
        // setUpUi reads pageViewOperator, so it relies on onAttach having run first.
        setUpUi()
        // One listener serves both shadow views; onTap tells them apart by comparing the view it
        // receives.
        val onSwipeTouchListener = object : OnSwipeTouchListener(requireActivity()) {
            override fun onSwipeUp() {
                // INFO slides open their transactionUrl on swipe up. ADV and SYSTEM slides open it
                // only for a single non-product tag. Other types ignore the swipe, as does a null
                // URL or a host that is not MainActivity.
                if (stories[currentIndex].storyType == "INFO") {
                    stories[currentIndex].transactionUrl?.let { url ->
                        (activity as? MainActivity)?.run {
                            openProductFragment(
                                    Uri.parse(
                                            ImageLoader.addProtocolIfNeeded(
                                                    url
                                            )
                                    )
                            )
                        }
                    }
                } else
                    if (stories[currentIndex].storyType == "ADV" || stories[currentIndex].storyType == "SYSTEM") {
                        val tag = stories[currentIndex].tags
                        // For example, one tag of type other than PRODUCT gives true. Two tags,
                        // one PRODUCT tag or null tags give false.
                        val hasLink = tag != null && tag.size == 1 && tag[0].type != "PRODUCT"
                        if (hasLink) {
                            stories[currentIndex].transactionUrl?.let { url ->
                                (activity as? MainActivity)?.run {
                                    openProductFragment(
                                            Uri.parse(
                                                    ImageLoader.addProtocolIfNeeded(
                                                            url
                                                    )
                                            )
                                    )
                                }
                            }
                        }
                    }
            }

            override fun onSwipeDown() {
                activity?.onBackPressed()
            }

            override fun onLongPressed() {
                // The fade runs only from full opacity, so a second long press does not restart
                // it; restoreOverlayAlpha brings the overlay back.
                if (binding.rootLayout?.alpha == 1F) {
                    binding.rootLayout?.animate()?.setDuration(200)?.alpha(0f)
                            ?.start()
                }
            }

            override fun onRawTouch(v: View, event: MotionEvent) {
                super.onRawTouch(v, event)
                // ACTION_DOWN holds both the video and the progress bar. ACTION_UP undoes this
                // through resumeProgress, which does nothing before the first onResume.
                when (event.action) {

                    MotionEvent.ACTION_DOWN -> {
                        System.currentTimeMillis()
                        player?.playWhenReady = false
                        binding.progressView.pauseStory()
                        Timber.d("STORIES: ACTION_DOWN")
                    }
                    MotionEvent.ACTION_UP -> {
                        restoreOverlayAlpha()
                        resumeProgress()
                        System.currentTimeMillis()
                    }
                }
            }

            override fun onTap(v: View) {
                // A top tap moves forward and a bottom tap moves back. On the last slide, if every
                // other slide is seen, the story is removed from the parent. For example, with
                // three slides, index 2, and slides 0 and 1 seen, removeView is called. The slide
                // is then marked viewed and the parent released.
                if (v == binding.topShadow) {
                    if (currentIndex == stories.size - 1) {
                        if (stories.filter { it.slideId != stories[currentIndex].slideId }
                                .all { it.isSeen }) {
                            stories[currentIndex].storyId?.let {
                                pageViewOperator?.removeView(it)
                            }
                        }
                        markCurrentStoryViewed()
                        pageViewOperator?.release()
                    } else {
                        binding.progressView.skip()
                    }
                } else
                    if (v == binding.bottomShadow) {
                        // Going back from the first slide hands over to the parent's clearViews
                        // instead of reversing the progress bar.
                        if (currentIndex == 0) {
                            pageViewOperator?.clearViews()
                        } else {
                            binding.progressView.reverse()
                        }
                    }
            }
        }
        binding.bottomShadow.setOnTouchListener(onSwipeTouchListener)
        binding.topShadow.setOnTouchListener(onSwipeTouchListener)
        val itemsCount = stories.size
        val pageDuration: Long = 15000
        // This falls back to -1 only when there are no arguments; the lazy properties above
        // already require them.
        val pos = arguments?.getInt(EXTRA_POSITION) ?: -1

        with(binding) {
            progressView.setStoriesCount(itemsCount, pos)
            progressView.setAllStoryDuration(pageDuration)
            progressView.setStoriesListener(this@StoryDisplayFragment)
            val finalUsername: String?
            val finalAvatar: String?
            if (storyMode == StoriesPagerFragment.StoryMode.FAVORITE || storyMode == StoriesPagerFragment.StoryMode.PRODUCT) {
                finalAvatar = stories[currentIndex].avatarPath
                finalUsername = stories[currentIndex].nickName
                if (stories[currentIndex].isTrusted)
                    // The badge drawable goes in the end slot of the name text and is cleared
                    // otherwise. Both steps are skipped when the fragment has no context.
                    context?.let {
                        nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null, null, ContextCompat.getDrawable(it, R.drawable.ic_marlin), null
                        )
                    }
                else context?.let {
                    nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
                proSellerTv.setVisible(stories[currentIndex].isPro)
            } else {
                finalAvatar = storyUser.profilePicUrl
                finalUsername = storyUser.username
                if (storyUser.isTrusted)
                    context?.let {
                        nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null, null, ContextCompat.getDrawable(it, R.drawable.ic_marlin), null
                        )
                    }
                else context?.let {
                    nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
                proSellerTv.setVisible(storyUser.isPro)
            }
            // The more icon uses the green variant for subscribed users in every mode.
            if (storyUser.isSubscribed)
                context?.let {
                    moreImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                    it,
                                    R.drawable.innerc_story_more_green
                            )
                    )
                }
            else context?.let {
                moreImage.setImageDrawable(
                        ContextCompat.getDrawable(
                                it,
                                R.drawable.innerc_story_more
                        )
                )
            }

            val imagePath = finalAvatar

            // Without an avatar path, the placeholder shows the first letter of the name in upper
            // case, for example "anna" gives "A". A null name leaves the placeholder text null.
            if (imagePath != null) {
                ImageLoader.loadAvatar(storyDisplayProfilePicture, imagePath)
                storyDisplayProfilePicture.visible()
                userIconTvPlaceholder.gone()
            } else {
                val albumName_firstTwoLetters = finalUsername?.firstOrNull()?.toString()?.uppercase()
                userIconTvPlaceholder.text = albumName_firstTwoLetters
                userIconTvPlaceholder.visible()
                storyDisplayProfilePicture.gone()
            }
            nameText.text = finalUsername
            // The header is hidden for a null or blank name, such as "  ".
            headerLayout.setVisible( !(finalUsername == null || finalUsername.isBlank()) )

        }
        binding.shareIcon.setOnClickListener {
            onShareCLick(binding)
        }
    }

    /**
     * In PRODUCT mode for another user's stories, the products button shows one of two hints
     * depending on whether the parent is active. In both cases a click calls addToCart, and the
     * delete button opens the products. In every other case the delete button deletes the slide
     * and the products button shows the products.
     */
    private fun setUpUi() {
        Timber.d("STORIES: setUpUi")

        if ((storyMode == StoriesPagerFragment.StoryMode.PRODUCT) && (!storyUser.isCurrent)) {
            if (pageViewOperator?.isActive() == true) {
                binding.showAllProductsBtn.setText(R.string.long_hold_hint)
                binding.showAllProductsBtn.setOnClickListener { addToCart() }
            } else {
                binding.showAllProductsBtn.setText(R.string.hit_sides_hint)
                binding.showAllProductsBtn.setOnClickListener { addToCart() }
            }
            binding.deleteBtn.setText(R.string.top_text_media)
            binding.deleteBtn.setOnClickListener { showProducts() }
        } else {
            binding.showAllProductsBtn.setText(R.string.top_text_media)
            binding.deleteBtn.setText(R.string.story_delete)
            binding.deleteBtn.setOnClickListener { deleteSlide() }
            binding.showAllProductsBtn.setOnClickListener { showProducts() }
        }
    }

    /** The ids the server knows the current slide by: its story (or its author) and itself. */
    private fun currentIds(): Pair<String, String> =
        stories[currentIndex].let { (it.storyId ?: it.storyUserId) to it.slideId }

    /** Adds the product the story was opened from to the cart, or opens the cart when it is there. */
    private fun addToCart() {
        val (storyId, slideId) = currentIds()
        // The story id, or the author id when the story id is null, and the slide id are passed to
        // the parent's sendViewEvent.
        pageViewOperator?.sendViewEvent(storyId, slideId)
    }

    /** The catalog of the products tagged on the slide. */
    private fun showProducts() {
        val (storyId, slideId) = currentIds()
        // Product ids are taken from the slide's tags with nulls dropped, so tags with ids a, null
        // and b give [a, b]. Null tags pass null instead of a list.
        pageViewOperator?.sendTagEvent(storyId, slideId, stories[currentIndex].tags?.mapNotNull { it.productId }?.let { ArrayList(it) })
    }

    /** Deletes the user's own slide and leaves it. */
    private fun deleteSlide() {
        val (storyId, slideId) = currentIds()
        // openStory gets the ids before release is called on the parent; the order is kept as
        // written.
        pageViewOperator?.openStory(storyId, slideId)
        pageViewOperator?.release()
    }

    /**
     * A liked slide is reported through setStatus and an unliked one through sendStickerEvent. The
     * local flag and count then flip, with a null count treated as 0. For example, 4 likes becomes
     * 5 on liking and 3 on unliking. updateStory then redraws the icon and the counter.
     */
    private fun toggleLike() {
        val story = stories[currentIndex]
        val (storyId, slideId) = currentIds()
        if (story.isLiked) {
            pageViewOperator?.setStatus(storyId, slideId, story.storyType)
        } else {
            pageViewOperator?.sendStickerEvent(storyId, slideId, story.storyType, null)
        }
        story.isLiked = !story.isLiked
        story.likeCount = (story.likeCount ?: 0) + if (story.isLiked) 1 else -1
        updateStory()
    }

    /**
     * If every other slide is already seen, the story is removed from the parent before the
     * current slide is marked viewed.
     */
    override fun onNext() {
        if (stories.filter { it.slideId != stories[currentIndex].slideId }
                .all { it.isSeen }) {
            stories[currentIndex].storyId?.let {
                pageViewOperator?.removeView(it)
            }
        }
        markCurrentStoryViewed()
        // On the last slide nothing advances; for example, with size 3 and index 2, 3 <= 3
        // returns.
        if (stories.size <= currentIndex + 1) {
            return
        }
        currentIndex++
        // Show the next slide.
        StoriesPagerFragment.storiesPositions.put(pagerPosition, currentIndex)
        updateStory()
        sendClickEvent(linkedMapOf("action" to "next_slide"))
    }

    override fun onPrevious() {
        // At index 0 there is no previous slide, so the index and the view stay unchanged.
        if (currentIndex - 1 < 0) {
            return
        }
        currentIndex--

        // Show the previous slide.
        StoriesPagerFragment.storiesPositions.put(pagerPosition, currentIndex)
        updateStory()
        sendClickEvent(linkedMapOf("action" to "previous_slide"))
    }

    /**
     * The same seen check and view report as in onNext run first; then the player and the parent
     * are released.
     */
    override fun onComplete() {
        if (stories.filter { it.slideId != stories[currentIndex].slideId }
                .all { it.isSeen }) {
            stories[currentIndex].storyId?.let {
                pageViewOperator?.removeView(it)
            }
        }
        markCurrentStoryViewed()
        player?.release()
        pageViewOperator?.release()
    }

    override fun onStart() {
        super.onStart()
        // On the first start, or when the parent reports this fragment is not shown, the first
        // unseen slide is used, or 0. Otherwise the saved position is restored.
        // firstNotSeenSlideNumber must be below stories.size.
        if (started || pageViewOperator?.isShownIn(this) != true) {
            currentIndex = storyUser.firstNotSeenSlideNumber ?: 0
            started = false
        } else {
            currentIndex = StoriesPagerFragment.storiesPositions.get(pagerPosition)
            Timber.d("STORIES: restore position $currentIndex")
        }

    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).lifecycleHandler.addActivityLifecycle()
        resumed = true
        // A video that has not finished loading stays paused and returns early. The player
        // listener resumes it through resumeProgress once loading ends.
        if (stories[currentIndex].url.contains(".mp4") && !playerReady && player != null) {
            player?.let {
                it.playWhenReady = false
            }
            return
        } else {
            // An existing player is sought to a fixed position and set to play.
            player?.let {
                it.seekTo(5)
                it.playWhenReady = true
            }
            // Away from the first slide, or when not shown, the saved index is read. A saved 0 is
            // replaced by the first unseen slide, but startStories still receives the saved value.
            // For example, saved 0 and first unseen 2 give currentIndex 2 and startStories(0).
            if (currentIndex != 0 || pageViewOperator?.isShownIn(this) != true) {
                StoriesPagerFragment.storiesPositions.get(arguments?.getInt(EXTRA_POSITION) ?: 0)
                    .let { n ->
                        currentIndex =
                                if (n == 0) storyUser.firstNotSeenSlideNumber ?: 0 else n
                        binding.progressView.startStories(n)
                        Timber.d("STORIES: onResume storiesProgressView?.startStories($currentIndex)")
                    }
            } else {
                binding.progressView.startStories()
                Timber.d("STORIES: onResume storiesProgressView?.startStories()")
            }
        }
        if (stories.size != 0) {
            updateStory()
        }
    }

    /**
     * The map starts with page=stories and the custom entries are appended in order, so next_slide
     * sends {page=stories, action=next_slide}. A custom "page" key would replace the first entry.
     */
    private fun sendClickEvent(customData: LinkedHashMap<String, String>) = analyticsSender.send(
            AnalyticsEvent(
                    "click",
                    params = linkedMapOf("page" to "stories")
                            .apply { putAll(customData) }
            )
    )

    /**
     * Rebuilds the slide at currentIndex: it stops the old player, cancels tag placement and
     * clears old tags before loading the video or image and refreshing the time and like counter.
     */
    private fun updateStory() {
        Timber.d("STORIES: update story")
        player?.stop()
        with(binding) {
            progressView.post {
                timeText
                        .visibility = View.GONE
            }
            if ((observer2?.isDisposed) == false) {
                observer2?.dispose()
            }
            if ((observer?.isDisposed) == false) {
                observer?.dispose()
            }
            // Tag views from the previous slide are removed before new ones are added.
            overlayLayout.removeAllViews()
            // A slide counts as video when ".mp4" appears anywhere in its URL, for example a URL
            // ending in "clip.mp4?x=1".
            val isVideo = stories[currentIndex].url.contains(".mp4")
            if (isVideo) {
                videoView.visible()
                storyImage.gone()
                loadingProgress.visible()

                // The previous player is released before a new one is built, so only one player
                // exists at a time.
                player?.release()
                player = null
                player = ExoPlayer.Builder(requireContext()).build()
                // Produces DataSource instances through which media data is loaded.
                val dataSourceFactory: DataSource.Factory = CacheDataSource.Factory().setCache(AndroidApplication.simpleCache!!)
                        .setUpstreamDataSourceFactory(DefaultDataSource.Factory(requireContext()))
                // This is the MediaSource representing the media to be played.
                val videoSource: MediaSource =
                        ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
                                .createMediaSource(MediaItem.fromUri(Uri.parse(stories[currentIndex].url)))
                player?.setMediaSource(videoSource)
                // A new video starts by itself only after the first onResume.
                if (resumed) {
                    player?.playWhenReady = true;
                }
                videoView.setShutterBackgroundColor(Color.BLACK)
                videoView.player = player;
                player?.addListener(object : Player.Listener {
                    // On a playback error the last slide releases the parent and any other slide
                    // skips forward.
                    override fun onPlayerError(error: PlaybackException) {
                        loadingProgress.gone()
                        if (currentIndex == (stories.size - 1))
                            pageViewOperator?.release()
                        else this@StoryDisplayFragment.binding.progressView?.skip()
                    }

                    override fun onIsLoadingChanged(isLoading: Boolean) {
                        Timber.d("STORIES: simpleExoPlayer onLoadingChanged")
                        // While loading, the video and the progress bar are held. When loading
                        // ends, the current bar gets a fixed duration, playerReady is set and
                        // progress resumes if the fragment has been resumed.
                        if (isLoading) {
                            loadingProgress.visible()
                            System.currentTimeMillis()
                            player?.playWhenReady = false
                            binding.progressView.pauseStory()
                        } else {
                            loadingProgress.gone()
                            progressView.counters[currentIndex]
                                    ?.setDuration(15000L)
                            playerReady = true
                            resumeProgress()
                        }
                    }
                })
            } else {
                videoView.gone()
                loadingProgress.gone()
                storyImage.visible()
                loaderLayout.visible()
                ImageLoader.load(storyImage, stories[currentIndex].url)
                loaderLayout.gone()

                // && binds before ||, so the button shows for the user's own stories. It also
                // shows in PRODUCT mode when the slide does not have exactly one tag; null tags
                // count as not one.
                deleteBtn.setVisible(storyUser.isCurrent || (storyMode == StoriesPagerFragment.StoryMode.PRODUCT) && stories[currentIndex].tags?.size != 1)
                // Tapping the header moves forward on USER slides and back on all other types.
                val isBottom = stories[currentIndex].storyType == "USER"
                if (isBottom) headerLayout.setOnClickListener {
                    onNext()
                }
                else headerLayout.setOnClickListener {
                    onPrevious()
                }
                val isInfo =
                        (stories[currentIndex].storyType == "ADV" || stories[currentIndex].storyType == "SYSTEM"|| stories[currentIndex].storyType == "INFO")
                if (isInfo) {
                    // A single non-product tag on ADV, SYSTEM or INFO slides shows the go-to
                    // button, which advances. It hides the delete and products buttons, matching
                    // the swipe-up link rule above.
                    if ((stories[currentIndex].tags?.size == 1) &&
                        stories[currentIndex].tags!![0].type != "PRODUCT") {
                        goToBtn.setOnClickListener {
                            onNext()
                        }
                        goToBtn.visible()
                        deleteBtn.gone()
                        showAllProductsBtn.gone()
                    } else {
                        goToBtn.gone()
                    }
                } else {
                    goToBtn.gone()
                }
                if (stories[currentIndex].isLiked) {
                    avatarImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_like_pinked))
                    counterText.setTextColor(ContextCompat.getColor(requireContext(), R.color.liked_story_color))
                } else {
                    avatarImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_like_empty))
                    counterText.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))
                }
                avatarImage.setOnClickListener { toggleLike() }
                shareButton.setOnClickListener { onShareCLick(binding) }
                System.currentTimeMillis()
                // The screen size is read through applySchedulers. Each tag view is then added and
                // positioned on its first pre-draw, once its width and height are measured, with
                // both offsets starting at 0.
                observer = Maybe
                        .fromCallable {
                            val displayMetrics = resources.displayMetrics
                            Point(displayMetrics.widthPixels, displayMetrics.heightPixels)
                        }
                        .toObservable()
                        .applySchedulers()
                        .subscribe({ point ->
                            // Place a tag view over the slide for every tag of the story.
                            stories[currentIndex].tags?.forEach { tag ->
                                val tagView = StoryTagView(requireContext())
                                overlayLayout.addView(tagView)
                                OneShotPreDrawListener.add(
                                        tagView,
                                        StoryTagPositionTask(tagView, point, Ref.FloatRef(), Ref.FloatRef(), tag)
                                )
                            }
                        }, {
                            Timber.e(it)
                        })
            }
        }
        // The date is parsed with milliseconds and a zone offset. A null or unparsable date throws
        // and only hides the time.
        try {
            val storyLocalTime =
                    SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
                    ).parse(stories[currentIndex].storyDate)
            with(binding) {
                timeText.text =
                        SimpleDateFormat(
                                "dd MMMM в HH:mm",
                                Locale.getDefault()
                        ).format(storyLocalTime)
                timeText.visible()
            }
        } catch (e: Exception) {
            with(binding) {
                timeText.gone()
            }
        }

        // The counter shows only for more than zero likes. Zero or null makes it invisible, which
        // keeps its space in the layout.
        val likeCount = stories[currentIndex].likeCount
        with(binding) {
            if (likeCount != null && likeCount > 0) {
                counterText.text = likeCount.toString()
                counterText.visible()
            } else {
                counterText.invisible()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as MainActivity).lifecycleHandler.removeActivityLifecycle()
        observer2?.run { if (!isDisposed) dispose() }
        observer?.run { if (!isDisposed) dispose() }
        player?.release()
    }

    override fun onPause() {
        super.onPause()
        // The index is saved for onStart and onResume before playback and the progress bar are
        // paused.
        val n = currentIndex
        StoriesPagerFragment.storiesPositions.put(pagerPosition, n)
        player?.playWhenReady = false
        binding.progressView.pause()
    }

    /**
     * Does nothing until onResume has run, so loading callbacks and touch releases cannot start
     * playback early.
     */
    fun resumeProgress() {
        if (resumed) {
            player?.playWhenReady = true
            restoreOverlayAlpha()
            binding.progressView.resume()
        }
    }

    private fun restoreOverlayAlpha() {
        with(binding) {
            // Only a fully faded overlay is animated back, which pairs with the long-press fade.
            if (rootLayout?.alpha == 0f)
                rootLayout?.animate()
                        ?.setDuration(100)
                        ?.alpha(1f)
                        ?.start()
        }
    }

    private fun markCurrentStoryViewed() {
        // The slide is marked seen locally even when storyId is null; the parent is told only when
        // storyId is present.
        stories[currentIndex].isSeen = true
        val storyId = stories[currentIndex].storyId
        pageViewOperator?.run {
            storyId?.let {
                this.sendClickEvent(it, stories[currentIndex].slideId)
            }
        }
    }

    companion object {
        const val EXTRA_POSITION = "EXTRA_POSITION"
    }

    private fun onShareCLick(binding: FragmentStoryDisplayBinding) {
        binding.progressView.pauseStory()
        // The progress bar is paused first. A slide without transactionUrl returns here and stays
        // paused until the next touch release.
        val url = stories[currentIndex].transactionUrl ?: return
        startActivity(
                Intent.createChooser(
                        Intent(Intent.ACTION_SEND).apply {
                            // The shared text is the URL with a protocol added when needed, and
                            // the chooser title is the slide's nickname.
                            var stringUrl = ImageLoader.addProtocolIfNeeded(url)
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, stringUrl)
                            putExtra(Intent.EXTRA_TITLE, stories[currentIndex].nickName)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }, null
                )
        )
    }

    interface OnFragmentInteractionListener {
        fun onStoryAction(id: Int, mode: String, action: String)
        fun onStoryTimeout(timeLong: Long)

        fun onLinkOpened(id: String, stringExtra: String?)

        fun onProductAction(id: Int, mode: String, action: String)
    }

    data class StickerWrapper(
            val width: Float? = null,
            val height: Float? = null,
            val x: Float? = null,
            val y: Float? = null,
            val angle: Float? = null,
            val stickerBitmap: Bitmap? = null,
            val emoji: String? = null
    )


}
