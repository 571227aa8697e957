/*
 * The description step's screen. It builds its Dagger component, injects itself and requests the
 * draft's description as its first event. It fills the text field from the first successful load
 * only and shows the moderator's reject comment. Typed text goes to PresenterFunction, and save
 * clicks go to PublicationDescriptionStepClickListener. render keeps the last state so it can tell
 * when a save error is new.
 */
package ru.obvirio.app.publicationdescription.presentation

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.EmptyTextWatcher
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.databinding.FragmentPublicationDescriptionBinding
import ru.obvirio.app.publication.presentation.PublicationActivity
import ru.obvirio.app.publication.presentation.PublicationContract
import ru.obvirio.app.publicationdescription.di.DaggerPublicationDescriptionComponent

/**
 * The description step: the text of the draft, shown in the form as typed and saved with the
 * step's button.
 */
class PublicationDescriptionFragment : MVPFragment<PublicationDescriptionContract.Event, PublicationDescriptionContract.State,
        PublicationDescriptionFragment.OnFragmentInteractionListener, PublicationDescriptionPresenter>() {

    interface OnFragmentInteractionListener {
        /** The text as typed, for the draft's form (not saved on the server). */
        fun onFragmentInteraction(event: PublicationContract.Event)

        /** The step saved on the server. */
        fun onEvent(event: PublicationContract.Event)
    }

    /** The arguments: the draft's description as the step opened. */
    class Args(val description: String?)

    private val binding: FragmentPublicationDescriptionBinding by viewBinding(CreateMethod.BIND)

    private val eventsSubject = PublishSubject.create<PublicationDescriptionContract.Event>()

    /**
     * requireArguments throws if the fragment has no arguments, and a missing key reads as 0.
     */
    val productId: Long by lazy { requireArguments().getLong(KEY_PRODUCT_ID) }

    /** True while a product is being published, when the button saves the step. */
    val isAddingProduct: Boolean by lazy { requireArguments().getBoolean(KEY_ADDING_PRODUCT, true) }

    var state = PublicationDescriptionContract.State()

    /**
     * Set only once, from the first successful load. A null description is stored as empty, so the
     * null check stays false afterwards and the field is never refilled.
     */
    private var loadedDescription: String? = null

    /**
     * Carries the description as first loaded, not the text typed since. It is null before any
     * successful load.
     */
    fun args() = Args(loadedDescription)

    /**
     * startWith puts the load request for productId first in each subscription, ahead of anything
     * sent through eventsSubject.
     */
    override fun events(): Observable<PublicationDescriptionContract.Event> =
        eventsSubject.startWith(PublicationDescriptionContract.Event.GetDescription(productId))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection relies on PublicationActivity.publicationComponent already being set when
        // onCreate runs.
        DaggerPublicationDescriptionComponent.Builder().apply {
            publicationComponent = PublicationActivity.publicationComponent
        }.build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_publication_description, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.publication_description_title)
        // Every text change, deletions included, passes the Editable to PresenterFunction(2, ...).
        binding.descriptionInput.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                PresenterFunction(2, this@PublicationDescriptionFragment).invoke(s)
            }
        })
        binding.saveButton.setOnClickListener(PublicationDescriptionStepClickListener(this))
    }

    override fun render(state: PublicationDescriptionContract.State) {
        // This is read before the overwrite, so a toast appears only when isSaveError turns true.
        // For example, states with false, true, true show one toast.
        val wasSaveError = this.state.isSaveError
        this.state = state
        // Only the first success writes into the field. Later states, such as those carrying the
        // typed text, leave the field and its cursor alone.
        if (state.isGetDescriptionSuccess && loadedDescription == null) {
            loadedDescription = state.description.orEmpty()
            binding.descriptionInput.setText(state.description.orEmpty())
        }
        // A null or blank comment hides the view, and the text is still assigned.
        binding.rejectText.setVisible(!state.rejectComment.isNullOrBlank())
        binding.rejectText.text = state.rejectComment
        if (state.isSaveError && !wasSaveError) context?.showToast(getString(R.string.save_product_error))
    }

    companion object {
        /**
         * newInstance sets only the product id, so isAddingProduct falls back to its default of
         * true.
         */
        const val KEY_PRODUCT_ID = "PRODUCT_ID_KEY"
        const val KEY_ADDING_PRODUCT = "ADDING_PRODUCT_KEY"

        fun newInstance(productId: Long) = PublicationDescriptionFragment().apply {
            arguments = Bundle().apply { putLong(KEY_PRODUCT_ID, productId) }
        }
    }
}
