/*
 * Builds a horizontal row of two text buttons in code. The filters button takes the spare width,
 * and the kind button switches between one and two cards per row. The current kind is kept in
 * viewModel.state. A switch updates that state, redraws the kind label through the state listener
 * and then tells actionsListener.
 */
package ru.obvirio.app.core.presentation.panelview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.catalog.panel.CatalogPanelClickListener
import ru.obvirio.app.R

/**
 * The panel over a product list: the filters button and the switch between one and two product
 * cards per row (the panel's kind).
 */
class CatalogPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * onCloseClick has an empty default, so implementers may leave it out.
     */
    interface ActionsListener {
        fun onCardsPerRowChanged(cardsPerRow: Int)
        fun onFiltersClick()
        fun onQuickFilterChanged(name: String, forChoice: Boolean)
        fun onCloseClick() {}
        /**
         * By default this forwards to onCardsPerRowChanged, so kind changes arrive there unless it
         * is overridden.
         */
        fun onStateChanged(kind: Int) = onCardsPerRowChanged(kind)
    }

    /** kind: the number of product cards per row; filters: the quick filters offered, if known. */
    data class State(val kind: Int = 2, val filters: List<String>? = null)

    interface StateListener {
        fun applyState(state: State)
    }

    /**
     * Keeps the panel's state apart from its views. Its listener is set in init so that it redraws
     * the kind label.
     */
    class PanelViewModel {
        var state = State()
        var listener: StateListener? = null
    }

    val viewModel = PanelViewModel()

    var actionsListener: ActionsListener? = null

    val filtersButton: TextView
    private val kindButton: TextView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        filtersButton = TextView(context).apply {
            text = context.getString(R.string.catalog_panel_filters)
            setPadding(32, 24, 32, 24)
            setOnClickListener(CatalogPanelClickListener(this@CatalogPanelView, 2))
        }
        kindButton = TextView(context).apply {
            setPadding(32, 24, 32, 24)
            setOnClickListener(CatalogPanelClickListener(this@CatalogPanelView, 1))
        }
        // A width of zero with weight 1 lets the filters button take all the width that the kind
        // button leaves over.
        addView(filtersButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(kindButton)
        viewModel.listener = object : StateListener {
            override fun applyState(state: State) = showKind(state.kind)
        }
        // Draws the label once for the default state, because the listener only runs when a state
        // is applied later.
        showKind(viewModel.state.kind)
    }

    private fun showKind(kind: Int) {
        // The label names the layout that a tap switches to: when kind is 2 it offers one per row,
        // and for any other kind it offers two per row.
        kindButton.text = context.getString(if (kind == 2) R.string.catalog_panel_one_per_row else R.string.catalog_panel_two_per_row)
    }

    fun setListener(listener: ActionsListener) {
        actionsListener = listener
    }

    fun handlePrimaryClick() {
        actionsListener?.onFiltersClick()
    }

    fun handleSecondaryClick() {
        // For example, kind 2 becomes 1, and 1 or any other value becomes 2.
        viewModel.state = viewModel.state.copy(kind = if (viewModel.state.kind == 2) 1 else 2)
        viewModel.listener?.applyState(viewModel.state)
        // Listeners hear about the change only after the label has been redrawn.
        actionsListener?.onCardsPerRowChanged(viewModel.state.kind)
    }
}
