/*
 * Supplies a value per mode: modes 0 to 5 each return one localized string resource, and any other
 * mode builds a bottom sheet dialog. Results are typed Any, so callers cast to String or
 * BottomSheetDialog according to the mode they passed.
 */
package ru.obvirio.app.filter.presentation.screens2

import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.R

class FilterMenuStringProvider(
    val fragment: FilterMenuFragment,
    val mode: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            0 -> fragment.requireContext().getString(R.string.filter_menu_sort_none)
            1 -> fragment.requireContext().getString(R.string.filter_menu_brand_all)
            2 -> {
                fragment.requireContext().getString(R.string.filter_menu_category_all)
            }
            3 -> {
                fragment.requireContext().getString(R.string.filter_menu_condition_all)
            }
            4 -> {
                fragment.requireContext().getString(R.string.filter_menu_all)
            }
            5 -> fragment.requireContext().getString(R.string.filter_menu_boolean_disabled)
            else -> BottomSheetDialog(fragment.context!!, R.style.AppBottomSheetDialogTheme).apply {
                setContentView(LayoutInflater.from(context).inflate(R.layout.bottom_sheet_dialog_counterparts_info, null))
            }
        }
    }
}
