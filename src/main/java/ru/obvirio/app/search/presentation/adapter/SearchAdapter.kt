/*
 * Declares a RecyclerView adapter with one view type, 10, which getItemViewType reports for every
 * position and onCreateViewHolder builds from the placeholder layout into a SearchStateHolder; any
 * other view type throws IllegalArgumentException.
 */
package ru.obvirio.app.search.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.search.presentation.adapter.holder.SearchStateHolder

class SearchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface ActionListener


    override fun getItemViewType(position: Int): Int {
        return 10
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 10 is the only view type this adapter creates
        return when(viewType){
            10 -> {
                // Passing false for attachToRoot leaves attaching the view to RecyclerView.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_placeholder, parent, false)
                SearchStateHolder(view)
            }

            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount(): Int = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    companion object
}
