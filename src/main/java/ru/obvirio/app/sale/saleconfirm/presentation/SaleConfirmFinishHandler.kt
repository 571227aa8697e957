/*
 * Renders what comes back for the finish screen. Variant 0 hides the info layout and fills the
 * empty view from the loaded SaleResponse. Any other variant hides the info layout and shows a
 * short toast.
 */
package ru.obvirio.app.sale.saleconfirm.presentation

import android.widget.Toast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.obvirio.app.R
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.SaleResponse
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.FragmentSaleConfirmFinishBinding

// variant: 0 shows the loaded sale, else reports an error
class SaleConfirmFinishHandler(
    private val binding: FragmentSaleConfirmFinishBinding,
    private val fragment: SaleConfirmFinishFragment,
    private val variant: Int
) : (Any) -> Unit {

    override fun invoke(result: Any) {
        when (variant) {
            0 -> {
                binding.run {
                    infoLayout.hide()
                    val sale = (result as ResponseWrapper<*>).data as SaleResponse?
                    emptyView.run {
                        // Title, text and date are set only when the sale and its pickup date are
                        // present. The empty view is shown either way.
                        sale?.pickupDateFromSeller?.toLong()?.let { finishDate ->
                            setTitle(R.string.your_sale_has_been_created)
                            setText(fragment.getString(R.string.expect_you_our_warehouse, fragment.selectedTime))
                            // The pickup date is taken as seconds and multiplied by 1000 to get
                            // Date's milliseconds, so 1 becomes 1000 ms. It is shown as day and
                            // full month name in the default locale.
                            setDate(SimpleDateFormat("dd MMMM", Locale.getDefault()).format(Date(finishDate * 1000)))
                        }
                    }
                    emptyView.show()
                }
            }
            else -> {
                // The error path shows a short toast on the fragment's context.
                binding.run {
                    infoLayout?.hide()
                    Toast.makeText(fragment.context, "Произошла ошибка", Toast.LENGTH_SHORT).show()
                }
            }
        }

    }
}
