/*
 * Hosts the filter drawer as a RelativeLayout that works through the bound drawer layout and keeps
 * the current FiltersViewState, which callers read through getFilters and getSortType. Each
 * view-holder listener is an inner class, so it can reach this view's binding and state.
 * FiltersStateChangedListener implements the view model's callback interface, and FiltersViewModel
 * in turn implements this view's StateMutationsListener, pairing the two in both directions.
 */
package ru.obvirio.app.filter.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.R
import ru.obvirio.app.databinding.FiltersDrawerBinding
import ru.obvirio.app.filter.presentation.viewholder.AttrsViewHolder
import ru.obvirio.app.filter.presentation.viewholder.BrandsViewHolder
import ru.obvirio.app.filter.presentation.viewholder.CategoryHolder
import ru.obvirio.app.filter.presentation.viewholder.ConditionViewHolder
import ru.obvirio.app.filter.presentation.viewholder.CustomerHolder
import ru.obvirio.app.filter.presentation.viewholder.FiltersMenuHolder
import ru.obvirio.app.filter.presentation.viewholder.FiltersProgressViewHolder
import ru.obvirio.app.filter.presentation.viewholder.PriceViewHolder
import ru.obvirio.app.filter.presentation.viewholder.TagsViewHolder
import ru.obvirio.app.filter.presentation.viewholder.size.SizesViewHolder

/**
 * JvmOverloads generates both the one-argument and two-argument constructors, so the view can be
 * created in code or inflated from XML.
 */
class FiltersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * FiltersDrawerBinding::bind looks up child views that already exist, so the drawer layout
     * must be present in this view before binding is read.
     */
    private val binding: FiltersDrawerBinding by viewBinding(FiltersDrawerBinding::bind)
    /**
     * Each dialog is built from the view's context on first access, and the two are separate
     * instances.
     */
    private val bottomDialog: BottomSheetDialog by lazy { BottomSheetDialog(context) }
    private val bottomDialog2: BottomSheetDialog by lazy { BottomSheetDialog(context) }

    /**
     * viewState is lateinit, so getFilters and getSortType throw
     * UninitializedPropertyAccessException if they run before it is assigned.
     */
    private lateinit var viewState: FiltersViewState

    interface ActionsListener

    var actionsListener: ActionsListener? = null

    fun setApplyButtonResultCount(count: Int) {
        // count both selects the plural form and fills the format argument, so 1 and 5 can produce
        // different word forms around the number.
        binding.applyButton.text = context.resources.getQuantityString(R.plurals.elements_count, count, count)
    }

    fun getFilters(): FiltersViewState {
        return viewState
    }

    /**
     * Returns sortType widened to Int?; because the field is a non-null Int, the result is never
     * null.
     */
    fun getSortType(): Int? {
        return viewState.sortType
    }

    interface StateMutationsListener

    /**
     * Being inner, this and the listeners below can reach viewState and binding of the enclosing
     * view.
     */
    private inner class CategoryListener : CategoryHolder.ActionListener {

    }

    private inner class AttrsListener : AttrsViewHolder.ActionsListener {

    }

    private inner class BrandsListener : BrandsViewHolder.ActionsListener {

    }

    private inner class ConditionListener : ConditionViewHolder.ActionsListener {

    }

    private inner class TagsListener : TagsViewHolder.ActionsListener {

    }

    private inner class MenuListener : FiltersMenuHolder.ActionsListener {

    }

    private inner class PriceListener : PriceViewHolder.ActionsListener {

    }

    private inner class SizesListener : SizesViewHolder.ActionsListener {

    }

    private inner class CustomerListener : CustomerHolder.ActionListener {

    }

    private inner class ProgressListener : FiltersProgressViewHolder.ActionsListener {

    }

    private inner class FiltersStateChangedListener: FiltersViewModel.StateChangedListener {

    }
    }
