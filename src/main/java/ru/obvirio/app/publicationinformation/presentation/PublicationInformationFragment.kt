/*
 * Shows a draft's information step as a list of rows and lets the user pick each value in a
 * dialog. There is one size row unless the size type is NO_SIZE, and one row per attribute in the
 * state. The presenter's state arrives through render. The first successful state seeds the local
 * choices sizeType, sizes and values, and later states only redraw them, so the user's picks
 * outlive a reload. For a professional seller the size row opens PublicationProSizeFragment, which
 * reads these choices through getProSizeInfo and writes them back through onProSizeSelected. The
 * save button sends the choices to the host as SaveStep1.
 */
package ru.obvirio.app.publicationinformation.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.R
import ru.obvirio.app.core.domain.model.AttributeValue
import ru.obvirio.app.core.domain.model.SizeValue
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.databinding.FragmentPublicationInformationBinding
import ru.obvirio.app.publication.presentation.PublicationActivity
import ru.obvirio.app.publication.presentation.PublicationContract
import ru.obvirio.app.publicationinformation.di.DaggerPublicationInformationComponent
import ru.obvirio.app.publicationinformation.domain.ProSizeItem

/**
 * The information step of a draft: its size (several sizes with counts for a professional seller)
 * and the values of its category's required attributes, saved as the draft's step 1.
 */
class PublicationInformationFragment : MVPFragment<PublicationInformationContract.Event, PublicationInformationContract.State,
        PublicationInformationFragment.OnFragmentInteractionListener, PublicationInformationPresenter>(),
    PublicationProSizeFragment.PublicationProSizeInterface {

    interface OnFragmentInteractionListener {
        fun onEvent(event: PublicationContract.Event)
    }

    private val binding: FragmentPublicationInformationBinding by viewBinding(CreateMethod.BIND)

    private val eventsSubject = PublishSubject.create<PublicationInformationContract.Event>()

    /**
     * Read lazily from the arguments that newInstance sets; requireArguments throws if the
     * fragment was made without them.
     */
    val publicationId: Long by lazy { requireArguments().getLong(KEY_PUBLICATION_ID) }

    /**
     * The last state passed to render, which showRows, chooseSize, chooseValue and isComplete read
     * later.
     */
    var state = PublicationInformationContract.State()

    /** The user's choice; null until the draft's own values are loaded. */
    private var sizeType: String? = null
    /**
     * The chosen sizes; a non-professional seller has at most one, with count 1.
     */
    private var sizes: List<ProSizeItem>? = null
    /**
     * Chosen value per attribute name; null before the first successful load, which is how render
     * knows to seed it.
     */
    private var values: MutableMap<String, AttributeValue>? = null

    private val menuAdapter = MenuAdapter().apply { items = arrayListOf() }

    /**
     * Starts with GetInformation, so the draft loads as soon as the presenter subscribes; later
     * requests come through eventsSubject.
     */
    override fun events(): Observable<PublicationInformationContract.Event> =
        eventsSubject.startWith(PublicationInformationContract.Event.GetInformation(publicationId))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds this step's component on top of the activity's shared publication component and
        // injects this fragment.
        DaggerPublicationInformationComponent.Builder().apply {
            publicationComponent = PublicationActivity.publicationComponent
        }.build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_publication_information, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.publication_information_title)
        menuAdapter.listener = object : MenuAdapter.OnMenuItemClickedListener {
            override fun onItemClicked(title: String) {
                // A row whose title equals the size label opens the size chooser; any other title
                // is taken as an attribute name.
                if (title == getString(R.string.publication_information_size)) chooseSize() else chooseValue(title)
            }
        }
        binding.recyclerView.adapter = menuAdapter
        binding.squareButton.setOnClickListener { save() }
        binding.button.setOnClickListener {
            // Asks for the same draft again, which the presenter turns into a fresh load.
            eventsSubject.onNext(PublicationInformationContract.Event.GetInformation(publicationId))
        }
    }

    override fun render(state: PublicationInformationContract.State) {
        this.state = state
        binding.progress.setVisible(state.isGetAvailableAttrsLoading)
        binding.frame.setVisible(state.isGetAvailableAttrsError)
        // The toast shows on every render while the save error flag stays set.
        if (state.isSavePublicationError) context?.showToast(getString(R.string.save_product_error))
        binding.squareButton.isEnabled = !state.isSavePublicationLoading
        // Nothing is drawn into the rows until the information has loaded.
        if (!state.isGetInformationSuccess) return
        if (values == null) {
            @Suppress("UNCHECKED_CAST")
            sizes = state.sizeList as List<ProSizeItem>?
            sizeType = state.sizeType ?: state.sizeGrid.keys.firstOrNull()
            // Each attribute starts at the first value offered for it, so every list in
            // availableAttributes must hold at least one value.
            values = state.availableAttributes.mapValues { it.value.first() }.toMutableMap()
        }
        showRows()
    }

    private fun showRows() {
        // Sizes without a name are left out; for a pro seller with M×2 and L×1 this gives "M × 2,
        // L × 1", otherwise "M, L", and null when nothing is left.
        val sizeText = sizes?.mapNotNull { item -> item.size?.name?.let { if (state.isPro) "$it × ${item.count}" else it } }
            ?.joinToString(", ")?.takeIf { it.isNotEmpty() }
        menuAdapter.items = arrayListOf<MenuAdapter.MenuItem>().apply {
            if (sizeType != NO_SIZE) add(MenuAdapter.MenuItem(getString(R.string.publication_information_size), sizeText))
            // Attribute rows follow the key order of state.attributes; an unchosen attribute shows
            // null.
            state.attributes.keys.forEach { name -> add(MenuAdapter.MenuItem(name, values?.get(name)?.value)) }
        }
        menuAdapter.notifyDataSetChanged()
        binding.text.text = getString(if (isComplete()) R.string.publication_information_ready else R.string.publication_information_hint)
        binding.squareButton.show()
    }

    @Suppress("UNCHECKED_CAST")
    private fun sizesOfType(): List<SizeValue> = (state.sizeGrid[sizeType] as List<SizeValue>?).orEmpty()

    /** One size from the list; a professional seller sets several sizes with their counts. */
    private fun chooseSize() {
        if (state.isPro) {
            val fragment = PublicationProSizeFragment()
            @Suppress("DEPRECATION")
            fragment.setTargetFragment(this, 0)
            parentFragmentManager.beginTransaction()
                .replace(R.id.root_content, fragment, "PublicationProSizeFragment")
                .addToBackStack("PublicationProSizeFragment")
                .commit()
            return
        }
        val offered = sizesOfType()
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.publication_information_size)
            .setItems(offered.map { it.name }.toTypedArray()) { _, which ->
                sizes = listOf(ProSizeItem(offered[which], 1, null))
                showRows()
            }
            .show()
    }

    private fun chooseValue(name: String) {
        val offered = state.attributes[name].orEmpty()
        AlertDialog.Builder(requireContext())
            .setTitle(name)
            .setItems(offered.map { it.value }.toTypedArray()) { _, which ->
                values?.set(name, offered[which])
                showRows()
            }
            .show()
    }

    private fun isComplete(): Boolean =
        (sizeType == NO_SIZE || !sizes.isNullOrEmpty()) && state.attributes.keys.all { values?.get(it) != null }

    private fun save() {
        // Before the first load there is nothing to save.
        val chosen = values ?: return
        // Attribute ids are keyed by position in values' iteration order, so red (id 5) then wool
        // (id 9) are sent as {0: 5, 1: 9}.
        listener?.onEvent(
            PublicationContract.Event.SaveStep1(
                publicationId,
                false,
                sizeType,
                sizes,
                chosen.values.withIndex().associate { (index, value) -> index.toLong() to value.id },
                isComplete()
            )
        )
    }

    override fun onProSizeSelected(size: List<ProSizeItem>, sizeType: String?) {
        // Rows left without a size are dropped; a null size type keeps the current one.
        sizes = size.filter { it.size != null }
        this.sizeType = sizeType ?: this.sizeType
    }

    @Suppress("UNCHECKED_CAST")
    override fun getProSizeInfo() = PublicationProSizeFragment.ProSizeInfo(
        sizeType,
        state.sizeGrid as Map<String, List<SizeValue>>,
        sizes.orEmpty()
    )

    companion object {
        const val KEY_PUBLICATION_ID = "PUBLICATION_ID_KEY"
        // A size type equal to this hides the size row and lets the step be complete without
        // sizes.
        private const val NO_SIZE = "NO_SIZE"

        fun newInstance(publicationId: Long) = PublicationInformationFragment().apply {
            arguments = Bundle().apply { putLong(KEY_PUBLICATION_ID, publicationId) }
        }
    }
}
