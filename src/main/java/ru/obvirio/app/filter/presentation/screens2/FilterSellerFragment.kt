/*
 * Shows the seller-type filter as a list of up to two checkable items, with an info bottom sheet
 * for each. A shared observer rebuilds the list from the available filters and the current
 * selection whenever either one changes. On tapping frameLayout, the checked items are mapped back
 * to Filter.Value entries by their names and sent to onTypesChange.
 */
package ru.obvirio.app.filter.presentation.screens2

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.R
import ru.obvirio.app.databinding.FragmentFilterSellerBinding
import ru.obvirio.app.filter.domain.Filter
import ru.obvirio.app.filter.presentation.FilterViewModel

class FilterSellerFragment : Fragment(R.layout.fragment_filter_seller) {
    private val binding: FragmentFilterSellerBinding by viewBinding(CreateMethod.BIND)

    /**
     * Lazy, so it first resolves on access after the fragment is attached; requireActivity throws
     * before that.
     */
    val viewModel by lazy {
        // Scoped to the activity, like the filter menu that opens this screen over it.
        ViewModelProvider(requireActivity())[FilterViewModel::class.java]
    }
    private val sizeAdapter by lazy {
        SimpleUiAdapter(icon = R.drawable.ic_chevron_right)
    }
    /**
     * Created on first use and then reused, so the layout is set once and each showBottomSheet
     * call only swaps the texts.
     */
    private val bottomSheet by lazy {
        BottomSheetDialog(requireContext(), R.style.FilterBottomSheet).apply {
            setContentView(R.layout.bs_seller_info)
        }
    }

    /**
     * If the layout lacks either id, findViewById returns null and that text is left as it was.
     */
    private fun showBottomSheet(title: String? = null, subtitle: String? = null) {
        bottomSheet.run {
            findViewById<TextView>(R.id.titleTextView)?.text = title
            findViewById<TextView>(R.id.subtitleTextView)?.text = subtitle
            show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            super.onViewCreated(view, savedInstanceState)

            closeButton.setOnClickListener { dismiss() }
            resetText.setText(R.string.filter_menu_reset)
            resetText.setOnClickListener {
                // runCatching swallows any exception from onReset so that dismiss below still
                // runs.
                viewModel.runCatching {
                    onReset(enableAllTypes = true)
                }
                dismiss()
            }
            // Each checked item maps to a type by whether its display name contains "pro" or
            // "simple". The mapping therefore depends on the pro_seller and simple_seller strings
            // holding those words, and items matching neither are dropped. When nothing is
            // checked, null is sent instead of an empty set.
            frameLayout.setOnClickListener {
                viewModel.onTypesChange(
                    list = sizeAdapter.items.asSequence()
                        .filter { it.selected }
                        .map {
                            when {
                                it.name.contains("pro") -> Filter.Value.Pro
                                it.name.contains("simple") -> Filter.Value.Simple
                                else -> null
                            }
                        }
                        .toList()
                        .filterNotNull()
                        .toSet()
                        .takeIf { it.isNotEmpty() }
                )
                dismiss()
            }

            sellerList.adapter = sizeAdapter

            // Built again whenever the selection or the available filters change: these may come
            // after the screen opens. The !! throws if a state has no value yet.
            val showTypes = Observer<Any> {
                // Each type is offered only if the available filters report sellers of that kind.
                val candidates = buildSet {
                    when {
                        viewModel.availableFiltersState.value!!.hasProSellers -> add("pro")
                    }
                    when {
                        viewModel.availableFiltersState.value!!.hasSimpleSellers -> add("simple")
                    }
                }
                val selection = viewModel.selectionState.value!!
                // An item is absent when its type is unavailable. When present, it is checked if
                // sellerTypes is null (no restriction) or contains its type. For example, with pro
                // sellers only and sellerTypes null, the list holds one checked pro item.
                sizeAdapter.items = listOfNotNull(
                    SimpleUiItem(
                        name = resources.getString(R.string.pro_seller),
                        selected = "pro" in candidates && (selection.sellerTypes?.contains(Filter.Value.Pro) == true || selection.sellerTypes == null),
                        info = {
                            showBottomSheet(
                                title = resources.getString(R.string.pro_seller),
                                subtitle = resources.getString(R.string.pro_seller_description)
                            )
                        }
                    ).takeIf { "pro" in candidates },
                    SimpleUiItem(
                        name = resources.getString(R.string.simple_seller),
                        selected = "simple" in candidates && (selection.sellerTypes?.contains(Filter.Value.Simple) == true || selection.sellerTypes == null),
                        info = {
                            showBottomSheet(
                                title = resources.getString(R.string.simple_seller),
                                subtitle = resources.getString(R.string.simple_seller_description)
                            )
                        }
                    ).takeIf { "simple" in candidates }
                )
            }
            // The same observer is registered on both states, so the list is rebuilt whichever of
            // the two changes.
            viewModel.selectionState.observe(viewLifecycleOwner, showTypes)
            viewModel.availableFiltersState.observe(viewLifecycleOwner, showTypes)

            viewModel.progressState.observe(viewLifecycleOwner) {
                progressBar.visibility = if (it is FilterViewModel.ProgressState.Loading) View.VISIBLE else View.GONE
                titleText.visibility = if (it is FilterViewModel.ProgressState.Loading) View.GONE else View.VISIBLE
                if (it is FilterViewModel.ProgressState.Loaded) titleText.text = resources.getQuantityString(R.plurals.filter_apply_count, it.count, it.count)
            }
        }
    }

    companion object
}
