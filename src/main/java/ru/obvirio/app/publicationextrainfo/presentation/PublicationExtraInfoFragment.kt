/*
 * Drives one step of editing a publication: the model name, serial number, vintage switch,
 * attribute switches and extra values for each selected size. Events go to the presenter through
 * eventSubject, and the first events() call puts a GetExtraInfo load in front of them. render
 * draws each State and keeps it in state. Later, render, selectSize and saveStep all read and
 * write extraSizes and selectedSizeId. A back press sends the form to the listener as SaveStep6,
 * but only once a state has been rendered and no save is loading.
 */
package ru.obvirio.app.publicationextrainfo.presentation

import android.os.Bundle
import android.util.Patterns
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import ru.obvirio.app.core.domain.model.SizeValue
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.R
import ru.obvirio.app.core.domain.model.AdditionalSizeValue
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.dpToPx
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.hideKeyboard
import androidx.core.view.isVisible
import ru.obvirio.app.core.presentation.observeViewById
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.FragmentPublicationExtraInfoBinding
import ru.obvirio.app.publication.presentation.BackNavigationListener
import ru.obvirio.app.publication.presentation.PublicationActivity
import ru.obvirio.app.publication.presentation.PublicationContract
import ru.obvirio.app.publicationextrainfo.di.DaggerPublicationExtraInfoComponent
import ru.obvirio.app.publicationextrainfo.presentation.PublicationExtraInfoContract.Event
import ru.obvirio.app.publicationinformation.domain.ProSizeItem
import timber.log.Timber
import util.Strings

/**
 * Publishes view events to the presenter, renders its states and, on back, saves the step on the
 * server (skipSave = false).
 */
class PublicationExtraInfoFragment :
    MVPFragment<PublicationExtraInfoContract.Event, PublicationExtraInfoContract.State, PublicationExtraInfoFragment.OnFragmentInteractionListener, PublicationExtraInfoPresenter>(),
    BackNavigationListener {
    /**
     * CreateMethod.BIND binds the view that already exists instead of inflating one, so
     * onCreateView must keep inflating fragment_publication_extra_info.
     */
    val binding: FragmentPublicationExtraInfoBinding by viewBinding(CreateMethod.BIND)

    /**
     * Stays true only until the first events() call, so the GetExtraInfo load goes out once per
     * fragment instance; later calls return the bare subject.
     */
    private var loadPending = true
    /**
     * The lazy delegate computes the id on first access and reuses it after that.
     */
    val publicationId: Long by lazy(CategoryIdProvider(this))

    /**
     * The last rendered state, read by saveStep and onBackPressed. While it is null, saveStep
     * sends an empty chosenAttrs, and the back handler skips saving because null == false is
     * false.
     */
    var state: PublicationExtraInfoContract.State? = null

    /** Set once the seller touches the model or the serial number. */
    var changed = false
    /**
     * Makes sure the inputs are filled from state only once per view, so later renders don't
     * overwrite what the seller typed; onDestroyView resets it so a recreated view gets filled
     * again.
     */
    private var initialized = false

    private val disposables = CompositeDisposable()

    /**
     * A PublishSubject gives no replay, so an event emitted before the presenter subscribes is
     * lost.
     */
    private val eventSubject: PublishSubject<Event> = PublishSubject.create()
    /**
     * Regex.matches needs the whole text to fit the email pattern; text that only contains an
     * email does not match.
     */
    private val emailRegex = Patterns.EMAIL_ADDRESS.toRegex()

    /**
     * The working copy of the selected sizes, holding edits not yet sent; render replaces it from
     * state, while selectSize and saveStep write the edited values back.
     */
    var extraSizes: List<ProSizeItem>? = null
    /**
     * The id of the size whose values the adapter is showing; edits in the adapter belong to this
     * size.
     */
    var selectedSizeId: Long? = null

    private var snackbar: Snackbar? = null

    override fun events(): Observable<Event> {
        var events: Observable<Event> = eventSubject

        if (loadPending) {
            loadPending = false
            // startWith emits the load before anything from the subject.
            events = events.startWith(Event.GetExtraInfo(publicationId))
        }

        return events
    }

    private var switchAttrsAdapter: SwitchAttrsAdapter? = null
    var extraSizeAdapter: ExtraSizeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needs PublicationActivity.publicationComponent to be set before this fragment is
        // created.
        DaggerPublicationExtraInfoComponent.Builder().apply {
            publicationComponent = PublicationActivity.publicationComponent
        }.build().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_publication_extra_info, container, false)

    override fun onDestroyView() {
        // Drops the view subscriptions made in onViewCreated so they can't act on a destroyed
        // binding.
        disposables.clear()
        initialized = false
        switchAttrsAdapter = null
        // The model error goes with the view; the next view's render shows it again if it persists.
        snackbar?.dismiss()
        snackbar = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        val clickListener = PublicationExtraInfoClickListener(this, this@PublicationExtraInfoFragment, 0)
        nextButton.setOnClickListener(ActionClickListener(1, this@PublicationExtraInfoFragment))

        val switchClickListener = SwitchTouchListener(this, this@PublicationExtraInfoFragment)
        vintageSwitch.setOnTouchListener(switchClickListener)

        vintageLabel.setOnClickListener(clickListener)
        vintageText.setOnClickListener(clickListener)
        switchAttrsAdapter = SwitchAttrsAdapter(AttrCheckedListener(this@PublicationExtraInfoFragment))
        extraSizeAdapter = ExtraSizeAdapter().apply {
            sizes = emptyList()
            sizeValues = LinkedHashMap()
        }
        attrsRecyclerView.adapter = switchAttrsAdapter

        // The subscription goes into disposables, so it is cleared together with the view.
        Observable.merge(
            view.observeViewById(R.id.id_07bd),
            view.observeViewById(R.id.id_0549)
        ).subscribe(ObservableFunctionAdapter(PublicationExtraInfoHandler(1, this@PublicationExtraInfoFragment), 0))
            .also { disposables.add(it) }

        val clickListener1 = PublicationExtraInfoClickListener(this, this@PublicationExtraInfoFragment, 1)
        additionalSizes.setOnClickListener(clickListener1)

        val clickListener2 = PublicationExtraInfoClickListener(this, this@PublicationExtraInfoFragment, 2)
        refreshSizesImageView.setOnClickListener(clickListener2)

        additionalSizesRv.adapter = extraSizeAdapter

        listener?.showMessage(getString(R.string.publication_info_title), false)
    }

    /**
     * Sends the current form as SaveStep6, with skipSave only shown as entered. A model name that
     * matches the email pattern is sent as null.
     */
    fun saveStep(skipSave: Boolean): Unit = with(binding) {
        Timber.d("Serial name: ${serialNumberInput.text}")
        listener?.dispatch(
            PublicationContract.Event.SaveStep6(
                publicationId = publicationId,
                skipSave = skipSave,
                modelName = if (modelInput.text != null && !emailRegex.matches(modelInput.text!!)) modelInput.text.toString() else null,
                serialName = serialNumberInput.text?.toString(),
                chosenAttrs = state?.attrs?.mapValues { o ->
                    if (state?.selectedAttrs?.contains(o.key) == true) {
                        o.value
                    } else {
                        null
                    }
                }.orEmpty(),
                isVintage = vintageSwitch.isChecked,
                extraSizes = extraSizes?.map { s ->
                    if (s.size?.id != selectedSizeId) return@map s
                    s.copy(
                        additionalSizes = extraSizeAdapter?.toSizeValues()
                            ?.filter { v -> v.value != null }
                            ?.map { o -> o.sizeId to o.value!! }
                            ?.toMap()
                    )
                }?.also { extraSizes = it }
            )
        )
    }

    override fun render(state: PublicationExtraInfoContract.State): Unit = with(binding) {
        Timber.d("Rendering state: $state")
        this@PublicationExtraInfoFragment.state = state
        // The branches are checked in order. The mapper clears isGetExtraInfoSuccess on step-6
        // save results, so the save branches below can be reached.
        if (state.isGetExtraInfoSuccess) {
            progressView.hide()
            loadingLayout.hide()

            // An email-shaped model blocks Next. A single indefinite snackbar is created once per
            // view, then reused and re-shown while the error persists.
            val error = if (modelInput.text != null && emailRegex.matches(modelInput.text!!)) {
                R.string.publication_error_extra_model_email
            } else null

            if (error == null) {
                nextButton.isEnabled = true
                snackbar?.dismiss()
            } else {
                nextButton.isEnabled = false
                Timber.d("triggered with: ${getString(error)}")
                if (snackbar == null) {
                    // Without a view no snackbar is created, and the next render with the error
                    // tries again.
                    view?.let { vi ->
                        snackbar = Snackbar.make(vi, vi.resources.getText(error), Snackbar.LENGTH_INDEFINITE)
                        snackbar?.show()
                    }
                } else {
                    snackbar?.setText(error)
                    if (!(snackbar?.isShown ?: false)) {
                        snackbar?.show()
                    }
                }
            }

            val selectedSizes = state.selectedExtraSizes
            Timber.d("Additional sizes saved: ${!selectedSizes.isNullOrEmpty()}")
            // With no saved sizes the section is hidden and the refresh icon is left as it was.
            if (selectedSizes.isNullOrEmpty()) {
                additionalSizes.hide()
            } else {
                additionalSizes.show()

                val checkedCount = selectedSizes.count { it.additionalSizes?.isNotEmpty() ?: false }

                // The icon is active while any selected size has no values. Three sizes with two
                // filled gives 3 > 2, so active; with all three filled it is disabled.
                val resource = if (selectedSizes.count() > checkedCount) {
                    R.drawable.ic_refresh_active
                } else {
                    R.drawable.ic_refresh_disabled
                }
                refreshSizesImageView.setImageResource(resource)
            }

            if (!initialized) {
                initialized = true
                nextButton.show()
                modelInput.setText(state.model)
                serialNumberInput.setText(state.serialNumber)
                vintageSwitch.isChecked = state.isVintage == true
                listener?.showMessage(getString(R.string.publication_info_title), false)
            }

            val attrs = state.attrs

            if (attrs != null) {
                val selectedAttrs = state.selectedAttrs ?: emptyList()
                // mapValues keeps the insertion order of attrs, so the names and checkedStates
                // lists line up by index.
                val checkStates = attrs.mapValues { o ->
                    selectedAttrs.contains(o.key)
                }
                switchAttrsAdapter?.apply {
                    names = checkStates.keys.toList()
                    checkedStates = checkStates.values.toList()
                    notifyDataSetChanged()
                }
            }

            val allExtraSizes = state.extraSizes
            val allExtraSizesCount = allExtraSizes?.size
            Timber.d("Selected extra sizes: $selectedSizes, all extra sizes size: $allExtraSizesCount")
            // The reset runs only when the state has extraSizes, and on every such render.
            // extraSizes becomes the state's selection, and the adapter shows the first selected
            // size's values.
            allExtraSizes?.let { all ->
                extraSizes = selectedSizes
                selectedSizes?.firstOrNull()?.let { size ->
                    selectedSizeId = size.size?.id
                    extraSizeAdapter?.setSizes(
                        size.additionalSizes?.mapTo(ArrayList()) { AdditionalSizeValue(it.key, it.value) },
                        all
                    )
                }
                additionalSizes.show()
                additionalSizesPb.hide()
                additionalSizesRv.show()
                // Chips are built only for two or more sizes, and only while the type label is
                // hidden. The label becomes visible right after, so later renders on the same view
                // don't add chips again.
                if ((extraSizes ?: listOf()).count() >= 2 && !proSizeTypeTextView.isVisible) {
                    // An unknown sizeType code falls back to size_none, and a null sizeType leaves
                    // the label text null.
                    proSizeTypeTextView.text = state.sizeType?.let { type ->
                        val text = when (type) {
                            "IT" -> getString(R.string.size_it)
                            "US" -> getString(R.string.size_us)
                            "UK" -> getString(R.string.size_uk)
                            "FR" -> getString(R.string.size_fr)
                            "DE" -> getString(R.string.size_de)
                            "RU" -> getString(R.string.size_ru)
                            "EU" -> getString(R.string.size_eu)
                            "AGE" -> getString(R.string.size_age)
                            "INT" -> getString(R.string.size_int)
                            "BUST" -> getString(R.string.size_bust)
                            "JEANS" -> getString(R.string.size_jeans)
                            else -> getString(R.string.size_none)
                        }

                        Strings.joinThreeStrings(text, " \u2013 ", type)
                    }
                    proSizeTypeTextView.show()

                    for (size in extraSizes!!.map { o -> o.size!! }) {
                        val context = proSizeChipsView.context
                        proSizeChipsView.addView(Chip(context).apply {
                            setChipBackgroundColorResource(R.color.chipBackgroundColor)
                            setChipStrokeColorResource(R.color.chipStrokeColor)
                            chipCornerRadius = context.dpToPx(1.0f, 1)
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f)
                            chipStrokeWidth = 1f
                            text = size.value
                            setOnClickListener { chip -> selectSize(proSizeChipsView, chip, size) }
                        })
                    }
                    // The first chip is highlighted to match selectedSizeId, which was taken from
                    // the first selected size above.
                    proSizeChipsView.getChildAt(0).isSelected = true
                    proSizeChipsView.show()

                }
            }

        } else if (state.isSaveError) {
            view?.let {
                // A short snackbar, separate from the reused model-error snackbar.
                Snackbar.make(it, it.resources.getText(R.string.publication_error_something_went_wrong), Snackbar.LENGTH_SHORT)
                    .show()
            }
            nextButton.setLoadingFinished(true)
        } else if (state.isSaveLoading) {
            nextButton.startLoading()
        } else if (state.isSaveSuccess) {
            // onClose runs right after the success message is shown.
            listener?.apply {
                showMessage(getString(R.string.publication_info_save_success), false)
                onClose()
            }
            snackbar?.dismiss()
        }
    }

    /**
     * A size's chip: the values typed for the size shown are kept in it, then the clicked size's
     * values are shown.
     */
    private fun selectSize(chips: ChipGroup, chip: View, size: SizeValue) {
        // Before switching, the shown size's non-null values are saved into extraSizes. For
        // example, going from size 1 to size 2 stores size 1's typed values under size 1, then
        // loads the values stored for size 2, or none.
        val sizeById = extraSizeAdapter?.toSizeValues()?.filter { it.value != null }?.associate { it.sizeId to it.value!! }
        extraSizes = extraSizes?.map { if (it.size?.id == selectedSizeId) it.copy(additionalSizes = sizeById) else it }
        // Clears every chip first, so only the clicked chip stays selected.
        for (i in 0 until chips.childCount) chips.getChildAt(i).isSelected = false
        chip.isSelected = true
        selectedSizeId = size.id
        extraSizeAdapter?.setSizes(
            extraSizes?.firstOrNull { it.size?.id == selectedSizeId }?.additionalSizes?.mapTo(ArrayList()) { AdditionalSizeValue(it.key, it.value) },
            state?.extraSizes.orEmpty()
        )
    }

    interface OnFragmentInteractionListener {

        fun showMessage(message: String, isError: Boolean)

        fun dispatch(event: PublicationContract.Event)

        fun onClose()
    }

    override fun onBackPressed(): Boolean {
        activity?.hideKeyboard()
        // Saving happens before the panel check, so it is sent even when the press only closes the
        // additional sizes panel.
        if (state?.isSaveLoading == false) {
            saveStep(false)
        }
        // Returns true when the press only closes the sizes panel and brings back the main layout;
        // otherwise it dismisses the model-error snackbar and returns false.
        if (binding.additionalSizesLayout.isVisible) {
            binding.additionalSizesLayout.hide()
            activity?.setTitle(R.string.publication_info_title)
            binding.mainLayout.show()
            return true
        }

        snackbar?.dismiss()
        return false
    }

    companion object
}
