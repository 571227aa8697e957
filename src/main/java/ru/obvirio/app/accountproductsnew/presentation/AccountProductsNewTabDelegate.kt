/*
 * Switches the look of two tabs by showing the selected tab's indicator and colouring its text.
 * Views are taken from the binding once at construction. The colours are resolved from the
 * binding's context at that time. selectTab only touches the indicators and texts. The containers
 * and the red counter are exposed for the caller to use.
 */
package ru.obvirio.app.accountproductsnew.presentation

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.databinding.FragmentAccountProductsNewBinding

class AccountProductsNewTabDelegate(binding: FragmentAccountProductsNewBinding) {

    val tab1Container: FrameLayout = binding.actionFrame
    val tab2Container: FrameLayout = binding.overlayFrame
    val tab1Indicator: View = binding.separator
    val tab2Indicator: View = binding.divider
    val tab1Text: TextView = binding.titleText
    val tab2Text: TextView = binding.counterText
    val tab1RedCounter: TextView = binding.subtitleText

    // Text color of the tab that is not selected
    val unselectedColor: Int =
        ContextCompat.getColor(binding.root.context, R.color.products_tab_text)
    // Text color of the selected tab
    val selectedColor: Int =
        ContextCompat.getColor(binding.root.context, R.color.products_tab_text_selected)

    /**
     * Position 0 selects the first tab and 1 the second. Any other value hides both indicators and
     * gives both texts the unselected colour.
     */
    fun selectTab(position: Int) {
        tab1Indicator.setVisible(position == 0)
        tab2Indicator.setVisible(position == 1)

        tab1Text.setTextColor(if (position == 0) selectedColor else unselectedColor)
        tab2Text.setTextColor(if (position == 1) selectedColor else unselectedColor)
    }
}
