/*
 * Hosts the category adapter and keeps its contents in step with a drill-down path. The top of
 * pathStack is the category whose children are shown. refresh reads that top by popping and
 * pushing it back, reloads the selection from listener, then gives the adapter either the top's
 * children or allCategories. Opening a category pushes it and refreshes, while picks go to
 * listener.
 */
package ru.obvirio.app.main.presentation.catalognav

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.core.domain.model.Category
import timber.log.Timber
import java.util.Stack

class CatalogNavigationView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), CatalogNavigationRecyclerAdapter.OnCategoryClickListener {

    var listener: ActionsListener? = null

    private val recyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.recycler) }
    /**
     * Created before init runs, because property initialisers and init blocks run in declaration
     * order, so init can wire it up.
     */
    private val adapter: CatalogNavigationRecyclerAdapter = CatalogNavigationRecyclerAdapter()

    /**
     * The adapter gets the full list first, but refresh then replaces it with the current level's
     * children when pathStack is not empty.
     */
    var allCategories: List<Category> = emptyList()
        set(value) {
            Timber.d("Categories update: $value")
            field = value
            listener?.onCategoriesUpdated(value)
            adapter.categories = value
            adapter.notifyDataSetChanged()
            refresh()
        }

    var availableCategories: Set<Long> = emptySet()
        set(value) {
            field = value
            adapter.availableCategories = value
            refresh()
        }

    var pathStack = Stack<Category>()

    override fun onCategoriesSelected(categories: ArrayList<Category>) {
        // onCategoriesPicked returns Unit, so the refresh branch runs only when no listener is
        // set.
        listener?.onCategoriesPicked(*categories.toTypedArray())
            ?: run {
                refresh()
            }
    }

    override fun onCategoryOpened(category: Category) {
        pathStack.add(category)
        refresh()
    }

    override fun onCategoryClicked(category: Category) {
        listener?.onCategoriesPicked(category)
            ?: run {
                refresh()
            }
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CatalogNavigationView, DEFAULT_STYLE, 0).apply {
            recycle()
        }

        // Must come before the first use of recyclerView, whose lazy lookup needs the inflated
        // layout.
        inflate(context, R.layout.categories_navigation, this)

        orientation = VERTICAL

        setBackgroundColor(ContextCompat.getColor(context, R.color.colorBackground))

        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CatalogNavigationView.adapter
        }

        adapter.listener = this
    }

    fun refresh() {
        val currentCategory: Category? = if(pathStack.empty()) {
            null
        } else {
            // Popped only to read the top; it is pushed back below, so the path is left unchanged.
            pathStack.pop()
        }

        // Selection update
        adapter.selectedCategories = listener?.selectedCategories ?: emptySet()
        adapter.notifyDataSetChanged()

        currentCategory ?: run {
            listener?.onCategoriesUpdated(allCategories)
            adapter.categories = allCategories
            adapter.notifyDataSetChanged()
            return
        }

        pathStack.add(currentCategory)

        // The top must have non-null children or this throws; the adapter calls onCategoryOpened
        // only for categories with non-empty children.
        currentCategory.children!!.let { children ->
            listener?.onCategoriesUpdated(children)
            adapter.categories = children
            adapter.notifyDataSetChanged()
        }
    }

    interface ActionsListener {
        fun onCategoriesUpdated(categories: List<Category>)
        fun onCategoriesPicked(vararg category: Category)
        val selectedCategories: Set<Category>
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
