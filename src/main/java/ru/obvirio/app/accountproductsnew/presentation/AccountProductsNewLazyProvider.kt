/*
 * Builds, by the type passed in, one object the products screen needs on demand: type 0 a
 * popularity bottom sheet, 1 the filter view model scoped to the activity and so shared with its
 * other fragments, 2 to 4 launch arguments, and any other type a reject bottom sheet. The result
 * is Any, so callers must cast it. Invoke it only while the fragment is attached and has
 * arguments, or the require calls throw IllegalStateException.
 */
package ru.obvirio.app.accountproductsnew.presentation

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.R
import ru.obvirio.app.databinding.DialogBottomPopularityBinding
import ru.obvirio.app.filter.presentation.FilterViewModel

class AccountProductsNewLazyProvider(private val fragment: AccountProductsNewFragment, private val type: Int) : () -> Any {
    override fun invoke(): Any = when (type) {
        0 -> {
            val context = fragment.requireContext()
            val dialog = PopularityDialog(context, R.style.BottomSheetDialogTheme)
            val binding = DialogBottomPopularityBinding.inflate(LayoutInflater.from(context))
            // The dialog keeps this binding so later code can reach its views, as the product
            // click handler does through binding.thirdText.
            dialog.binding = binding
            dialog.setContentView(binding.root)
            dialog
        }
        1 -> ViewModelProvider(fragment.requireActivity()).get(FilterViewModel::class.java)
        // A missing key yields 0 here and in the next branch, and false for the boolean one.
        2 -> fragment.requireArguments().getInt(
            "PRODUCT_TYPE_KEY"
        )
        3 -> fragment.requireArguments().getInt(
            "SELECTED_TAB_INDEX_KEY"
        )
        4 -> fragment.requireArguments().getBoolean(
            "IS_SELECT_MODE.ACCOUNT_PRODUCTS"
        )
        else -> {
            BottomSheetDialog(fragment.requireContext(),
                    R.style.BottomSheetDialogTheme
                ).apply {
                    val view = LayoutInflater.from(context).inflate(R.layout.dialog_reject, null)
                    setContentView(view)
                }
        }
    }
}
