/*
 * Custom toolbar that inflates view_toolbar into itself and exposes a title, a subtitle, cart and
 * wishlist badges, and a search mode that swaps the back icon for a close icon. The init block
 * binds the child views and attaches click handlers. It then seeds badge counts from MainActivity
 * when that is the host context, and applies XML attributes that can disable the cart or wishlist,
 * set the texts and hide the search button. Badge counts live only in the badge TextViews' text,
 * and the enabled flags decide whether the setters may change them. Search clicks go to
 * onClickListener, whose default implementation forwards actions to the host activity.
 */
package ru.obvirio.app.core.presentation.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.gone
import ru.obvirio.app.core.presentation.invisible
import ru.obvirio.app.core.presentation.visible
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.main.presentation.MainActivity

class Toolbar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val titleView: TextView
    val subtitleView: TextView

    val cartContainer: View
    val cartCountView: TextView
    val wishlistContainer: View
    val wishlistCountView: TextView
    val navIcon: ImageView
    /**
     * Nullable because findViewById returns null when the layout has no closeButton; searchMode
     * and the click binding then skip it.
     */
    val closeIcon: ImageView?

    var cartCount: Int
        get() = cartCountView.text.toString().toIntOrNull() ?: 0
        set(value) {
            // The count is stored only as badge text, and the getter parses it back, giving 0 for
            // empty or non-numeric text. While the cart is disabled the setter is ignored and the
            // old text stays. Example: setting 3 shows "3", while setting 0 writes "0" but hides
            // the badge.
            if (!cartEnabled) return
            cartCountView.text = value.toString()
            cartCountView.setVisible(value > 0)
        }

    var wishlistCount: Int
        get() = wishlistCountView.text.toString().toIntOrNull() ?: 0
        set(value) {
            // Same rules as the cart badge, gated by wishlistEnabled.
            if (!wishlistEnabled) return
            wishlistCountView.text = value.toString()
            wishlistCountView.setVisible(value > 0)
        }

    /**
     * Declared before init, so both flags are already true when init seeds counts from
     * MainActivity; the attribute reads that follow may switch them off and hide the views.
     */
    var cartEnabled = true
    var wishlistEnabled = true

    var subtitle: String
        get() = subtitleView.text.toString()
        set(value) {
            // A blank subtitle hides the view but is still written, so the getter returns it
            // unchanged.
            subtitleView.setVisible(value.isNotBlank())
            subtitleView.text = value
        }

    var title: String
        get() = titleView.text.toString()
        set(value) {
            titleView.setVisible(value.isNotBlank())
            titleView.text = value
        }

    var searchMode = false
        set(value) {
            val nav = navIcon
            val close = closeIcon
            // The back icon is made invisible, which keeps its layout space, while the close icon
            // is removed from layout with gone when search mode ends.
            if (value) {
                close?.visible()
                nav.invisible()
            } else {
                close?.gone()
                nav.visible()
            }
            field = value
        }

    init {
        // attachToRoot is true, so the inflated views become children of this ConstraintLayout and
        // the findViewById calls below resolve against them.
        LayoutInflater.from(context).inflate(R.layout.view_toolbar, this, true)
        setBackgroundColor(Color.WHITE)

        // Each clickable area gets a ToolbarActionListener with its own code: 0 back, 1 cart, 2
        // close, 3 wishlist.
        findViewById<View>(R.id.backButton).setOnClickListener(ToolbarActionListener(this, 0))

        findViewById<View>(R.id.cartContainer).setOnClickListener(ToolbarActionListener(this, 1))

        titleView = this.findViewById(R.id.toolbarTitle)
        subtitleView = this.findViewById(R.id.subtitle)
        cartContainer = this.findViewById(R.id.cartContainer)
        cartCountView = this.findViewById(R.id.cardCount)
        wishlistContainer = this.findViewById(R.id.wishlistContainer)
        wishlistCountView = this.findViewById(R.id.wishlistCount)
        navIcon = this.findViewById(R.id.backButton)
        closeIcon = this.findViewById(R.id.closeButton)
        closeIcon?.setOnClickListener(ToolbarActionListener(this, 2))
        wishlistContainer.setOnClickListener(ToolbarActionListener(this, 3))

        (context as? MainActivity)?.let {
            // Seeds the badges from the host MainActivity's counters; any other context leaves the
            // layout's initial badge text.
            cartCount = it.cartCount
            wishlistCount = it.wishListCount
        }

        // Attributes are read by index into the Toolbar styleable: 3 cart enabled, 34 wishlist
        // enabled, 33 title, 32 subtitle, and 31, which hides the search button when true.
        context.obtainStyledAttributes(attrs, R.styleable.Toolbar, 0, 0).apply {
            cartEnabled = getBoolean(3, true)
            if (cartEnabled) {
                cartContainer.visible()
                // Badge visibility is re-evaluated from the count seeded above.
                cartCountView.setVisible(cartCount > 0)
            } else {
                cartContainer.gone()
                cartCountView.gone()
            }

            wishlistEnabled = getBoolean(34, true)
            if (wishlistEnabled) {
                wishlistContainer.visible()
                wishlistCountView.setVisible(wishlistCount > 0)
            } else {
                wishlistContainer.gone()
                wishlistCountView.gone()
            }

            // getString returns null when the attribute is absent, which leaves the layout's text
            // untouched.
            getString(33)?.let { title = it }

            getString(32)?.let { subtitle = it }

            val noSearchMode = !getBoolean(31, false)
            findViewById<View>(R.id.searchButton).setVisible(noSearchMode)
            // The lambda reads onClickListener at click time, so a replacement assigned after
            // construction still receives search clicks.
            findViewById<View>(R.id.searchButton).setOnClickListener {
                this@Toolbar.onClickListener.onSearchClick()
            }

            // The TypedArray must be recycled once all values are read.
            recycle()
        }
    }

    interface ToolbarClickListener {
        fun onBackClick()
        fun onCartClick()
        fun onWishlistClick()
        fun onSearchClick()
    }

    /**
     * Cart, wishlist and search do nothing unless the context is MainActivity.
     */
    var onClickListener: ToolbarClickListener = object : ToolbarClickListener {
        private val activity: AppCompatActivity? = context as? AppCompatActivity

        override fun onBackClick() {
            // MainActivity gets its delegate's handleBack before the normal back press. Any other
            // AppCompatActivity gets only onBackPressed, and a non-activity context does nothing.
            if (activity is MainActivity)
                activity.viewsDelegate.handleBack()
            activity?.onBackPressed()
        }

        override fun onCartClick() {
            if (activity is MainActivity)
                activity.openCart()
        }

        override fun onWishlistClick() {
            if (activity is MainActivity)
                activity.openWishlist()
        }

        override fun onSearchClick() {
            (activity as? MainActivity)?.openSearch()
        }
    }
}
