/*
 * Shows a tree of categories one level at a time in a RecyclerView. Tapping a category that has
 * children drills into them and pushes it onto the adapter's stack; tapping a leaf reports it
 * through the listener. navigateBack walks up that stack and ends at rootCategories, which callers
 * must fill, since every list starts empty and nothing here loads data.
 */
package ru.obvirio.app.publication.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Stack
import ru.obvirio.app.R
import ru.obvirio.app.core.domain.model.Category

class CategoryChooser(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /**
     * The setter is private, so setActionsListener is the only way to assign it; while it is null,
     * taps on leaves do nothing.
     */
    var actionsListener: ActionsListener? = null
        private set

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = PublicationCategoryAdapter()
        setBackgroundColor(ContextCompat.getColor(context, R.color.orange))
    }

    fun setActionsListener(listener: ActionsListener) {
        this.actionsListener = listener
    }


    /**
     * Returns the typed adapter so callers reach its navigation methods; the cast holds only while
     * the adapter set in init is not replaced.
     */
    override fun getAdapter(): PublicationCategoryAdapter {
        return super.getAdapter() as PublicationCategoryAdapter
    }

    interface ActionsListener {
        fun onCategorySearch(query: String)
        fun onCategorySelected(categoryRemote: Category)
    }

    inner class PublicationCategoryAdapter : RecyclerView.Adapter<PublicationCategoryAdapter.CategoryHolder>() {
        var rootCategories = listOf<Category>()
        /**
         * The path of categories drilled into; its top is the category whose children are shown,
         * and it is empty at root level.
         */
        val categoryStack = Stack<Category>()
        var categories = listOf<Category>()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
            return CategoryHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_publication_category, parent, false)
            )
        }

        override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
            val category = categories[position]
            val title = category.name
            holder.titleView?.text = title
            // The branch tests hasChildren, not children itself, and navigateTo then requires
            // children to be non-null.
            holder.itemView.setOnClickListener { _ ->
                if (category.hasChildren) {
                    navigateTo(category)
                } else {
                    this@CategoryChooser.actionsListener?.onCategorySelected(category)
                }
            }
        }

        fun navigateTo(categoryRemote: Category) {
            categoryStack.push(categoryRemote)
            categories = categoryRemote.children!!
            notifyDataSetChanged()
        }

        fun navigateBack() {
            // The category shown now is on top; its parent, if any, is shown again, else the root
            // level.
            if (!categoryStack.empty()) categoryStack.pop()
            // The parent is popped too, because navigateTo pushes it again. Example: stack [A, B]
            // pops B, then A, and navigateTo(A) leaves [A] and shows A's children; stack [A] ends
            // empty and shows the root.
            val top = if (categoryStack.empty()) null else categoryStack.pop()
            if (top == null) {
                categories = rootCategories
                notifyDataSetChanged()
            } else {
                navigateTo(top)
            }
        }

        override fun getItemCount(): Int {
            return categories.size
        }

        inner class CategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val titleView: TextView? = itemView.findViewById(R.id.txtTitle);
        }
    }
}
