package ru.obvirio.app.catalog.presentation

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.databinding.FragmentCatalogBinding

// Index 0 dismisses the given dialog; any other index hides the catalog info view of the given binding.
class DialogClickListener(
    private val actionIndex: Int,
    private val target: Any) : View.OnClickListener {
    /**
     * The target is cast by index, so index 0 needs a BottomSheetDialog and any other index needs
     * a FragmentCatalogBinding, or the cast throws.
     */
    override fun onClick(v: View?) {
        when(actionIndex) {
            0 -> {
                (target as BottomSheetDialog).dismiss()
            } else -> {
                ((target as FragmentCatalogBinding)
                        .middleLayout).hide()
            }
        }
    }
}
