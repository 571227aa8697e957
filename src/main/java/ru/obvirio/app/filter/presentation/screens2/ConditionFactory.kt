/*
 * Builds on demand either the condition list adapter in mode 0 or a bottom sheet dialog in other
 * modes. Both are returned as Any, so callers must cast to the type their mode produces.
 */
package ru.obvirio.app.filter.presentation.screens2

import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.R
import ru.obvirio.app.filter.presentation.menu.adapter.ConditionAdapter

class ConditionFactory(
    val fragment: FilterConditionFragment,
    val mode: Int
) : () -> Any {

    override fun invoke(): Any = when (mode) {
        // The adapter gets two handlers on the same fragment: mode 0 toggles a condition id in the
        // selection, and mode 1 shows the info dialog for an InfoType.
        0 -> ConditionAdapter(
            fragment.requireContext(),
            ConditionInfoHandler(fragment, 0),
            ConditionInfoHandler(fragment, 1)
        )
        else -> BottomSheetDialog(fragment.requireContext(), R.style.AppBottomSheetDialogTheme).apply {
            // requireContext throws IllegalStateException if the fragment is detached when the
            // factory is invoked.
            setContentView(LayoutInflater.from(context).inflate(R.layout.bottom_sheet_dialog_auth_info, null))
        }
    }
}
