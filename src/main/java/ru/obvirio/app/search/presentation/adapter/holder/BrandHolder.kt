/*
 * RecyclerView holder for a brand row; its nested listener interface declares no methods.
 */
package ru.obvirio.app.search.presentation.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BrandHolder protected constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface ActionListener {
    }

    companion object
}
