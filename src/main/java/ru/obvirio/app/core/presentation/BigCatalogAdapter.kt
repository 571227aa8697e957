package ru.obvirio.app.core.presentation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The product list in one column: each product shows as the big card, the footer rows as in the
 * grid.
 */
class BigCatalogAdapter : CatalogRecyclerAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1) BigHolder(this, parent) else super.onCreateViewHolder(parent, viewType)
}
