/*
 * Keeps a stack of screen entries, each a fragment tag paired with the toolbar state it wants, and
 * drives the action bar and the bottom navigation bar from the entry on top. pushFragment,
 * replaceFragment and onBackPressed change the stack and then call invalidateOptionsMenu, so the
 * framework runs onPrepareOptionsMenu and applies the top state. The menu items and badges are
 * found in onCreateOptionsMenu and kept in the shared NavigationViewsDelegate, so that delegate
 * must be assigned before the menu is built or onPostCreate runs. The stack is saved to the
 * instance Bundle as two parallel lists and read back in onCreate.
 */
package ru.obvirio.app.main.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter
import java.util.ArrayDeque
import ru.obvirio.app.R
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.presentation.BaseActivity
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.ActivityMainBinding

@SuppressLint("Registered")
open class NavigationActivity : BaseActivity() {

    val binding by viewBinding<ActivityMainBinding>()

    lateinit var viewsDelegate: NavigationViewsDelegate

    lateinit var accountManager: AccountManager

    lateinit var mainNavigator: MainNavigator

    // Fragment tags paired with the toolbar state to show while each fragment is on top
    private val navStack = ArrayDeque<Pair<String, NavigationViewsState>>()

    /**
     * These counts are read by onPrepareOptionsMenu, so after changing one, call
     * invalidateOptionsMenu for the toolbar to show it. The delegate's lazy sellEnabled also reads
     * cartCount, but only once.
     */
    var cartCount = 0
    var badgeCount = 0L
    var wishListCount = 0

    fun pushFragment(tag: String, state: NavigationViewsState) {
        navStack.push(tag to state)
        invalidateOptionsMenu()
    }

    /**
     * The top entry is swapped only when it has the same tag, so showing the catalog twice keeps
     * one entry. With CATALOG on top the size stays n and the state is replaced; with PRODUCT on
     * top the size grows to n+1.
     */
    fun replaceFragment(tag: String, state: NavigationViewsState) {
        if (!navStack.isEmpty() && navStack.peek().first == tag) {
            navStack.pop()
        }
        navStack.push(tag to state)
        invalidateOptionsMenu()
    }

    fun showCatalogFragment() {
        replaceFragment(CATALOG_FRAGMENT, NavigationViewsState(
            isDrawerEnabled = true,
            isCartButtonVisible = true,
            isSearchButtonVisible = true,
            isTitleFontPlayfair = true,
            title = getString(R.string.catalog_fragment_label)
        ))
    }

    fun showProductFragment() {
        pushFragment(PRODUCT_FRAGMENT, NavigationViewsState(
            isDrawerEnabled = true,
            isCartButtonVisible = true,
            isShareButtonVisible = true,
            isTitleFontPlayfair = true,
            title = getString(R.string.catalog_fragment_label)
        ))
    }

    /**
     * The top entry is dropped before the default back handling runs. With an empty stack only the
     * default handling runs.
     */
    override fun onBackPressed() {
        if (!navStack.isEmpty()) {
            navStack.pop()
            invalidateOptionsMenu()
        }
        super.onBackPressed()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both lists must be present here, which onSaveInstanceState ensures by always writing
        // them. addAll appends them in saved order, so the first key, the old top, is again what
        // peek returns: saved [PRODUCT, CATALOG] gives peek PRODUCT.
        if (savedInstanceState != null) {
            val keys = savedInstanceState.getStringArrayList(INSTANCE_STATE_NAV_STACK_KEYS)!!
            val values = savedInstanceState.getParcelableArrayList<NavigationViewsState>(INSTANCE_STATE_NAV_STACK_VALUES)!!
            navStack.addAll(keys.zip(values))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean = viewsDelegate.run {
        menuInflater.inflate(R.menu.menu_main, menu)
        menuItemSearch = menu.findItem(R.id.menu_action_search)
        menuItemShare = menu.findItem(R.id.menu_action_share)
        menuItemCart = menu.findItem(R.id.menu_action_cart)
        menuItemWishList = menu.findItem(R.id.menu_action_wish_list)
        menuItemOk = menu.findItem(R.id.menu_action_ok)
        cartBadge = menuItemCart.actionView?.findViewById(R.id.cart_badge)
        cartContainer = menuItemCart.actionView?.findViewById(R.id.cart_container)
        wishListBadge = menuItemWishList.actionView?.findViewById(R.id.cart_badge)
        // Tapping a menu item's action view does not call onOptionsItemSelected, so the cart click
        // goes straight to the listener from this container.
        cartContainer?.setOnClickListener { onClickListener.onCartClick() }
        true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = viewsDelegate.run {
        val id = item.itemId
        val action = onClickListener
        when (id) {
            // Search collapses the toolbar to an up arrow: the items, the cart badge and the title
            // are hidden, and indicator 0 restores the theme's default arrow. This lasts until the
            // next invalidateOptionsMenu reapplies the top state.
            R.id.menu_action_search -> {
                menuItemCart.isVisible = false
                menuItemShare.isVisible = false
                menuItemSearch.isVisible = false
                menuItemOk.isVisible = false
                cartBadge?.hide()
                activity.supportActionBar?.setDisplayShowTitleEnabled(false)
                activity.supportActionBar?.setHomeAsUpIndicator(0)
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
            android.R.id.home -> action.onUpClick()
            R.id.menu_action_share -> action.onShareClick()
            R.id.menu_action_ok -> action.onOkClick()
        }
        true
    }

    protected override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        viewsDelegate.run {
            binding.bottomMenu.run {
                val menu = when {
                    // The reduced menu is used only when sellEnabled is false and
                    // Env.checkAvailability() is true. Reading sellEnabled here fixes its value
                    // for the delegate's lifetime from cartCount at this moment, so cartCount 0
                    // now means false from then on.
                    !sellEnabled && Env.checkAvailability() -> {
                        AHBottomNavigationAdapter(this@NavigationActivity, R.menu.navigation_menu_sell_disabled)
                    }
                    else ->
                        AHBottomNavigationAdapter(this@NavigationActivity, R.menu.navigation_menu)
                }
                accentColor = 0xff000000.toInt()
                titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW
                setPadding(paddingLeft, 0, paddingRight, paddingBottom)
                setUseElevation(false)
                setOnTabSelectedListener { _, _ -> true }
                // Until this assignment the delegate's hide and show calls do nothing, because
                // bottomNavigation is still null.
                bottomNavigation = this
                menu.setupWithBottomNavigation(this)
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if (!navStack.isEmpty()) {
            viewsDelegate.run {
                val state = navStack.peek().second
                menuItemCart.isVisible = state.isCartButtonVisible
                menuItemShare.isVisible = state.isShareButtonVisible
                menuItemSearch.isVisible = state.isSearchButtonVisible
                menuItemOk.isVisible = state.isOkButtonVisible
                // Each badge shows its count as text and hides at zero; for example, cartCount 3
                // shows "3".
                if (cartCount == 0) {
                    cartBadge?.hide()
                } else {
                    cartBadge?.run {
                        show()
                        text = cartCount.toString()
                    }
                }
                if (wishListCount == 0) {
                    wishListBadge?.hide()
                } else {
                    wishListBadge?.run {
                        show()
                        text = wishListCount.toString()
                    }
                }
                // With the Playfair flag the action bar's own title is hidden; otherwise
                // state.title is shown. The up arrow is turned off in both cases.
                if (state.isTitleFontPlayfair) {
                    supportActionBar?.setDisplayShowTitleEnabled(false)
                } else {
                    supportActionBar?.setDisplayShowTitleEnabled(true)
                    supportActionBar?.setTitle(state.title)
                }
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
            }
            // Passes null when badgeCount is 0 and its decimal text otherwise.
            if (badgeCount == 0L) {
                viewsDelegate.bottomNavigation?.c(null)
            } else {
                viewsDelegate.bottomNavigation?.c(badgeCount.toString())
            }
        }

        return super.onPrepareOptionsMenu(menu)
    }

    protected final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A Bundle cannot hold a Pair, so tags and states go into two lists of the same length and
        // order, iterated from the top down.
        val keys = navStack.mapTo(ArrayList(navStack.size)) { it.first }
        val values = navStack.mapTo(ArrayList(navStack.size)) { it.second }
        outState.putStringArrayList(INSTANCE_STATE_NAV_STACK_KEYS, keys)
        outState.putParcelableArrayList(INSTANCE_STATE_NAV_STACK_VALUES, values)
    }

    companion object {
        const val CATALOG_FRAGMENT = "CATALOG_FRAGMENT"
        const val PRODUCT_FRAGMENT = "PRODUCT_FRAGMENT"
        private const val INSTANCE_STATE_NAV_STACK_KEYS = "NAV_STACK_KEYS"
        private const val INSTANCE_STATE_NAV_STACK_VALUES = "NAV_STACK_VALUES"
    }
}
