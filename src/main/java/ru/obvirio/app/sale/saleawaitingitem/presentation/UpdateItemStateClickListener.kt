/*
 * Submits the item update from the bottom sheet. It hides the keyboard and the dialog, then emits
 * an UpdateItemState event carrying the sale id, this item's id, a true flag and the entered
 * amount. Type 0 adds the country stored on the fragment; any other type sends no country.
 */
package ru.obvirio.app.sale.saleawaitingitem.presentation

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.sale.saleawaitingitem.domain.Sale

class UpdateItemStateClickListener(
    private val fragment: AwaitingSaleItemFragment,
    private val dialog: BottomSheetDialog,
    private val sale: Sale,
    private val amountView: TextView?,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                fragment.hideKeyboard(view)
                dialog.hide()
                // The amount is read from the view at click time, so edits made after the listener
                // was attached are included.
                fragment.eventSubject.onNext(
                    AwaitingSaleItemContract.Event.UpdateItemState(
                        fragment.saleId,
                        sale.id,
                        true,
                        amountView?.text.toString(),
                        fragment.country
                    )
                )
            }
            else -> {
                fragment.hideKeyboard(view)
                dialog.hide()
                fragment.eventSubject.onNext(
                    AwaitingSaleItemContract.Event.UpdateItemState(
                        fragment.saleId,
                        sale.id,
                        true,
                        amountView?.text.toString(),
                        null
                    )
                )
            }
        }
    }
}
