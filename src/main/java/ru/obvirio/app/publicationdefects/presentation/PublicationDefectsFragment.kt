/*
 * Shows a publication's defects in a list, sends user events to the presenter through a subject,
 * and redraws the rows from each State it renders. The first events() subscription injects a load
 * request. Picker results, adds and deletes become UploadPhoto or UpdateDefects events, while the
 * save button dispatches the step save to the host's own contract. A photo result is held in
 * pending fields until the adapter has rows, and render then sends it as an upload.
 */
package ru.obvirio.app.publicationdefects.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.applySchedulers
import ru.obvirio.app.databinding.FragmentPublicationDefectsBinding
import ru.obvirio.app.publication.data.network.PublicationApi
import ru.obvirio.app.publication.presentation.PublicationActivity
import ru.obvirio.app.publication.presentation.PublicationContract
import ru.obvirio.app.publicationdefects.data.DefectResponse
import ru.obvirio.app.publicationdefects.di.DaggerPublicationDefectsComponent
import ru.obvirio.app.publicationdefects.di.PublicationDefectsModule
import timber.log.Timber

class PublicationDefectsFragment : MVPFragment<
        PublicationDefectsContract.Event,
        PublicationDefectsContract.State,
        PublicationDefectsFragment.OnFragmentInteractionListener,
        PublicationDefectsPresenter>(), DefectsUpdateListener {

    /**
     * BIND binds to the view that onCreateView inflates, so binding is usable only from
     * onViewCreated on.
     */
    override val binding by viewBinding<FragmentPublicationDefectsBinding>(CreateMethod.BIND)
    /**
     * Carries click and photo events; a PublishSubject drops anything emitted before the presenter
     * subscribes.
     */
    private val eventSubject = PublishSubject.create<PublicationDefectsContract.Event>()
    /**
     * Cleared by the first events() call, so a later resubscription does not load the list again.
     */
    private var needsFetch = true

    var publicationId: Long = 0
    var conditionId: Long = 0
    private var title= ""
    @Inject lateinit var publicationApi: PublicationApi


    // The first subscription starts with a request for the defects list
    override fun events(): Observable<PublicationDefectsContract.Event> = eventSubject.let {
            if (needsFetch) {
                needsFetch = false
                // startWith emits GetDefects before anything sent to the subject, using the
                // publicationId read from the arguments.
                it.startWith(PublicationDefectsContract.Event.GetDefects(publicationId))
            } else {
                it
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments were set, and a missing long reads as 0.
        publicationId = requireArguments().getLong("PUBLICATION_ID_KEY")
        conditionId = requireArguments().getLong("CONDITION_ID_KEY")
        title = requireArguments().getString("TITLE_KEY") ?: "Состояние"
        // Fills publicationApi from a component built over the activity's shared
        // publicationComponent.
        DaggerPublicationDefectsComponent
            .builder()
            .publicationComponent(PublicationActivity.publicationComponent)
            .publicationDefectsModule(PublicationDefectsModule(requireContext()))
            .build()
            .inject(this)

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_publication_defects, container, false)
    }

    private var adapter: PublicationDefectsAdapter? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener?.setTitle(title, false)

        // Starts empty, so render holds back a pending photo upload until the first successful
        // load fills it.
        adapter = PublicationDefectsAdapter().apply {
            items = arrayListOf()
        }

        binding.rvPublicationDefects.adapter = adapter

        adapter?.listener = this

        binding.saveButton.setOnClickListener {
            // Clicks act only while the button is selected; the save sends the last rendered
            // price, RRP price and defects, with the condition id narrowed to Int.
            if (binding.saveButton.isSelected) {
                listener?.dispatchEvent(PublicationContract.Event.SaveStep4(publicationId, false,
                    conditionId.toInt(), state?.price, state?.rrpPrice, state?.defects))
            }
        }
    }

    /**
     * -1 means no pending picker result, and 1 means a photo waiting to be uploaded.
     */
    private var pendingAction = -1
    private var selectedPosition: Int? = null
    private var selectedPhotos: String? = null
    /**
     * The last rendered state, read by the save button and by the add and delete handlers.
     */
    var state: PublicationDefectsContract.State? = null

    override fun render(state: PublicationDefectsContract.State) {
        this.state = state;

        // Sends only once the adapter has rows, because the defect's comment is read from items at
        // selectedPosition - 1; for example, position 2 reads items[1].
        if (pendingAction != -1 && adapter?.items?.isEmpty() != true) {
            if (pendingAction == 1 && selectedPhotos != null && adapter != null) {
                eventSubject.onNext(PublicationDefectsContract.Event.UploadPhoto(selectedPosition!!,publicationId, selectedPhotos!!, adapter!!.items[selectedPosition!!-1].defect?.comment))
            }
            // Cleared whether or not an upload was sent, so each picker result is used at most
            // once.
            pendingAction = -1
            selectedPosition = null
            selectedPhotos = null
        }


        // Rows are rebuilt only for a successful state; Idle, Loading and Error leave them as they
        // are.
        if (state.defectsState is PublicationDefectsContract.DefectState.Success) {

            adapter?.let { a ->
                val newList = if (state.defects.isNotEmpty()) {
                     ArrayList(state.defects.map { PublicationDefectsAdapter.DefectWrapper(it) })
                } else {
                     // An empty list still shows one blank row, numbered 1.
                     arrayListOf(PublicationDefectsAdapter.DefectWrapper(DefectResponse(null, null, 1, null)))
                }

                val selectedPosition = a.updateSelection(newList, false)

                // A trailing wrapper with no defect follows the defects and holds the value from
                // updateSelection, so newList has one row more than the defects.
                newList.add(PublicationDefectsAdapter.DefectWrapper(null, true, selectedPosition))

                val oldItems = a.items
                // DiffUtil compares the adapter's current items with newList, so only the rows
                // that changed are redrawn.
                val diffCallback = PublicationDefectsAdapter.DefectItemDiffCallback(oldItems, newList)
                val diffResult = DiffUtil.calculateDiff(diffCallback)

                // With exactly one defect plus the trailing row, delete is shown only when that
                // defect has a non-blank comment, so the blank placeholder row hides it.
                a.showDelete = when {
                    newList.size == 2 -> {  !newList[0].defect?.comment.isNullOrBlank() }
                    else -> true
                }
                diffResult.dispatchUpdatesTo(a)

                a.items = newList

                // A photo result that arrived before the list was filled is sent now.
                if (pendingAction != -1) render(state)
            }
        }

        state.uploadDefectPhotoState.let { s->
            when (s) {
                is PublicationDefectsContract.UploadDefectPhotoState.Success -> {
                    // A finished upload is only logged here; its defect already reaches the rows
                    // through the defects in DefectState.Success.
                    Timber.d(s.defect.toString())
                }
                else -> {}
            }
        }
        // Reported on every render whose state carries isSaveSuccess.
        if (state.isSaveSuccess) {
            listener?.onSaveCompleted()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The request code is the one given to showPhotoPicker in onDefectChangeClick; other
        // results are ignored.
        if (requestCode == 556 && resultCode == Activity.RESULT_OK) {

            val photo = data?.getStringExtra("SELECTED_PHOTOS_KEY")
            // The position falls back to 1, the first defect, when the extra or the intent is
            // missing.
            val position = data?.getIntExtra("POSITION_KEY", 1)

            pendingAction = 1
            selectedPhotos = photo
            selectedPosition = position
            // Renders the last state again so the upload goes out at once if rows exist; with no
            // state yet, the result waits for the first render.
            state?.let { render(it) }
        }
    }

    /**
     * Every local list change goes out as UpdateDefects, which the mapper turns into a
     * SaveDefectChangesAction.
     */
    override fun onDefectsUpdated(defects: List<DefectResponse>) {
        eventSubject.onNext(PublicationDefectsContract.Event.UpdateDefects(defects))
    }

    /**
     * number is 1-based while onDefectChangeClick takes a 0-based position, so number 3 opens the
     * picker for position 2.
     */
    override fun addDefect(number: Int) = onDefectChangeClick(number - 1)

    /** A new defect, once every defect has its photo and comment. */
    override fun onAddButtonClick() {
        val defects = state?.defects.orEmpty()
        // The new defect gets the next number (three defects give number 4) and is sent only when
        // updateSelection returns true.
        if (adapter?.updateSelection(null, false) == true) onDefectsUpdated(defects + DefectResponse(null, null, defects.size + 1, null))
    }

    /** The photo of the defect in this row, its number given to the picker and back. */
    override fun onDefectChangeClick(position: Int) {
        listener?.showPhotoPicker(1, Pair(arrayListOf(), position + 1), 556)
    }

    /** A stored photo is deleted on the server; the defects after it move up. */
    override fun onDefectDeleteClick(defect: DefectResponse?, position: Int) {
        // Only a defect with a server id triggers the delete call; its success and error consumers
        // are tagged 0 and 1.
        defect?.id?.let {
            publicationApi.deleteDefectImage(publicationId, it).applySchedulers()
                .subscribe(PresenterCallback(DefectDeleteCallback(this, 0), 0), PresenterCallback(DefectDeleteCallback(this, 1), 1))
        }
        // The list change does not wait for the server call, and a row without a defect falls back
        // to position + 1.
        val number = defect?.number ?: (position + 1)
        // Renumbering keeps the numbers contiguous: deleting number 2 from [1, 2, 3] leaves [1,
        // 2], where the old 3 is now 2.
        onDefectsUpdated(state?.defects.orEmpty().filter { it.number != number }.mapIndexed { i, d -> d.copy(number = i + 1) })
    }


    /**
     * Host callbacks for dispatching publication events, setting the title, opening the photo
     * picker or preview, and ending the save.
     */
    interface OnFragmentInteractionListener {
        fun dispatchEvent(event: PublicationContract.Event)
        fun setTitle(title: String, showBack: Boolean)
        fun showPhotoPicker(maxCount: Int, data: Pair<ArrayList<String>, Int>, requestCode: Int)
        fun showPhotoPreview(index: Int, data: Pair<ArrayList<String>, Int>, requestCode: Int)
        fun onSaveCompleted()
    }

    companion object {
    }
}
