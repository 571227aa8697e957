/*
 * Turns clicks on a product section into collapse or expand calls on a CollapseableDelegate. Each
 * click reads whether that section's body text view is currently visible and calls the delegate's
 * matching collapse method if so, otherwise its expand method. The listener itself keeps only the
 * delegate and the case number, so the open or closed state lives entirely in the delegate's
 * views.
 */
package ru.obvirio.app.product.presentation

import android.view.View

import androidx.core.view.isVisible

// Toggles one section of the delegate; [case] selects which section's body is checked.
class CollapseToggleListener(private val delegate: CollapseableDelegate, private val case: Int) :
    View.OnClickListener {

    /**
     * The clicked view is ignored, so the result depends only on the case given at construction
     * and the current visibility of the chosen body.
     */
    override fun onClick(v: View?) {

        // Cases map to sections as follows: 0, 5 and 6 toggle quality; 1 and 10 toggle payment; 2,
        // 3 and 4 toggle support; 7, 8 and 9 toggle delivery. For example, case 8 with the
        // delivery body shown calls collapseDelivery, and with it hidden calls expandDelivery.
        when (case) {
            0 -> {
                // isVisible is true only for VISIBLE, so a body that is INVISIBLE or GONE counts
                // as collapsed and the click expands it.
                if (delegate.qualityBodyTextView.isVisible) {
                    delegate.collapseQuality()
                } else {
                    delegate.expandQuality()
                }
            }

            1 -> {
                if (delegate.paymentBodyTextView.isVisible) {
                    delegate.collapsePayment()
                } else {
                    delegate.expandPayment()
                }
            }
            2 -> {
                if (delegate.supportBodyTextView.isVisible) {
                    delegate.collapseSupport()
                } else {
                    delegate.expandSupport()
                }
            }

            3 -> {
                if (delegate.supportBodyTextView.isVisible) {
                    delegate.collapseSupport()
                } else {
                    delegate.expandSupport()
                }
            }
            4 -> {
                if (delegate.supportBodyTextView.isVisible) {
                    delegate.collapseSupport()
                } else {
                    delegate.expandSupport()
                }
            }
            5 -> {
                if (delegate.qualityBodyTextView.isVisible) {
                    delegate.collapseQuality()
                } else {
                    delegate.expandQuality()
                }
            }
            6 -> {
                if (delegate.qualityBodyTextView.isVisible) {
                    delegate.collapseQuality()
                } else {
                    delegate.expandQuality()
                }
            }
            7 -> {
                if (delegate.deliveryBodyTextView.isVisible) {
                    delegate.collapseDelivery()
                } else {
                    delegate.expandDelivery()
                }
            }
            8 -> {
                if (delegate.deliveryBodyTextView.isVisible) {
                    delegate.collapseDelivery()
                } else {
                    delegate.expandDelivery()
                }
            }
            9 -> {
                if (delegate.deliveryBodyTextView.isVisible) {
                    delegate.collapseDelivery()
                } else {
                    delegate.expandDelivery()
                }
            }
            10 -> {
                if (delegate.paymentBodyTextView.isVisible) {
                    delegate.collapsePayment()
                } else {
                    delegate.expandPayment()
                }
            }

            else -> {
                // Any case outside 0 to 10, including negative numbers, lands here and toggles the
                // payment section.
                if (delegate.paymentBodyTextView.isVisible) {
                    delegate.collapsePayment()
                } else {
                    delegate.expandPayment()
                }
            }
        }
    }
}
