/*
 * Shows a category's size chart and reports picked sizes to the host. events() opens with a load
 * of categoryId, and the retry button sends that load again; states come back through render.
 * render keeps the chosen system in sizeType, rebuilds the chips and stores that system's sizes in
 * rows before filling the adapter. A row tap looks its position up in rows, so rows and the
 * adapter's items must stay in the same order.
 */
package ru.obvirio.app.sizegrid.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.chip.Chip
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.R
import ru.obvirio.app.core.domain.model.SizeValue
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.databinding.FragmentSizeGridBinding
import ru.obvirio.app.sizegrid.di.DaggerSizeGridComponent
import ru.obvirio.app.sizegrid.di.SizeGridModule

/**
 * The size chart of a category: a chip per size system; in the chosen one each row is a size with
 * the sizes it matches in the other systems. A tap on a size the product has picks it.
 */
class SizeGridFragment :
    MVPFragment<SizeGridContract.Event, SizeGridContract.State, SizeGridFragment.OnFragmentInteractionListener, SizeGridPresenter>() {

    interface OnFragmentInteractionListener {
        /** A size was picked in the chart of the product (null: no product). */
        fun onItemClick(productId: Long?, sizeId: Long)
    }

    /**
     * CreateMethod.BIND binds to the view that onCreateView inflated, so that layout must stay
     * fragment_size_grid.
     */
    val binding: FragmentSizeGridBinding by viewBinding(CreateMethod.BIND)

    private val categoryId by lazy { requireArguments().getLong(CATEGORY_ID_KEY) }

    val productId: Long? by lazy { ProductIdArgumentProvider(this).invoke() as Long? }

    /**
     * Null when newInstance got no array; then every size may be picked, because null != false
     * holds at the tap check.
     */
    private val availableSizeIds by lazy { requireArguments().getLongArray(AVAILABLE_SIZE_IDS_KEY)?.toSet() }

    /** The value of the size the chart was opened with (such as "M"), when there was one. */
    var selectedSize: String? = null

    /**
     * Comes from the arguments and is changed by chip taps; render drops it when the chart lacks
     * that system.
     */
    private var sizeType: String? = null

    val sizeAdapter = SizeAdapter()

    /**
     * A PublishSubject passes on only the events sent while something is subscribed; a retry tap
     * made earlier is lost.
     */
    private val eventSubject = PublishSubject.create<SizeGridContract.Event>()

    private var rows: List<SizeValue> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sizeType = requireArguments().getString(SIZE_TYPE_KEY)
        DaggerSizeGridComponent.builder()
            .applicationComponent(AndroidApplication.applicationComponent())
            .sizeGridModule(SizeGridModule())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_size_grid, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            titleText.setText(R.string.size_grid_title)
            imageView.setOnClickListener(BackButtonClickListener(this@SizeGridFragment))
            itemList.layoutManager = LinearLayoutManager(requireContext())
            itemList.adapter = sizeAdapter
            actionButton.setOnClickListener { eventSubject.onNext(SizeGridContract.Event.GetSizeGrid(categoryId)) }
        }
        // bindingAdapterPosition can be -1; getOrNull then gives null and the tap is ignored.
        // Worked: allowed ids {5, 7} and a size with id 6 give false != false, so nothing happens.
        sizeAdapter.onItemClick = { position ->
            val size = rows.getOrNull(position)
            if (size != null && availableSizeIds?.contains(size.id) != false) {
                selectedSize = size.value
                listener?.onItemClick(productId, size.id)
            }
        }
    }

    /**
     * startWith sends the first load before any tap, once per subscription, so every subscribe
     * makes a fresh request.
     */
    override fun events(): Observable<SizeGridContract.Event> =
        eventSubject.startWith(SizeGridContract.Event.GetSizeGrid(categoryId))

    override fun render(state: SizeGridContract.State) {
        with(binding) {
            actionButton.visibility = if (state.error) View.VISIBLE else View.GONE
            actionButton.setText(R.string.size_grid_retry)
            // The order decides the text: a reload after an empty chart keeps empty true, yet the
            // subtitle shows loading.
            subtitleText.text = when {
                state.loading -> getString(R.string.size_grid_loading)
                state.error -> getString(R.string.size_grid_error)
                state.empty -> getString(R.string.size_grid_empty)
                else -> ""
            }
            // Until the first Success, the chips and rows stay untouched; the mapper never clears
            // loaded, so later loading or error states redraw the last chart.
            if (!state.loaded) return
            val systems = state.sizeGrid.keys.toList()
            // Keeps sizeType if the chart has it, else the given default, else the first system; a
            // chart with no systems ends render here. Worked: INT, EU and RU with sizeType UK and
            // no default give INT.
            val current = sizeType?.takeIf { it in systems } ?: state.defaultSizeType ?: systems.firstOrNull() ?: return
            sizeType = current
            chipGroup.removeAllViews()
            systems.forEach { system ->
                chipGroup.addView(Chip(requireContext()).apply {
                    text = system
                    isCheckable = true
                    isChecked = system == current
                    // Re-renders the state this chip was built from with the new system; no
                    // request is sent.
                    setOnClickListener {
                        sizeType = system
                        render(state)
                    }
                })
            }
            // Sizes of each system in the same position match each other.
            rows = state.sizeGrid[current].orEmpty()
            sizeAdapter.setPreferredSize(current)
            // Each row takes the chosen system's value as its title, plus each other system's size
            // at the same index, labelled by its system and keeping its own id; a system too short
            // for that index is skipped. Worked: INT S, M with EU 44, 46 and RU 44 give S: EU 44,
            // RU 44 and M: EU 46.
            sizeAdapter.setItems(rows.mapIndexed { index, size ->
                java.util.AbstractMap.SimpleEntry(
                    size.value,
                    systems.filter { it != current }.mapNotNull { other ->
                        state.sizeGrid[other]?.getOrNull(index)?.let { SizeValue(it.id, "$other ${it.value}") }
                    }
                )
            })
        }
    }

    companion object {
        private const val CATEGORY_ID_KEY = "CATEGORY_ID_KEY"
        private const val SELECTED_SIZE_ID_KEY = "SELECTED_SIZE_ID_KEY"
        private const val SIZE_TYPE_KEY = "SIZE_TYPE_KEY"
        private const val AVAILABLE_SIZE_IDS_KEY = "AVAILABLE_SIZE_IDS_KEY"
        private const val PRODUCT_ID_KEY = "PRODUCT_ID_KEY"

        /**
         * The chart of a category; availableSizeIds are the sizes that can be picked (null: all),
         * productId the product they are picked for.
         */
        fun newInstance(
            categoryId: Long,
            initiallySelectedSizeId: Long?,
            sizeType: String?,
            availableSizeIds: LongArray?,
            productId: Long?
        ) = SizeGridFragment().apply {
            // The two Long? values go in only when they are non-null, since putLong takes a plain
            // long; sizeType and availableSizeIds are put even when null and read back as null.
            arguments = Bundle().apply {
                putLong(CATEGORY_ID_KEY, categoryId)
                initiallySelectedSizeId?.let { putLong(SELECTED_SIZE_ID_KEY, it) }
                putString(SIZE_TYPE_KEY, sizeType)
                putLongArray(AVAILABLE_SIZE_IDS_KEY, availableSizeIds)
                productId?.let { putLong(PRODUCT_ID_KEY, it) }
            }
        }
    }
}
