/*
 * Runs the story slide editor. The photo named by KEY_IMAGE_URI becomes the background entity of a
 * MotionView, stickers and emojis are layered over it, product tags sit as StoryTagViews in a
 * separate container, and GPUImage filters can recolour the photo. The fragment instance outlives
 * its views, so motionView, tagViews, the decoded bitmap, gpuImage and the filter adapter carry
 * state from one onViewCreated to the next. onDestroyView snapshots the tags into tagWrappers, and
 * the next view rebuilds them from that snapshot. publish() renders the motion view to a JPEG and
 * sends it with the tags, given in percent of the container size, as a multipart request.
 */
package ru.obvirio.app.storypublication.presentation

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.stories.data.RequestSlideDTO
import ru.obvirio.app.stories.data.TagDTO
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.applySchedulers
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.StoryPublicationFragmentBinding
import ru.obvirio.app.motionviews.utils.FontProvider
import ru.obvirio.app.motionviews.widget.MotionView
import ru.obvirio.app.motionviews.widget.entity.BackgroundEntity
import ru.obvirio.app.motionviews.widget.entity.MotionEntity
import ru.obvirio.app.photoselector.presentation.StoryCameraActivity
import ru.obvirio.app.publication.presentation.BackNavigationListener
import ru.obvirio.app.stories.presentation.customview.StoryTagView
import ru.obvirio.app.storypublication.data.StoriesPublicationApi
import timber.log.Timber

/**
 * As a Runnable it can be posted to a view, and run() then refills the filter previews; as a
 * BackNavigationListener it handles the back press itself.
 */
class StoryFrameCreationFragment : Fragment(R.layout.story_publication_fragment), Runnable, BackNavigationListener {


    companion object {
        /** The argument holding the address of the slide's photo. */
        const val KEY_IMAGE_URI = "KEY_IMAGE_URI"
    }

    /**
     * CreateMethod.BIND binds to the view the Fragment constructor already inflated from
     * story_publication_fragment, so the binding is usable only while that view exists.
     */
    val binding: StoryPublicationFragmentBinding by viewBinding(CreateMethod.BIND)
    lateinit var api: StoriesPublicationApi
    lateinit var fontProvider: FontProvider

    val imageUri: String by lazy {
        requireArguments().getString(KEY_IMAGE_URI) ?: ""
    }

    /**
     * True until the first onViewCreated; later views of the same instance take over the previous
     * motion view's entities instead of adding the background again.
     */
    var firstLayout: Boolean = true
    /**
     * Points at the current view's MotionView. When a new view is created it still holds the old
     * one, which is how the entities are carried across.
     */
    var motionView: MotionView? = null
    /**
     * Shared with AddProductTagListener and both motion view callbacks, so a show or hide acts
     * only when the state actually changes.
     */
    var controlsHidden = false
    var stickersAdapter: StickersAdapter? = null

    var filterMenuAdapter: FilterMenuAdapter? = null
    var filtersMenuVisible = false
    var previewsLoaded = false
    /** The preview computation running, if any: it renders on the shared gpuImage. */
    var previewJob: Job? = null
    var bitmap: Bitmap? = null

    var pendingRestore = false
    /**
     * Plain snapshot of the tags, taken when the view goes or when state is saved; onViewCreated
     * turns it back into views.
     */
    var tagWrappers: List<TagWrapper> = emptyList()
    /**
     * The live tag views inside storyTagsContainer. publish() and the snapshots read this list,
     * and AddProductTagListener removes from it.
     */
    var tagViews: ArrayList<StoryTagView> = ArrayList()
    /**
     * Created once per instance with the photo. Filter selection and the preview job both set
     * their filters on this one object.
     */
    var gpuImage: GPUImage? = null

    val pendingItems = ArrayList<Any>()
    /** The requests of the current view (account, stickers, publish): their answers draw on it. */
    private val requests = CompositeDisposable()

    /**
     * Builds the API once per fragment instance, with the app's shared OkHttp client and Gson, so
     * it is ready before onViewCreated calls it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val retrofit = AndroidApplication.component().let {
            Retrofit.Builder()
                .baseUrl("https://shop.example/mobile/api/v1/")
                .client(it.okHttpClient())
                .addConverterFactory(GsonConverterFactory.create(it.gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
        api = retrofit.create(StoriesPublicationApi::class.java)

        // Supplies the fonts for emoji text entities; EmojiClickListener reads it.
        fontProvider = FontProvider(resources)
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("asdas")
    }


    override fun onDestroyView() {
        // Disposing first keeps answers to the account, stickers or publish requests from touching
        // the binding of a view that is going away.
        requests.clear()
        super.onDestroyView()

        // Snapshot of every tag view: a null product id becomes 0, and a null title or price
        // becomes an empty string, while rrpPrice stays as it is.
        val tagWrappers = tagViews.map {
            TagWrapper(
                productId = it.mProductId ?: 0,
                x = it.x,
                y = it.y,
                title = it.mTitle ?: "",
                price = it.mPrice ?: "",
                rrpPrice = it.mRRPPrice
            )
        }

        this.tagWrappers = tagWrappers

        // The old views belong to the destroyed hierarchy, so the list starts empty and
        // onViewCreated refills it from tagWrappers.
        tagViews = ArrayList()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Takes the same snapshot as onDestroyView and keeps it in memory. It is then written as a
        // Parcelable array under TAG_LIST_KEY, which the bundle branch in onViewCreated reads.
        val tagWrappers = tagViews.map {
            TagWrapper(
                productId = it.mProductId ?: 0,
                x = it.x,
                y = it.y,
                title = it.mTitle ?: "",
                price = it.mPrice ?: "",
                rrpPrice = it.mRRPPrice
            )
        }

        this.tagWrappers = tagWrappers

        outState.putParcelableArray("TAG_LIST_KEY", tagWrappers.toTypedArray())
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The account itself is not read. A successful answer only triggers fillPreviewAdapter,
        // which returns early if previews exist or are being computed, and errors are printed.
        api.getAccount()
            .applySchedulers()
            .subscribe({ fillPreviewAdapter() }, { it.printStackTrace() }).also { requests.add(it) }

        // Each view gets a new adapter, which stays empty until getStickers answers below.
        stickersAdapter = StickersAdapter()
        stickersAdapter?.stickers = ArrayList()

        binding.storyStickersButton.setOnClickListener {
            // emojis is a lazy dialog, created once per fragment instance and reused by every
            // later view.
            if (emojis.isShowing) {
                emojis.hide()
            } else {
                emojis.show()
            }
        }
        // Two-column vertical grid. A picked sticker goes onto the slide and the sheet closes.
        emojis.findViewById<RecyclerView>(R.id.emojiDialogRecyclerView)?.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            itemAnimator = DefaultItemAnimator()
            adapter = stickersAdapter
            stickersAdapter?.listener = object : StickersAdapter.OnStickerClickListener {
                // Glide loads the sticker into a CustomTarget. The loaded bitmap is posted to the
                // motion view as a 120 by 120 StickerEntityRunnable, so the sticker is added from
                // the view's message queue.
                override fun onStickerClicked(bitmap: RequestBuilder<Bitmap>, defaultHeight: Int?, defaultWidth: Int?) {
                    emojis.hide()
                    bitmap.into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // A sticker that loads after the view is gone has no slide to go on.
                            view ?: return
                            binding.storyMotionView.post(StickerEntityRunnable(this@StoryFrameCreationFragment, 120, 120, resource, null))
                        }

                        override fun onLoadCleared(placeholder: Drawable?) = Unit
                    })
                }
            }
        }
        // Screen size in pixels; both the motion view and the background entity are sized to it.
        val defaultDisplay = requireActivity().windowManager.defaultDisplay
        val point = Point()
        defaultDisplay.getSize(point)
        binding.storyTagsButton.setOnClickListener {
            findNavController().navigate(R.id.nav_select_tags)
        }


        binding.storyFiltersButton.setOnClickListener {
            // Closing the menu also hides the filter list, while opening it shows only the menu.
            if (binding.storyFiltersMenu.visibility == View.VISIBLE) {
                binding.storyFiltersMenu.hide()
                filtersMenuVisible = false
                binding.storyFiltersList.hide()
            } else {
                binding.storyFiltersMenu.show()
                filtersMenuVisible = true
            }
        }

        binding.storyPublishButton.setOnClickListener {
            publish()
        }

        if (firstLayout) {
            firstLayout = false
            motionView = binding.storyMotionView
            // Both the motion view and each tag view get the same delete threshold, taken from
            // deleteYThreshold.
            motionView?.deleteY = deleteYThreshold

            val emptyEntries = motionView!!.entities.isEmpty()
            // The background is added only to an empty motion view, so a view that already has
            // entities keeps them.
            if (emptyEntries) {
                val bitmap = loadBitmap()

                val imageWidth = point.x
                val imageHeight = point.y

                // The size change is posted to the view's queue. The parameters are then
                // reassigned so the view picks up the new width and height.
                motionView?.post {
                    motionView?.layoutParams?.let { params ->
                        params.width = imageWidth
                        params.height = imageHeight
                        motionView?.layoutParams = params
                    }
                }

                motionView?.post {
                    // Aspect ratio as height over width: a photo 3000 wide and 4000 high gives
                    // 4000 / 3000 ≈ 1.33.
                    val ratio = bitmap.height.toFloat() / bitmap.width.toFloat()

                    val entity = BackgroundEntity(
                        bitmap,
                        imageWidth,
                        imageHeight,
                        ratio
                    )

                    // Posting once more queues the add behind the size change posted above.
                    binding.storyFiltersMenu.post {
                        motionView!!.addEntityAndPosition(entity)
                    }
                }
            }
            motionView?.setMotionViewCallback(object : MotionView.MotionViewCallback {
                // Keeps the entity list and the selection in step with a removal made in the
                // motion view.
                override fun onEntityRemoved(entity: MotionEntity?) {
                    motionView?.entities?.remove(entity)
                    motionView?.selectedEntity = null
                }

                override fun onEntityScaled(entity: MotionEntity?, scale: Float) {
                    Timber.d(
                        "SCACLE: w: ${entity?.width()}; h: ${entity?.height()} sc:$scale"
                    )
                }

                override fun showControls() {
                    if (controlsHidden) {
                        controlsHidden = false
                        binding.storyFiltersButton.show()
                        binding.storyPublishButton.show()
                        binding.storyTagsButton.show()
                        binding.storyDeleteZone.hide()
                        binding.storyAddTagButton.show()
                    }
                }

                override fun hideControls() {
                    if (controlsHidden) return
                    // While the background photo is selected, the controls stay up and the delete
                    // zone stays hidden.
                    if (motionView?.selectedEntity is BackgroundEntity) return
                    controlsHidden = true
                    filtersMenuVisible = false
                    binding.storyFiltersButton.hide()
                    binding.storyPublishButton.hide()
                    binding.storyTagsButton.hide()
                    binding.storyFiltersList.hide()
                    binding.storyFiltersMenu.hide()
                    binding.storyDeleteZone.show()
                    binding.storyAddTagButton.hide()

                }
            })
        } else {
            (binding.storyMotionView).entities = motionView!!.entities
            // The statement above has already moved the old view's entity list onto the new view,
            // so the reference is switched only now. Done in the other order, the list would be
            // copied onto itself.
            motionView = binding.storyMotionView
            motionView?.deleteY = deleteYThreshold
            motionView?.setMotionViewCallback(object : MotionView.MotionViewCallback {
                override fun onEntityRemoved(entity: MotionEntity?) {
                    motionView?.entities?.remove(entity)
                    motionView?.selectedEntity = null
                }

                override fun onEntityScaled(entity: MotionEntity?, scale: Float) {
                    Timber.d(
                        "SCALE: w: ${entity?.width()}; h: ${entity?.height()} sc:$scale"
                    )
                }

                override fun showControls() {
                    if (controlsHidden) {
                        controlsHidden = false
                        binding.storyFiltersButton.show()
                        binding.storyPublishButton.show()
                        binding.storyTagsButton.show()
                        binding.storyDeleteZone.hide()
                        binding.storyAddTagButton.show()
                    }
                }

                override fun hideControls() {
                    if (controlsHidden) return
                    if (motionView?.selectedEntity is BackgroundEntity) return
                    controlsHidden = true
                    filtersMenuVisible = false
                    binding.storyFiltersButton.hide()
                    binding.storyPublishButton.hide()
                    binding.storyTagsButton.hide()
                    binding.storyFiltersList.hide()
                    binding.storyFiltersMenu.hide()
                    binding.storyDeleteZone.show()
                    binding.storyAddTagButton.hide()

                }

            })
        }

        // Created only for the first view; later views keep this GPUImage together with whatever
        // filter was last set on it.
        if (gpuImage == null) {
            GPUImage(requireContext()).also { gpuImage = it }.setImage(loadBitmap())
        }
        // Either reattaches the existing preview adapter to this view's list or starts computing
        // previews.
        fillPreviewAdapter()

        // The in-memory snapshot wins. The bundle is consulted only when it is empty. Each element
        // is cast to TagWrapper, which throws for any other type.
        // A tag picked in SelectTagsFragment comes back with the slide's back stack entry.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<TagWrapper>(SelectTagsFragment.KEY_TAG)?.let {
            // Appending makes the list non-empty, so the bundle branch below is then skipped.
            tagWrappers = tagWrappers + it
        }
        // Example: a fresh instance after process restore has no snapshot, so its tags come from
        // the bundle. After a return along the back stack, the in-memory list from onDestroyView
        // is used instead.
        val tagList = if (tagWrappers.isEmpty()) {
            savedInstanceState?.getParcelableArray("TAG_LIST_KEY")?.map { it as TagWrapper }
                ?: emptyList()
        } else {
            tagWrappers
        }

        tagWrappers = tagList

        tagWrappers.forEach {
            // Each wrapper becomes a new tag view with a fresh id, placed at its saved x and y.
            val sTagView = StoryTagView(requireContext())

            sTagView.id = View.generateViewId()
            sTagView.setX(it.x)
            sTagView.setY(it.y)
            sTagView.title = (it.title)
            sTagView.price = (it.price)
            sTagView.mProductId = (it.productId)
            sTagView.deleteY = (deleteYThreshold)

            // rrpPrice is set only when present; otherwise the view keeps its own value.
            if (it.rrpPrice != null) {
                sTagView.rrpPrice = (it.rrpPrice)
            }

            // Each tag gets its own listener, which removes that tag from the container and from
            // tagViews when it is deleted.
            sTagView.setOnDeleteActionListener(AddProductTagListener(this))

            binding.storyTagsContainer.addView(sTagView)
            tagViews.add(sTagView)
        }


        // The sticker list is replaced whole and the adapter redrawn; on an error it stays empty.
        api.getStickers()
            .applySchedulers()
            .subscribe({ stickers ->
                stickersAdapter?.stickers = ArrayList(stickers.map { StickersAdapter.StickerWrapper(it) })
                stickersAdapter?.notifyDataSetChanged()
            }, { it.printStackTrace() }).also { requests.add(it) }

        // Passes position 0. The binding.storyTagsButton listener navigates to the same destination without
        // arguments.
        binding.storyAddTagButton.setOnClickListener {
            findNavController().navigate(
                R.id.nav_select_tags, bundleOf(
                    SelectTagsFragment.KEY_VALUE_POSITION to 0
                )
            )
        }
    }


    /**
     * Delete zone height plus 0.6 of its margin. Multiplication binds first, so a height of 80 px
     * and a margin of 20 px give 80 + 12 = 92 px. The value is lazy, so resources are read only on
     * first use.
     */
    val deleteYThreshold: Float by lazy {
        resources
            .getDimension(R.dimen.deleteViewHeight) +
                resources
                    .getDimension(R.dimen.deleteViewMargin) * 0.6f
    }
    /**
     * Built once per fragment instance from emoji_preview_layout; onViewCreated wires its
     * RecyclerView to the current stickers adapter.
     */
    val emojis: BottomSheetDialog by lazy {
        val rowView: View = LayoutInflater.from(requireContext()).inflate(
            R.layout.emoji_preview_layout,
            null
        )

        val dialog = BottomSheetDialog(
            requireContext()
        )
        dialog.setContentView(
            rowView
        )

        // Throws if the layout has no emojiDialogBackground view.
        val background = dialog.findViewById<View>(R.id.emojiDialogBackground)
        // The peek height is set once the background has been laid out and has a measured height,
        // so the collapsed sheet shows the whole background.
        background!!.post(Runnable {
            val behavior: BottomSheetBehavior<FrameLayout> = dialog.getBehavior()
            behavior.setPeekHeight(background.height)
        })

        background.setBackgroundColor(Color.rgb(217, 218, 222))
        dialog
    }


    /**
     * If previews already exist, or are being computed, only the adapter is reattached to the
     * current RecyclerView; the running computation fills it. Otherwise the call starts a new
     * preview computation.
     */
    fun fillPreviewAdapter() {
        // Captures this view's binding, so the coroutine below attaches the adapter to the list of
        // the view that started it.
        val binding = this.binding
        val previews = filterMenuAdapter?.previews
        // Example: filled previews, or a job still running, mean reattach only. An empty list left
        // by a failed run whose job has finished starts a new computation.
        if (!previews.isNullOrEmpty() || previewJob?.isActive == true) {
            binding.storyFiltersList.adapter = filterMenuAdapter
            return
        }
        // The adapter outlives views and is created once, with no previews yet.
        if (filterMenuAdapter == null) {
            filterMenuAdapter = FilterMenuAdapter().apply {
                this.previews = emptyList()
            }
        }

        // Picking a filter renders the full-size photo through it on the shared GPUImage and sets
        // the result as the background. The unfiltered entry sets the background to that preview's
        // own bitmap.
        filterMenuAdapter?.listener = object : FilterMenuAdapter.InteractionListener {
            override fun selectFilter(preview: FilterMenuAdapter.FilterPreviewWrapper) {
                if (preview.filter != null) {
                    (preview.filter as GPUImageFilter?)?.let { filter ->
                        gpuImage?.setFilter(filter)
                        val bitmap2 = gpuImage?.bitmapWithFilterApplied
                        motionView?.setBackgroundImage(bitmap2)
                    }
                } else {
                    motionView?.setBackgroundImage(preview.bitmap)
                }
            }
        }

        // Keeps up to 20 item views off screen, so scrolling back reuses them without rebinding.
        binding.storyFiltersList.let { recyclerView ->
            recyclerView.setItemViewCacheSize(20)
        }

        // lifecycleScope follows the fragment rather than its view. The job therefore keeps
        // running across view recreation and is cancelled when the fragment is destroyed.
        previewJob = lifecycleScope.launch(Dispatchers.Main) {
            filterMenuAdapter?.let { adapter ->
                val previews = withContext(Dispatchers.IO) {
                    try {
                        // The linked map keeps insertion order, so the previews appear in the
                        // order of filters. Each entry renders the photo through its filter, or
                        // takes it as is. It then compresses the result to JPEG at quality 10 and
                        // decodes it back into a small preview bitmap.
                        filters
                            .map { nameAndFilter ->
                                val filter = nameAndFilter.value
                                val stream = ByteArrayOutputStream()
                                val previewBitmap = if (filter != null) {
                                    // After the run, the GPUImage still holds the last filter of
                                    // the map.
                                    gpuImage?.setFilter(filter)
                                    gpuImage!!.bitmapWithFilterApplied.compress(
                                        Bitmap.CompressFormat.JPEG, 10,
                                        stream
                                    )
                                    BitmapFactory.decodeStream(
                                        ByteArrayInputStream(stream.toByteArray())
                                    )
                                } else {
                                    loadBitmap().compress(
                                        Bitmap.CompressFormat.JPEG,
                                        10, stream
                                    )
                                    BitmapFactory.decodeStream(
                                        ByteArrayInputStream(stream.toByteArray())
                                    )
                                }
                                stream.close()

                                FilterMenuAdapter.FilterPreviewWrapper(
                                    previewBitmap,
                                    name = nameAndFilter.key,
                                    filter = filter
                                )
                            }
                    } catch (ex: Exception) {
                        emptyList<FilterMenuAdapter.FilterPreviewWrapper>()
                    }
                }

                adapter.previews = previews
                adapter.notifyDataSetChanged()
            }

            // The adapter is attached only once the previews are in, and the menu is then hidden.
            binding.storyFiltersList.adapter = filterMenuAdapter

            binding.storyFiltersMenu.hide()

            previewsLoaded = true
        }
    }

    /**
     * The null entry stands for the untouched photo. The filter objects are created with the
     * fragment and reused by every preview run and every selection.
     */
    val filters = linkedMapOf<String, GPUImageFilter?>(
        "Обычный" to null,
        "Сепия" to GPUImageSepiaToneFilter(),
        "Ч/Б" to GPUImageGrayscaleFilter(),
        "Контраст" to GPUImageContrastFilter(1.5f)
    )

    /**
     * Decodes the photo at imageUri through the content resolver on the first call and caches it.
     * A stream that cannot be decoded yields null, so the !! below throws. An address that cannot
     * be opened throws from openInputStream.
     */
    fun loadBitmap(): Bitmap {
        val bitmap = bitmap ?: BitmapFactory.decodeStream(
            requireActivity().contentResolver.openInputStream(
                Uri.parse(imageUri)
            )
        ).also {
            bitmap = it
        }
        return bitmap!!
    }

    /**
     * Finishes the hosting activity, opens StoryCameraActivity and returns true.
     */
    override fun onBackPressed(): Boolean {
        activity?.finish()
        startActivity(Intent(requireContext(), StoryCameraActivity::class.java))
        return true
    }

    /**
     * Publishes the slide: the picture as it stands with its stickers, and its product tags, in
     * percent of the slide's size. The editor closes once the server has it.
     */
    fun publish() {
        // coerceAtLeast(1) keeps createBitmap from getting a zero size before layout. The motion
        // view is drawn into a bitmap the size of the tags container, so the picture and the tag
        // positions share one frame.
        val width = binding.storyTagsContainer.width.coerceAtLeast(1)
        val height = binding.storyTagsContainer.height.coerceAtLeast(1)
        val picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        binding.storyMotionView.draw(Canvas(picture))
        val stream = ByteArrayOutputStream()
        // Encoded as JPEG at quality 90, this becomes the content part, named slide.jpg.
        picture.compress(Bitmap.CompressFormat.JPEG, 90, stream)
        val content = MultipartBody.Part.createFormData(
            "content", "slide.jpg", stream.toByteArray().toRequestBody("image/jpeg".toMediaType())
        )
        val tags = ArrayList(tagViews.map {
            // Positions go out in percent of the container: x = 540 in a width of 1080 gives 540 *
            // 100 / 1080 = 50.
            TagDTO(type = "PRODUCT", title = it.mTitle, x = it.x * 100 / width, y = it.y * 100 / height, productId = it.mProductId)
        })
        // The JSON part carries an empty first list and the tags, serialised with a new Gson.
        val data = MultipartBody.Part.createFormData(
            "data", null, Gson().toJson(RequestSlideDTO(ArrayList(), tags)).toRequestBody("application/json".toMediaType())
        )
        // Disabled while the request runs. An error enables it again, and success finishes the
        // activity.
        binding.storyPublishButton.isEnabled = false
        api.publishStory(content, data)
            .applySchedulers()
            .subscribe({
                context?.showToast(getString(R.string.story_published))
                activity?.finish()
            }, {
                binding.storyPublishButton.isEnabled = true
                context?.showToast(getString(R.string.story_publish_error))
            }).also { requests.add(it) }
    }

    /**
     * Refills the filter previews when the fragment is run as a Runnable.
     */
    override fun run() {
        fillPreviewAdapter()
    }
}
