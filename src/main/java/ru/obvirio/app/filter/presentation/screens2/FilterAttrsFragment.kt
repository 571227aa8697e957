/*
 * Shows and toggles the values of one attribute, looked up by the title that newInstance stores in
 * the arguments. The values come from viewModel.attrTree under that title. The adapter reports
 * taps back through selectAttribute, and every change goes through reloadFilters as a transform of
 * the current selection. The screen is redrawn by two LiveData observers tied to the view's
 * lifecycle, one on the selection and one on the loading progress.
 */
package ru.obvirio.app.filter.presentation.screens2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.FragmentFilterAttrsBinding
import ru.obvirio.app.filter.presentation.FilterViewModel
import ru.obvirio.app.filter.presentation.menu.adapter.FilterAttrsAdapter

/**
 * The values of one attribute (its name is the title): tap one to pick or drop it; reset drops
 * this attribute's values; the button shows the count and goes back to the filter menu.
 */
class FilterAttrsFragment : Fragment(R.layout.fragment_filter_attrs), FilterAttrsAdapter.ActionListener {

    val binding: FragmentFilterAttrsBinding by viewBinding(CreateMethod.BIND)

    /**
     * Resolved on first use and cast to FilterViewModel; a result of another type makes the cast
     * throw.
     */
    val viewModel by lazy { FilterAttrsLazyProvider(this, 0).invoke() as FilterViewModel }

    /**
     * A null title, or a name missing from attrTree, leaves the screen without any value rows (see
     * onViewCreated).
     */
    private val title by lazy { FilterAttrsLazyProvider(this, 1).invoke() as String? }

    /**
     * Created with the fragment, not with its view, so the same adapter is attached again when the
     * view is recreated.
     */
    val adapter = FilterAttrsAdapter(this)

    /**
     * Toggles one value. With attributes {3, 7}, id 7 gives {3} and id 9 gives {3, 7, 9}; the rest
     * of the selection is copied unchanged.
     */
    override fun selectAttribute(id: Long) = viewModel.reloadFilters { selection ->
        selection.copy(attributes = if (id in selection.attributes) selection.attributes - id else selection.attributes + id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // orEmpty turns an unknown or null title into an empty list, so the screen still opens,
        // just with no rows.
        val values = viewModel.attrTree[title].orEmpty()
        // A copy of this attribute's value ids, built once per view and handed to both the reset
        // action and the selection observer.
        val ids = ArrayList(values.map { it.id })
        with(binding) {
            titleText.text = title
            attrsList.layoutManager = LinearLayoutManager(requireContext())
            attrsList.adapter = adapter
            closeButton.setOnClickListener(FilterAttrsClickListener(this@FilterAttrsFragment, 0))
            applyButton.setOnClickListener(FilterAttrsClickListener(this@FilterAttrsFragment, 1))
            emptyText.setText(R.string.filter_menu_reset)
            // The reset row passes only the ids built above to the update, together with 0.
            emptyText.setOnClickListener { viewModel.reloadFilters(SelectionUpdater(ids, 0)) }
        }
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are not doubled when it is recreated.
        viewModel.selectionState.observe(viewLifecycleOwner, FilterAttrsObserver(this, values, binding, ids))
        viewModel.progressState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // While the count is loading, the spinner takes the place of the apply text.
                FilterViewModel.ProgressState.Loading -> {
                    binding.applyPb.show()
                    binding.applyText.hide()
                }
                is FilterViewModel.ProgressState.Loaded -> {
                    binding.applyPb.hide()
                    binding.applyText.show()
                    // state.count both chooses the plural form and fills in the number, so 1 and 5
                    // can get different wordings of the same string.
                    binding.applyText.text = resources.getQuantityString(R.plurals.filter_apply_count, state.count, state.count)
                }
            }
        }
    }

    companion object {
        /**
         * Arguments are restored when the fragment is recreated, so the title outlives a
         * configuration change.
         */
        fun newInstance(title: String) = FilterAttrsFragment().apply {
            arguments = Bundle().apply { putString("FilterAttrsFragment.Title", title) }
        }
    }
}
