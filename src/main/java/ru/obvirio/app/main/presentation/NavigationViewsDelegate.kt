/*
 * Holds the toolbar menu items, badges and bottom navigation bar that NavigationActivity finds and
 * assigns, along with the OnClickListener that receives toolbar clicks. The lateinit menu items
 * are set in the activity's onCreateOptionsMenu and throw if read earlier. Hide and show calls do
 * nothing while bottomNavigation is still null.
 */
package ru.obvirio.app.main.presentation

import android.view.MenuItem
import android.widget.RelativeLayout
import android.widget.TextView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import ru.obvirio.app.core.presentation.BaseActivity
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.main.di.PerMain

@PerMain
class NavigationViewsDelegate constructor(
    val activity: BaseActivity,
    val onClickListener: OnClickListener
) {

    lateinit var menuItemSearch: MenuItem
    lateinit var menuItemShare: MenuItem
    lateinit var menuItemCart: MenuItem
    lateinit var menuItemOk: MenuItem
    lateinit var menuItemWishList: MenuItem
    var bottomNavigation: AHBottomNavigation? = null
        set
    var cartBadge: TextView? = null
    var cartContainer: RelativeLayout? = null
    var wishListBadge: TextView? = null

    /**
     * Computed on first read and then kept: true when the activity's cartCount is nonzero at that
     * moment. The activity must be a NavigationActivity by then, or the cast throws.
     */
    val sellEnabled by lazy<Boolean> {
        (activity as NavigationActivity).cartCount != 0
    }

    var bottomMenuVisible: Boolean = true
        private set


    fun hideBottomNavigation() {
        bottomNavigation?.hide()
    }

    fun showBottomNavigation() {
        bottomNavigation?.show()
    }

    /** A site page (StaticWebViewFragment) takes the whole screen: the bottom bar hides while it shows. */
    fun onStaticPageOpened() = hideBottomNavigation()

    fun onStaticPageClosed() = showBottomNavigation()

    /** The toolbar's back button, before the host goes back: the bottom bar a screen hid shows again. */
    fun handleBack() {
        showBottomNavigation()
    }

    /**
     * NavigationActivity routes up, share and ok through here, and cart through its action view.
     */
    interface OnClickListener {
        fun onShareClick()
        fun onUpClick()
        fun onCartClick()
        fun onWishListClick()
        fun onOkClick()
        fun onSearchClick()
        fun onNotificationsClick()

        fun onSellClick()

        fun onSettingsClick()
    }

}
