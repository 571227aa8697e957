/*
 * Takes the country chosen on the selection screen from a fragment result bundle, shows its name
 * in the dialog's origin field, keeps it on the fragment and reopens the dialog.
 */
package ru.obvirio.app.sale.saleawaitingitem.presentation

import android.os.Bundle
import android.widget.TextView
import ru.obvirio.app.R
import ru.obvirio.app.address.domain.entities.Country

class CountryResultHandler(
    private val fragment: AwaitingSaleItemFragment
) : Function2<String, Bundle, Unit> {

    override fun invoke(requestKey: String, result: Bundle) {
        fragment.dialog.findViewById<TextView>(R.id.origin)?.apply {
            text = result.getParcelable<Country?>("country")?.name
        }
        fragment.country = result.getParcelable<Country?>("country")
        fragment.dialog.show()
    }
}
