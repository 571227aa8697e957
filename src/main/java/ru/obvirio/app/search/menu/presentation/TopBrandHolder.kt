/*
 * Row holder for the brand list, plus the callback the adapter calls when a row is tapped.
 */
package ru.obvirio.app.search.menu.presentation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.search.presentation.adapter.domain.BrandItem

class TopBrandHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * This is null if the inflated layout has no view with this id.
     */
    val brandNameView: TextView? = view.findViewById(R.id.brandNameView)

    companion object

    interface ActionListener {
        fun openBrand(brand: BrandItem)
    }
}
