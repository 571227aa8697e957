package ru.obvirio.app.search.presentation.adapter.holder

import androidx.recyclerview.widget.RecyclerView

/**
 * Only this class and its companion can call the protected constructor.
 */
class BrandHolder protected constructor() : RecyclerView.ViewHolder(null) {
    interface ActionListener {
    }

    companion object
}
