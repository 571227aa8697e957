/*
 * Produces values and performs actions for ProductFragment, chosen by supplierId. These cover
 * argument and preference reads, size-selection callbacks to the interaction listener, an
 * analytics logger and two bottom sheet dialogs. Every result comes back as Any?, so callers must
 * cast it to the type that the chosen case yields. Case 7 builds a case-8 supplier and either
 * hands it to the bargain hints or runs it at once.
 */
package ru.obvirio.app.product.presentation

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.R
import ru.obvirio.app.cart.presentation.DialogDismissClickListener
import ru.obvirio.app.core.presentation.sharedPreferences

class ProductFragmentSupplier(
    val fragment: ProductFragment,
    val supplierId: Int
) :
    () -> Any? {

    override fun invoke(): Any? {
        val fragment = fragment
        return when (supplierId) {
            1 -> {
                ProductFragment.run {
                    // Returns 0L when the argument is missing.
                    fragment.requireArguments().getLong("SIZE_ID_KEY", 0L)
                }
            }
            0 -> {
                ProductFragment.run {
                    // Bundle.getLong also returns 0L here when the key is absent.
                    fragment.requireArguments().getLong("PRODUCT_ID")
                }
            }
            2 -> {
                ProductFragment.run {
                    // Both feature flags default to false when they were never stored.
                    fragment.requireContext().sharedPreferences().getBoolean(
                        "IS_STORIES_ENABLED_KEY",
                        false
                    )
                }
            }
            3 -> {
                ProductFragment.run {
                    fragment.requireContext().sharedPreferences().getBoolean(
                        "IS_BARGAINS_ENABLED_KEY",
                        false
                    )
                }
            }
            4 -> {
                // With no selected size, this reports size id 0L instead of failing.
                fragment.interactionListener?.onSizeSelected(fragment.productId,fragment.selectedSize?.id ?: 0L)
            }
            5 -> {
                // Throws a NullPointerException when no size is selected, while case 8 guards
                // against that.
                fragment.interactionListener?.onSizeSelected(fragment.productId,fragment.selectedSize!!.id)
            }
            6 -> {
                // The default is 604800 seconds, that is 7 × 86400.
                fragment.requireContext().sharedPreferences().getInt(
                            "productPublishedDelayBeforeBargainSeconds",
                            604800L.toInt()
                        )
            }
            8 -> {
                // Reports the size only when one is selected; otherwise it returns null and
                // nothing is called.
                if (fragment.selectedSize != null) {
                    fragment.interactionListener?.onSizeSelected(fragment.productId,fragment.selectedSize!!.id)
                } else null
            }
            7 -> {
                val sizeAction =
                        ProductFragmentSupplier(
                            fragment,
                            8
                        )
                // isHintOpen is null when the fragment has no context, and that case falls through
                // to running the size action directly.
                val isHintOpen = fragment.context?.sharedPreferences()
                    ?.getBoolean("FIRST_TIME_BARGAIN_HINTS_SHOWN.PRODUCT",false)
                if(isHintOpen != null && !isHintOpen){
                    // The hints have not been seen yet, so the size action is handed to showHints
                    // instead of being run now.
                    fragment.showHints(sizeAction)
                    fragment.hintDialog?.show()
                }else {
                    sizeAction.invoke()
                }
                // The case yields Unit whichever branch ran, so the size action's result is
                // discarded.
                Unit
            }
            9 -> {
                ProductFragment.run {
                    AppEventsLogger.newLogger(fragment.requireContext())
                }
            }
            10 -> {
                ProductFragment.run {
                    BottomSheetDialog(
                        fragment.requireContext(),
                        R.style.BottomSheetDialogTheme
                    ).apply {
                        val view =
                            LayoutInflater
                                .from(context)
                                .inflate(
                                    R.layout.bottom_no_size_dialog,
                                    null
                                )

                        setContentView(view)
                    }
                }
            }
            else -> {
                ProductFragment.run {
                    BottomSheetDialog(
                        fragment.requireContext(),
                        R.style.BottomSheetDialogTheme
                    ).apply {
                        setContentView(R.layout.activity_bargain_hint)
                        findViewById<View>(R.id.bargainHintDialog)?.setOnClickListener(
                            DialogDismissClickListener(this, 1)
                        )
                        (findViewById<FrameLayout>(
                            R.id.design_bottom_sheet
                        ))?.run {
                            // Forces the sheet fully open instead of its default collapsed height.
                            BottomSheetBehavior.from(this)?.apply {
                                state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        }
                        // Index 0 records the leave-popup flag on dismiss, not the bargain-hints
                        // flag that case 7 checks.
                        setOnDismissListener(
                            BottomSheetDismissListener(
                                this,
                                0
                            )
                        )
                    }

                }
            }
        }
    }
}
