/*
 * Shows a publication's photos: places 1 to 4 sit in four fixed pair rows, each with its own view
 * holder, and places 5 and up go to a PhotoAdapter list. Events leave through eventSubject, which
 * starts with one load request. render() takes each new state, keeps photosByPosition as the
 * place-to-photo map, and repaints the rows, the list, the sample images and the rejection block
 * from it. A tap on a place goes through showPhotoMenu, which either asks the listener for a new
 * photo or opens a bottom sheet to edit or delete the current one. photosByPosition outlives the
 * view, so onViewCreated rebinds stored photos onto fresh holders.
 */
package ru.obvirio.app.eltebex.presentation

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import by.kirich1409.viewbindingdelegate.viewBinding

import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.google.android.material.bottomsheet.BottomSheetDialog

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.domain.model.ProductState
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.glideprogress.CircleProgressBarTarget
import ru.obvirio.app.core.presentation.invisible
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.visible
import ru.obvirio.app.databinding.FragmentElteBexBinding
import ru.obvirio.app.publication.domain.PublicationPhoto
import ru.obvirio.app.publication.presentation.BackNavigationListener
import ru.obvirio.app.publication.presentation.PublicationActivity
import ru.obvirio.app.eltebex.di.DaggerElteBexComponent

import timber.log.Timber

class ElteBexFragment : MVPFragment<ElteBexContract.Event, ElteBexContract.State, ElteBexFragment.OnFragmentInteractionListener, ElteBexPresenter>(), BackNavigationListener {
    private var productState: ProductState? = null

    private val binding by viewBinding<FragmentElteBexBinding>()
    /**
     * Row i pairs with holders[i] and with place i + 1, so the order of this list fixes which row
     * shows which place.
     */
    private val pairRows by lazy { listOf(binding.photoPair1.root, binding.photoPair2.root, binding.photoPair3.root, binding.photoPair4.root) }
    private var photoAdapter: PhotoAdapter? = null
    /**
     * Set to null in onDestroyView and recreated in onViewCreated when null, so it lives only as
     * long as the view.
     */
    private var holders: Array<PublicationPairViewHolder>? = Array(4) { PublicationPairViewHolder() }
    /**
     * Read from the arguments under Keys.KEY_ID_LONG on first use; it tags every load and delete
     * event this fragment sends.
     */
    private val publicationId by lazy { requireArguments().getLong(Keys.KEY_ID_LONG) }
    private val sampleRows by lazy { listOf(binding.photoPair1.root, binding.photoPair2.root) }

    private var loadPending = true

    private val eventSubject: PublishSubject<ElteBexContract.Event> = PublishSubject.create();
    override fun events(): Observable<ElteBexContract.Event> = eventSubject.let {
        // The initial load request is emitted only once per fragment instance
        if (loadPending) {
            loadPending = false
            it.startWith(Observable.just(ElteBexContract.Event.GetElteBex(publicationId)))
        } else {
            it
        }
    }

    /**
     * Restored in onCreate, with -1 when there is no saved value, and written back in
     * onSaveInstanceState.
     */
    private var editPhotoPos = -1
    /**
     * Keyed by place, starting at 1. A key whose photo has left the state is kept with a null
     * value rather than removed, so render keeps visiting it.
     */
    val photosByPosition: MutableMap<Int, PublicationPhoto?> = mutableMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editPhotoPos = savedInstanceState?.getInt(KEY_EDIT_POS, -1) ?: -1
        // The Dagger component is built on top of the component PublicationActivity hands out, and
        // it injects this fragment's fields.
        DaggerElteBexComponent.Builder().apply {
            publicationComponent = PublicationActivity.getPublicationComponent()
        }.build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_publication_photos, container, false)
    }

    override fun onDestroyView() {
        holders = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_EDIT_POS, editPhotoPos)
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState);

        listener?.setToolbarTitle(getString(R.string.publication_photos), false)

        // After the view was destroyed the holders are null, so new ones are made to bind to the
        // freshly inflated rows.
        if (holders == null) holders = Array(4) { PublicationPairViewHolder() }

        pairRows.forEachIndexed { i, pair ->
            val holder = holders!![i]
            holder.buttonAdd = pair.findViewById(R.id.id_025e)
            holder.imageViewExample = pair.findViewById(R.id.id_06c4)
            holder.imageViewPhoto = pair.findViewById(R.id.id_06c3)
            holder.textViewAdd = pair.findViewById(R.id.id_06c8)
            holder.progressPhoto = pair.findViewById(R.id.id_06c6)
            holder.progressPhotoIndeterminate = pair.findViewById(R.id.id_06c7)
            holder.imageUpdate = pair.findViewById(R.id.id_06c9)

            // SRC_IN keeps the spinner's shape but replaces its colors with colorPrimary.
            holder.progressPhotoIndeterminate.indeterminateDrawable.setColorFilter(
                ContextCompat.getColor(holder.textViewAdd.context, R.color.colorPrimary),
                PorterDuff.Mode.SRC_IN
            );

            // Photo loads for this row go through this target, which gets both progress views
            // along with the image view.
            holder.glideTarget = CircleProgressBarTarget(
                BitmapImageViewTarget(holder.imageViewPhoto),
                holder.progressPhoto,
                holder.progressPhotoIndeterminate
            )

            ShowAllClickListener(0, holder).apply {
                holder.imageViewPhoto.setOnClickListener(this)
                holder.buttonAdd.setOnClickListener(this)
            }

        }
        // Each holder's edit callback keeps its own index, so holders[0] opens the menu for place
        // 1 and holders[3] opens it for place 4.
        holders!!.forEachIndexed { i, holder ->
            holder.editClickListener = object : PublicationPairViewHolder.OnPhotoEditClickListener {
                private val fragment = this@ElteBexFragment
                private val position = i

                override fun onPhotoEdit(view: View) {
                    fragment.showPhotoMenu(position + 1)
                }
            }
            // Photos stored before the view was recreated are put back at once, without waiting
            // for the next render.
            val photo = photosByPosition[i + 1]
            if (photo != null) {
                holder.bindPhoto(photo.path)
            }
        }

        // The list starts empty and is filled by render.
        photoAdapter = PhotoAdapter().apply {
            photos = listOf()
            photoActions = object : PhotoAdapter.PhotoActions {
                override fun onPhotoAction(position: Int) {
                    // List index 0 is place 5, because places 1 to 4 live in the pair rows; index
                    // 2 opens place 7.
                    showPhotoMenu(position + 5)
                }
            }
        }
        binding.photoList.adapter = photoAdapter

        binding.progressButton.setOnClickListener(ShowAllClickListener(1, this));
    }

    /**
     * Place numbers start at 1 and match the keys of photosByPosition.
     */
    private fun showPhotoMenu(position: Int) {
        // An empty place asks for its photo at once.
        if (photosByPosition[position] == null) {
            listener?.onPhotoSelect(position, Pair(requireView(), ""), PHOTO_REQUEST_CODE)
            return
        }
        // Inflated with no parent, then set as the content of a BottomSheetDialog.
        val view = View.inflate(context, R.layout.publication_item_photo_menu, null);
        val dialog = BottomSheetDialog(requireContext()).apply {
            setContentView(view)
        }

        dialog.show()

        // Both items share the dialog and the place; the last argument, 1 for the edit item and 0
        // for delete, is what sets them apart.
        view.findViewById<View>(R.id.publication_item_photo_edit).setOnClickListener(PhotoActionClickListener(dialog, this, position, 1))
        view.findViewById<View>(R.id.publication_item_photo_delete).setOnClickListener(PhotoActionClickListener(dialog, this, position, 0))
    }

    override fun render(state: ElteBexContract.State) {
        val b = binding
        val rejectReason = state.rejectReason

        // Taken from the first state that carries a product state and not replaced afterward.
        if (productState == null) {
            productState = state.productState
        }

        // Photos with positions above 4 are shown in the adapter list
        val others = mutableListOf<PublicationPhoto>()
        // Every known place is reset first. Its map entry becomes null when the new state has no
        // photo there. For places 1 to 4, its row goes back to the add button whether or not the
        // photo is still present, because state.photos rebinds it right after.
        photosByPosition.keys.forEach { position ->
            if (state.photos.none { it.position == position })
                photosByPosition[position] = null;

            holders?.let {
                if (it.size > position - 1) {
                    it[position - 1].apply {
                        photoPath = ""
                        buttonAdd.visible()
                        textViewAdd.visible()
                        imageViewPhoto.setImageDrawable(null)
                    }
                }
            }
        }
        // Places up to 4 go to their row; a place of 0 or below matches no holder through
        // getOrNull and is only stored. Higher places are collected in state order for the list.
        state.photos.forEach {
            this.photosByPosition[it.position] = it
            if (it.position <= 4) {
                holders!!.getOrNull(it.position - 1)?.bindPhoto(it.path)
            } else {
                others.add(it)
            }
        }
        // A rejected list photo is matched by path and its entry replaced with a copy flagged
        // rejected. For example, a rejected photo at place 6 marks the list entry with the same
        // path. Rows 1 to 4 get the cancel badge only when their place still holds a photo.
        state.rejectedPhotos.forEach { serverPhoto ->
            if (serverPhoto.position > 4) {
                others.find { firstNew -> firstNew.path == serverPhoto.path }?.apply {
                    others[others.indexOf(this)] = this.copy(rejected = true)
                }
                return@forEach
            }
            if (this.photosByPosition[serverPhoto.position] == null)
                return@forEach
            holders!!.getOrNull(serverPhoto.position - 1)?.apply {
                imageUpdate.visible()
                imageUpdate.setImageResource(R.drawable.ic_cancel_white_24dp)
                imageViewPhoto.setBackgroundResource(R.drawable.image_rejected)
            }
        }

        photoAdapter?.let {
            it.photos = others
            it.notifyDataSetChanged()
        }

        // The overlay shows only when places 1 and 2 both hold photos.
        if (this.photosByPosition[1] != null && this.photosByPosition[2] != null) {
            b.overlayFrame.visible()
        } else {
            b.overlayFrame.invisible()
        }

        // A sample path that starts with neither a slash nor http is treated as relative, so a.jpg
        // is loaded from /img/a.jpg. Blank paths and places with no row are skipped.
        state.samples.forEach { (path, position) ->
            val holder = holders!!.getOrNull(position - 1)
            if (holder != null && !path.isNullOrBlank()) {
                var loadPath = path
                if ((!loadPath.startsWith("/")) && (!loadPath.startsWith("http"))) {
                    loadPath = "/img/$loadPath"
                }
                Timber.d("Loading sample: $loadPath")
                ImageLoader.load(holder.imageViewExample, loadPath)
            }
        }

        // The block shows for a non-blank reason or at least one rejected photo; the count line is
        // filled even while the block is hidden.
        b.fragmentElteBexRejectLl.setVisible(!rejectReason.isNullOrBlank() || state.rejectedPhotos.isNotEmpty())
        val enumerations = state.rejectedPhotos.size
        val km = getString(R.string.publication_photos_reject_count, enumerations)
        b.subtitleText.text = km
        b.titleText.text = rejectReason
        // Any non-null reason, even an empty one, makes the count line bold.
        if (rejectReason != null)
            b.subtitleText.setTypeface(b.subtitleText.typeface, Typeface.BOLD)


        // For a published product every row shows the cached icon, which replaces the cancel badge
        // set above for rejected rows.
        if (state.productState == ProductState.PUBLISHED) {
            holders?.forEach {
                it.imageUpdate.visible()
                it.imageUpdate.setImageResource(R.drawable.ic_cached_white_24dp)
            }
            photoAdapter?.notifyDataSetChanged()
        } else {
            photoAdapter?.notifyDataSetChanged()
        }
    }

    /** Deletes the photo at position from the draft. */
    fun deletePhoto(position: Int) {
        // Nothing is sent for an empty place. The event carries the photo's server id, not its
        // place.
        val photo = photosByPosition[position] ?: return
        eventSubject.onNext(ElteBexContract.Event.DeletePhoto(publicationId, photo.serverId))
    }

    /**
     * Puts back the details title and always returns false.
     */
    override fun onBackPressed(): Boolean {
        listener?.setToolbarTitle(getString(R.string.publication_details), false)
        return false
    }

    /**
     * The host reached through listener. In showPhotoMenu, photo selection passes the place, the
     * root view paired with an empty string, and PHOTO_REQUEST_CODE.
     */
    interface OnFragmentInteractionListener {
        fun onPhotoSelect(photo: Int, attach: Pair<View, String>, requestId: Int)
        fun onPhotoEdit(photo: Int, attach: Pair<View, String>, requestId: Int)
        fun onRequestClose()
        fun setToolbarTitle(title: String, showBack: Boolean)
    }

    companion object {
        private const val KEY_EDIT_POS = "EDIT_PHOTO_POS_KEY"

        /** The request code photos are asked with. */
        const val PHOTO_REQUEST_CODE = 43981
    }
}
