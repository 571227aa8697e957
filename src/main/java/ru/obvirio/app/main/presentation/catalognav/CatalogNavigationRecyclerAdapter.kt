/*
 * Shows one level of a category tree as a list: row 0 picks every leaf under the current level at
 * once, and each later row is one entry of categories, shifted by one. Binding reads three fields
 * the owner assigns before notifying: categories, availableCategories (ids that may be chosen) and
 * selectedCategories. A row is enabled when its own id, or the id of any leaf below it, is
 * available. Clicks go to listener, which either descends into a category or picks it.
 */
package ru.obvirio.app.main.presentation.catalognav

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.presentation.setDrawables
import timber.log.Timber

class CatalogNavigationRecyclerAdapter : RecyclerView.Adapter<CatalogNavigationRecyclerAdapter.Holder>() {

    /**
     * While null, row clicks do nothing.
     */
    var listener: OnCategoryClickListener? = null

    var categories: List<Category> = emptyList()
    /**
     * Computed once from the still-empty categories, so it starts empty and is not recomputed when
     * categories changes; the owner must assign it.
     */
    var availableCategories = categories.map { it.id }.toSet()
    var selectedCategories: Set<Category> = hashSetOf()

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val context = holder.itemView.context
        val itemViewIco = ContextCompat.getDrawable(context, R.drawable.ic_done)

        if (position == 0) {
            holder.titleView?.setText(R.string.active)
            holder.subtitleView?.text = null

            // Holds every leaf below the current level, at any depth; a category whose children
            // are null or empty counts as a leaf.
            val everCategories = hashSetOf<Category>()
                .apply {
                    holder.collectLeaves(this, categories)
                }

            // Unavailable selections are dropped before the check, so if any leaf is unavailable
            // the check mark never shows.
            val isAllSelected = selectedCategories.filter { availableCategories.contains(it.id) }.containsAll(everCategories)

            holder.subtitleView?.setDrawables(end = if (isAllSelected) itemViewIco else null)

            holder.itemView.isEnabled = everCategories.any { availableCategories.contains(it.id) }
            holder.titleView?.isEnabled = holder.itemView.isEnabled

            holder.itemView.setOnClickListener {
                // Passes every collected leaf, including unavailable ones.
                listener?.onCategoriesSelected(ArrayList(everCategories))
            }
        } else {
            // Row 0 is the extra row, so for example row 3 shows categories[2].
            val category = categories[position - 1]

            holder.itemView.setOnClickListener {
                if (category.children?.isNotEmpty() == true) listener?.onCategoryOpened(category) else listener?.onCategoryClicked(category)
            }

            holder.titleView?.text = category.name

            val hasChildren = category.children?.isNotEmpty() ?: false

            // Image switch
            holder.subtitleView?.setDrawables(end = if (hasChildren) ContextCompat.getDrawable(context, R.drawable.ic_navigate_next) else null)

            // Child selection info
            val allChildren = if(hasChildren) {
                hashSetOf<Category>().apply {
                    holder.collectLeaves(this, category.children!!)
                }
            } else {
                emptySet<Category>()
            }

            Timber.d("all: $allChildren, available: $availableCategories")
            holder.itemView.isEnabled = availableCategories.contains(category.id)
                    || allChildren.any { availableCategories.contains(it.id) }

            holder.titleView?.isEnabled = holder.itemView.isEnabled

            // Lists the selected categories at any depth below this one, leaves or not, as a count
            // followed by the names; for example, selected Tea and Coffee give "(2)Tea, Coffee" in
            // set order. A category with null children gets null text.
            holder.subtitleView?.text = category.children
                ?.let { children ->
                    var text: String? = null
                    hashSetOf<String>()
                        .apply {
                            holder.collectSelectedNames(this, children)
                        }
                        .let { selectedNames ->
                            if(selectedNames.isNotEmpty()) {
                                text = "(%d)".format(selectedNames.size) + selectedNames.joinToString()
                            }
                        }

                    return@let text
                }

            // Selection info
            if(!hasChildren && selectedCategories.contains(category)) {
                holder.subtitleView?.text = null
                holder.subtitleView?.setDrawables(end = itemViewIco)
            }
        }
    }

    /**
     * One extra row for the select-all entry, so an empty list still shows one row.
     */
    override fun getItemCount(): Int = categories.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_category_navigation, parent, false)
        return Holder(view)
    }

    interface OnCategoryClickListener {
        fun onCategoriesSelected(categories: ArrayList<Category>)
        fun onCategoryOpened(category: Category)
        fun onCategoryClicked(category: Category)
    }

    inner class Holder(view : View) : RecyclerView.ViewHolder(view) {

        val titleView = view.findViewById<TextView?>(R.id.title)
        val subtitleView = view.findViewById<TextView?>(R.id.subtitle)

        /**
         * Depth-first walk that adds only categories whose children are null or empty.
         */
        fun collectLeaves(container: HashSet<Category>, children: List<Category>) {
            children.forEach { category ->
                if (category.children?.isNotEmpty() == true) {
                    collectLeaves(container, category.children!!)
                } else {
                    container += category
                }
            }
        }

        /**
         * Reads the adapter's selectedCategories; names go into a set, so two selected categories
         * with the same name count once.
         */
        fun collectSelectedNames(container: HashSet<String>, children: List<Category>) {
            children.forEach { category ->
                if (selectedCategories.contains(category)) {
                    container += category.name
                }

                if (category.children?.isNotEmpty() == true) {
                    collectSelectedNames(container, category.children!!)
                }
            }
        }
    }

}
