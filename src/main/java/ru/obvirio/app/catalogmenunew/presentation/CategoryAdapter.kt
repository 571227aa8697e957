/*
 * A RecyclerView adapter that shows a list of catalog categories with two row layouts: position 0
 * uses the "all" layout and every other position uses the category layout. Binding writes the
 * category name into the row and attaches a CategoryClickListener built from the listener, the
 * category, the analytics handler and a row-kind flag.
 */
package ru.obvirio.app.catalogmenunew.presentation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import ru.obvirio.app.catalogmenunew.domain.CatalogCategory
import ru.obvirio.app.databinding.CatalogNavigationRecyclerItemAllBinding
import ru.obvirio.app.databinding.CatalogNavigationRecyclerItemBinding

@StabilityInferred(parameters = 0)
class CategoryAdapter(
    private val onAnalyticsEventClick: CatalogSelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<CatalogCategory> = emptyList()
    /**
     * Must be set before the first bind, because onBindViewHolder dereferences it with !! and
     * throws if it is still null.
     */
    var listener: CategoryListener? = null

    override fun getItemCount(): Int = items.size

    // первая позиция — пункт «все», остальные — категории
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0
        else 1
    }

    /**
     * Both branches do the same work and differ only in binding type and the last
     * CategoryClickListener argument. For example, position 0 gets AllHolder with flag 0, and
     * position 3 gets CategoryHolder with flag 1.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AllHolder) {
            val catalogCategory = items[position]
            val categoryListener = listener!!
            val analyticsHandler = onAnalyticsEventClick
            holder.binding.apply {
                textView.text = catalogCategory.name
            }
            holder.itemView.setOnClickListener(
                CategoryClickListener(categoryListener, catalogCategory, analyticsHandler, 0)
            )
        } else if (holder is CategoryHolder) {
            val catalogCategory = items[position]
            val categoryListener = listener!!
            val analyticsHandler = onAnalyticsEventClick
            holder.binding.apply {
                textView.text = catalogCategory.name
            }
            holder.itemView.setOnClickListener(
                CategoryClickListener(categoryListener, catalogCategory, analyticsHandler, 1)
            )
        }
    }

    /**
     * viewType comes from getItemViewType, so only 0 or 1 arrives here; any other value falls back
     * to the "all" layout. Rows are inflated with attachToRoot false because RecyclerView attaches
     * them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> AllHolder(CatalogNavigationRecyclerItemAllBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
            1 -> CategoryHolder(CatalogNavigationRecyclerItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
            else -> AllHolder(CatalogNavigationRecyclerItemAllBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * Receives the category behind a clicked row; it is handed to CategoryClickListener at bind
     * time.
     */
    interface CategoryListener {
        fun onCategoryClick(category: CatalogCategory)
    }

    class AllHolder(
        val binding: CatalogNavigationRecyclerItemAllBinding
    ): RecyclerView.ViewHolder(binding.root) {
        companion object
    }

    class CategoryHolder(
        val binding: CatalogNavigationRecyclerItemBinding
    ): RecyclerView.ViewHolder(binding.root) {
        companion object
    }

    companion object
}
