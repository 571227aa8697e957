package ru.obvirio.app.publicationsection.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.core.domain.model.Category

/**
 * The sections a product may be published in; a tap hands the section to onSectionClick.
 */
class SectionAdapter(val onSectionClick: (Category) -> Unit) : RecyclerView.Adapter<SectionAdapter.SectionHolder>() {

    var items: List<Category> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionHolder =
        SectionHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_publication_category, parent, false))

    override fun onBindViewHolder(holder: SectionHolder, position: Int) {
        holder.titleView.text = items[position].name
        holder.itemView.setOnClickListener(SectionClickListener(this, holder))
    }

    /** The section of the row at position, when there is one. */
    fun select(position: Int) {
        items.getOrNull(position)?.let(onSectionClick)
    }

    class SectionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.txtTitle)
    }
}
