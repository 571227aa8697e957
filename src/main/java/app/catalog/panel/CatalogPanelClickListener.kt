/*
 * Routes a panel click by the id given at construction: 0 closes, 1 switches kind, 2 runs the
 * primary handler, any other id the secondary one.
 */
package app.catalog.panel

import android.view.View
import ru.obvirio.app.core.presentation.panelview.CatalogPanelView

class CatalogPanelClickListener(
    val view: CatalogPanelView,
    val id: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (id) {
            0 -> view.actionsListener?.onCloseClick()
            1 -> {
                val current = view.viewModel.state.kind
                // Toggles between kind 2 and kind 1.
                val next = if (current == 2) 1 else 2
                // Any kind but 2, even 0, becomes 2; the state is stored before the listener
                // applies it and before the new kind is reported.
                view.viewModel.state = view.viewModel.state.copy(kind = next)
                view.viewModel.listener?.applyState(view.viewModel.state)
                view.actionsListener?.onStateChanged(view.viewModel.state.kind)
            }
            2 -> view.handlePrimaryClick()
            else -> view.handleSecondaryClick()
        }
    }
}
