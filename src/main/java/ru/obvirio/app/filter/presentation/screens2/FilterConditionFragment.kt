/*
 * Drives the condition filter through the activity-scoped FilterViewModel. The list adapter and
 * the bottom sheet both come from ConditionFactory on first use. showConditionInfo fills the
 * sheet's three text views and shows it, reusing the same dialog each time. Button actions go
 * through ConditionClickListener, and one observer on selection and one on progress, both tied to
 * the view's lifecycle, keep the screen in step with the view model.
 */
package ru.obvirio.app.filter.presentation.screens2

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.R
import ru.obvirio.app.databinding.FragmentFilterConditionBinding
import ru.obvirio.app.filter.presentation.FilterViewModel
import ru.obvirio.app.filter.presentation.menu.adapter.ConditionAdapter

/**
 * The conditions (new, excellent, good): tap one to pick or drop it, its explanation opens in a
 * sheet; reset drops them; the button shows the count and goes back to the filter menu.
 */
class FilterConditionFragment : Fragment(R.layout.fragment_filter_condition) {

    val binding: FragmentFilterConditionBinding by viewBinding(CreateMethod.BIND)

    val filterViewModel: FilterViewModel by lazy { ViewModelProvider(requireActivity())[FilterViewModel::class.java] }

    /**
     * Built on first use, which here is inside onViewCreated, and cast to ConditionAdapter.
     */
    val adapter by lazy { ConditionFactory(this, 0).invoke() as ConditionAdapter }

    /**
     * One dialog for the whole life of the fragment: each showConditionInfo call overwrites its
     * texts and shows it again.
     */
    private val infoDialog by lazy { ConditionFactory(this, 1).invoke() as BottomSheetDialog }

    /** The explanation of a condition in the bottom sheet. */
    fun showConditionInfo(title: String, text: String, linkText: String) {
        // The safe calls skip any text view missing from the sheet, and show still runs.
        infoDialog.run {
            findViewById<TextView>(R.id.titleTextView)?.text = title
            findViewById<TextView>(R.id.subtitleTextView)?.text = text
            findViewById<TextView>(R.id.linkTextView)?.text = linkText
            show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            titleText.setText(R.string.filter_menu_condition)
            conditionList.layoutManager = LinearLayoutManager(requireContext())
            conditionList.adapter = adapter
            // On this screen 0 is the close button, 1 the reset row and 2 the apply button.
            closeButton.setOnClickListener(ConditionClickListener(this@FilterConditionFragment, 0))
            subtitleText.setText(R.string.filter_menu_reset)
            subtitleText.setOnClickListener(ConditionClickListener(this@FilterConditionFragment, 1))
            applyButton.setOnClickListener(ConditionClickListener(this@FilterConditionFragment, 2))
        }
        // The selection observer takes the fragment first and the progress observer takes the
        // binding first; both stop with the view.
        filterViewModel.selectionState.observe(viewLifecycleOwner, FilterConditionObserver(this, binding))
        filterViewModel.progressState.observe(viewLifecycleOwner, FilterConditionObserver(binding, this))
    }
}
