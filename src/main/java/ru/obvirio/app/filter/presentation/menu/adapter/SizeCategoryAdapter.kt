/*
 * SizeCategoryAdapter shows a list that mixes title rows and size-category rows. Each row gets its
 * name, the count and values of the selected sizes among its own sizes, and, when it has sizes, an
 * arrow and a tap that reports a Category to the listener. A row is enabled only when one of its
 * size ids is in available. getItemViewType picks the row type from the item's class,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row from items,
 * selectedValues and available. Only update calls notifyDataSetChanged, so assigning items or
 * available directly does not redraw the list.
 */
package ru.obvirio.app.filter.presentation.menu.adapter

import ru.obvirio.app.filter.domain.Filter

import ru.obvirio.app.core.domain.model.Category

import android.annotation.SuppressLint
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.core.domain.model.SizeValue
import ru.obvirio.app.core.presentation.filters.domain.CategoryWithSizeList
import ru.obvirio.app.core.presentation.setDrawables

class SizeCategoryAdapter(val listener: ActionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns TYPE_TITLE only for Title items. onCreateViewHolder builds a
     * TitleSizeHolder for any view type other than TYPE_ITEM.
     */
    companion object {
        private const val TYPE_TITLE = 1
        private const val TYPE_ITEM = 2
    }

    /**
     * A null and an empty collection act the same: both clear the selected text in every row.
     */
    var selectedValues: Collection<SizeValue>? = setOf()
    /**
     * These are size ids compared against each size's id. When the set is empty, every row whose
     * sizes list is not null is disabled.
     */
    var available: Collection<Long> = setOf()
    var items = listOf<CategoryWithSizeList>()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is CategoryWithSizeList.Title -> TYPE_TITLE
            else -> TYPE_ITEM
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is CategoryWithSizeList.Size -> {
                (holder as CategorySizeHolder).apply {
                    val cm = item
                    val sv = selectedValues
                    val availableIds = available
                    val title = SpannableString(cm.name)
                    titleView.text = title
                    val values = cm.sizes
                    val selectedTV = selectedView
                    val root = itemView
                    // Holders are recycled, so each branch sets the arrow, the text and the click
                    // listener. Without that, a row could keep the arrow or the tap of the row
                    // bound to the holder before it.
                    if (values.isEmpty()) {
                        selectedTV.setDrawables(end = null)
                        selectedTV.text = null
                        root.setOnClickListener(null)
                    } else {
                        if (sv.isNullOrEmpty()) {
                            selectedTV.text = null
                        } else {
                            // The values keep the order of the category's sizes. For example,
                            // sizes S, M, L with M and L selected give "(2) M, L".
                            val filtered = values.filter { sv.contains(it) }.map { it.value }
                            if (filtered.isEmpty()) {
                                selectedTV.text = null
                            } else {
                                selectedTV.text =
                                    "(${filtered.size}) ${filtered.joinToString()}"
                            }
                        }
                        selectedTV.setDrawables(
                            end = ContextCompat.getDrawable(root.context, R.drawable.ic_keyboard_arrow_right)
                        )
                        // The category's name and id go into a new Category whose third value is
                        // null.
                        root.setOnClickListener { listener.onCategoryClick(Category(cm.name, cm.id, null)) }
                    }
                    // Enabled when at least one of the item's sizes is available
                    val itemAvailable =
                        values.map { it.id }.let {
                            // Example: size ids [4, 7] with available {7} give true. An empty id
                            // list gives false, whatever available holds.
                            it.isNotEmpty() && it.any { id ->
                                availableIds.contains(
                                    id
                                )
                            }
                        }
                    // Both the root and the title are switched, so a disabled row looks disabled
                    // and also ignores taps.
                    root.isEnabled = itemAvailable
                    titleView.isEnabled =
                        itemAvailable
                }
            }
            is CategoryWithSizeList.Title -> {
                (holder as TitleSizeHolder).apply {
                    val cm = item
                    val sv = selectedValues
                    val availableIds = available
                    val title = SpannableString(cm.name)
                    titleView.text = title
                    val selectedTV = selectedView
                    val root = itemView
                    val values = cm.sizes
                    // For titles, sizes can be null. Null and empty lists both take the branch
                    // with no arrow and no tap.
                    if (values != null && values.isNotEmpty()) {
                        if (sv.isNullOrEmpty()) {
                            selectedTV.text = null
                        } else {
                            val filtered = values.filter { sv.contains(it) }.map { it.value }
                            if (filtered.isEmpty()) {
                                selectedTV.text = null
                            } else {
                                selectedTV.text =
                                    "(${filtered.size}) ${filtered.joinToString()}"
                            }
                        }
                        selectedTV.setDrawables(
                            end = ContextCompat.getDrawable(root.context, R.drawable.ic_keyboard_arrow_right)
                        )
                        root.setOnClickListener { listener.onCategoryClick(Category(cm.name, cm.id, null)) }
                    } else {
                        selectedTV.setDrawables(end = null)
                        selectedTV.text = null
                        root.setOnClickListener(null)
                    }
                    // A title without sizes stays enabled
                    val itemAvailable =
                        values?.map { it.id }?.let {
                            // The fallback of true applies only when sizes is null. An empty but
                            // non-null list gives false, so that title is disabled.
                            it.isNotEmpty() && it.any { id ->
                                availableIds.contains(
                                    id
                                )
                            }
                        } ?: true
                    root.isEnabled = itemAvailable
                    titleView.isEnabled =
                        itemAvailable
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Only TYPE_ITEM inflates the category layout, and every other type inflates the title
        // layout.
        return when (viewType) {
            TYPE_ITEM -> {
                CategorySizeHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_category_selection_goods, parent, false)
                )
            }
            else -> {
                TitleSizeHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_category_selection_goods_title, parent, false)
                )
            }
        }
    }

    /**
     * The layouts of both holders must contain views with ids title and selected, because
     * findViewById runs when the holder is built.
     */
    class CategorySizeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object

        val titleView: TextView = itemView.findViewById(R.id.title)
        val selectedView: TextView = itemView.findViewById(R.id.selected)
    }

    class TitleSizeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object

        val titleView: TextView = itemView.findViewById(R.id.title)
        val selectedView: TextView = itemView.findViewById(R.id.selected)
    }

    /** The selection's sizes of the category (all of them when it has none of its own), redrawn. */
    fun update(selection: Filter.Selection, categoryId: Long) {
        // For example, with sizes {5: [S]}, category 5 gives [S], and category 9 gives every
        // selected size from all categories. A key mapped to an empty list keeps that empty list,
        // because the fallback applies only when the key is missing.
        selectedValues = selection.sizes[categoryId] ?: selection.sizes.values.flatten()
        // Any row can show the selection, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    interface ActionListener {
        /** A category row was tapped: its size grid opens. */
        fun onCategoryClick(category: Category)
    }
}
