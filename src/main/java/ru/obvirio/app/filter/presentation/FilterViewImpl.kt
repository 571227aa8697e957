/*
 * Declares an abstract RelativeLayout that implements FilterView and that only subclasses can
 * construct. It holds a drawer binding obtained through the viewBinding delegate and a
 * bottom-sheet dialog created on first access. It also defines one listener class per view holder,
 * for categories, brands, sizes and the menu. These listeners are nested rather than inner, so
 * they hold no reference to the enclosing view.
 */
package ru.obvirio.app.filter.presentation

import android.widget.RelativeLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.databinding.FiltersDrawerBinding
import ru.obvirio.app.filter.presentation.viewholder.BrandsViewHolder
import ru.obvirio.app.filter.presentation.viewholder.CategoryHolder
import ru.obvirio.app.filter.presentation.viewholder.FiltersMenuHolder
import ru.obvirio.app.filter.presentation.viewholder.size.SizesViewHolder

abstract class FilterViewImpl protected constructor() : RelativeLayout(null), FilterView {

    private val binding: FiltersDrawerBinding by viewBinding(FiltersDrawerBinding::bind)
    private val bottomDialog: BottomSheetDialog by lazy { BottomSheetDialog(context) }

    private class CategoryListener: CategoryHolder.ActionListener {

    }

    private class BrandsListener: BrandsViewHolder.ActionsListener {

    }

    private class SizesListener: SizesViewHolder.ActionsListener {

    }

    private class MenuListener: FiltersMenuHolder.ActionsListener {

    }
}
