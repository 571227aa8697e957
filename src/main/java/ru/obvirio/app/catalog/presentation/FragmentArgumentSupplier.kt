/*
 * Each instance is bound to one fragment and one index, and every call to invoke reads that entry
 * again, so index 3 builds a new dialog on each call. Reads go through requireArguments, which
 * throws if the fragment has no arguments bundle. Missing arrays, strings and parcelables come
 * back as null, while primitives fall back to the defaults given in each branch.
 */
package ru.obvirio.app.catalog.presentation

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.R
import ru.obvirio.app.core.data.requests.FilterRequest
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.presentation.getOrNull
import ru.obvirio.app.feature.env.entity.Environment
import ru.obvirio.app.filter.presentation.FilterViewModel

// Lazily supplies one of the fragment's arguments, the notification dialog or the filter view model, chosen by index.
class FragmentArgumentSupplier(
        private val fragment: CatalogFragment,
        private val argumentIndex: Int) : () -> Any?{
    override fun invoke(): Any? {
        return when (argumentIndex) {
            0 -> {
                fragment.requireArguments().getIntArray("TAGS_KEY")?.asList()
            }
            1 -> {
                fragment.requireArguments().getLongArray("SELECTED_PRODUCTS_IDS_KEY")?.asList()
            }
            2 -> {
                fragment.requireArguments().getString("TITLE_KEY")
            }
            3 -> {
                BottomSheetDialog(fragment.requireContext(), R.style.BottomSheetDialogTheme)
                    .apply {
                        setContentView(R.layout.dialog_catalog_first_time)
                        // The done button dismisses this same dialog through DialogClickListener
                        // with index 0; if the layout lacks that view, no listener is attached.
                        findViewById<View>(R.id.dialog_notification_done)
                            ?.setOnClickListener(DialogClickListener(0, this))

                        // The image depends only on whether the current environment is Ru; the two
                        // numbers go straight to setImageResource.
                        val tag =
                            if (Env.get() == Environment.Ru)
                                2131230958
                            else 2131230959

                        findViewById<ImageView>(R.id.tag_container)?.setImageResource(tag)


                        // Opens the sheet fully expanded through the behavior of the dialog's
                        // design_bottom_sheet container.
                        findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { sheet ->
                            val behavior = BottomSheetBehavior.from(sheet)
                            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                        }

                        setOnDismissListener(
                            CatalogDismissListener(this)
                        )
                    }
            }
            4 -> {
                // A stored 0 and an absent key both give null, so 0 can never be returned as a
                // category id.
                val categoryId = fragment.requireArguments().getLong("CATEGORY_ID_KEY", 0)
                if (categoryId != 0L) categoryId else null
            }
            5 -> {
                fragment.requireArguments().getLongArray("CATEGORY_SELECTED_IDS_FROM_SEARCH_KEY")
                    ?.asList()
            }
            6 -> {
                fragment.requireArguments().getLongArray("ATTRS_SEARCH_KEY")?.asList()
            }
            7 -> {
                fragment.requireArguments().getString("CATEGORY_NAME_KEY")
            }
            8 -> {
                fragment.requireArguments().getParcelable<Category>("ROOT_CATEGORY_KEY")
            }
            9 -> {
                fragment.requireArguments().getParcelable<FilterRequest>("FILTER_REQUEST_KEY")
            }
            10 -> {
                // Defaults to true when the key is absent, unlike IS_BRAND_LIKED_KEY, which
                // defaults to false.
                fragment.requireArguments().getBoolean("ROOT_CATEGORY_LOCKED_KEY", true)
            }
            11 -> {
                // Unlike index 4, a missing brand id comes back as 0 rather than null.
                fragment.requireArguments().getLong("BRAND_ID_KEY", 0)
            }
            12 -> {
                fragment.requireArguments().getString("BRAND_NAME_KEY")
            }
            13 -> {
                // The view model is scoped to the host activity, so this returns the same
                // FilterViewModel instance that others in that activity get.
                ViewModelProvider(fragment.requireActivity()).get(FilterViewModel::class.java)
            }
            14 -> {
                fragment.requireArguments().getBoolean("IS_BRAND_LIKED_KEY", false)
            }
            15 -> {
                fragment.requireArguments().getInt("CATALOG_MODE_KEY", 0)
            }
            16 -> {
                fragment.requireArguments().getLongArray("PRODUCT_CONDITION_KEY")?.asList()
            }
            17 -> {
                fragment.requireArguments().getString("SELLER_TYPE_KEY")
            }
            18 -> {
                fragment.requireArguments().getOrNull("START_PRICE_KEY")
            }
            else -> {
                // Every index above 18, not just 19, reads END_PRICE_KEY.
                fragment.requireArguments().getOrNull("END_PRICE_KEY")
            }
        }
    }
}
