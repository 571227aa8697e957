/*
 * Builds screen fragments from their arguments and shows each one in the activity's single
 * fragment container through showFragment. showFragment replaces the container's content and
 * records a back stack entry under the given tag. The product and cart openers first log a
 * screenview event with a page_type before showing their screen. categoryForId stands apart: it
 * turns three fixed ids into Category objects with localized names. The navigator holds no state,
 * and every call needs the caller's MainActivity for its fragment manager and resources.
 */
package ru.obvirio.app.main.presentation

import androidx.fragment.app.Fragment
import com.amplitude.api.Amplitude
import com.android.volley.LongStringBuildHelper
import javax.inject.Inject
import ru.obvirio.app.R
import ru.obvirio.app.accountaddressmenu.presentation.AddressMenuFragment
import ru.obvirio.app.cart.presentation.NewCartFragment
import ru.obvirio.app.catalogmenunew.presentation.NewCatalogMenuFragment
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.main.di.PerMain
import ru.obvirio.app.product.presentation.ProductFragment
import ru.obvirio.app.sizegrid.presentation.SizeGridFragment
import ru.obvirio.app.staticpages.SimpleWebPageFragment
import ru.obvirio.app.staticpages.StaticWebViewFragment

/**
 * One instance is kept per PerMain scope, and the constructor takes no dependencies.
 */
@PerMain
class MainNavigator @Inject constructor() {

    companion object {

        /**
         * Every transaction here targets this one container, so each new screen replaces whatever
         * the container currently shows.
         */
        private const val fragmentContainerId = R.id.fragment_container

        private const val MAKE_CATEGORY_ID = 2L
        private const val MEN_CATEGORY_ID = 105L
        private const val WOMEN_CATEGORY_ID = 188L
    }


    fun showFragment(activity: MainActivity, fragment: Fragment, fragmentTag: String) {
        val fm = activity.supportFragmentManager
        // The whole transaction is skipped once the manager is destroyed, so a late navigation
        // call does nothing.
        if (!fm.isDestroyed) {
            fm.beginTransaction().apply {
                replace(fragmentContainerId, fragment, fragmentTag)
                // The entry is named by the same tag, so Back pops this screen and restores the
                // one it replaced.
                addToBackStack(fragmentTag)
                commit()
            }
        }
    }

    // Pops the current back stack entry before showing the new fragment in its place.
    fun replaceFragment(activity: MainActivity, fragment: Fragment, fragmentTag: String) {
        val fm = activity.supportFragmentManager
        if (!fm.isDestroyed) {
            // Without this pop, the previous screen would stay on the back stack beneath the new
            // one, and Back would return to it.
            fm.popBackStack()
            fm.beginTransaction().apply {
                replace(fragmentContainerId, fragment, fragmentTag)
                addToBackStack(fragmentTag)
                commit()
            }
        }
    }

    fun openAddressMenu(activity: MainActivity, isSelectable: Boolean) {
        // The second factory argument is fixed to true for every address menu opened here.
        val addressMenu = AddressMenuFragment.newInstance(isSelectable, true)
        showFragment(activity, addressMenu, AddressMenuFragment::class.java.simpleName)
    }

    fun openCatalogMenu(
        activity: MainActivity,
        subcategoryId: Long,
        categoryName: String,
        rootCategory: Category,
        isFromMenu: Boolean,
        isNewCategory: Boolean = false
    ) {
        // The argument order differs from this method's parameters: isFromMenu is passed before
        // rootCategory.
        val newCategory = NewCatalogMenuFragment.newInstance(
            subcategoryId,
            categoryName,
            isFromMenu,
            rootCategory,
            isNewCategory
        )
        showFragment(activity, newCategory, NewCatalogMenuFragment::class.java.simpleName)
    }

    fun openProduct(
        activity: MainActivity,
        productId: Long,
        recommendQuery: String?,
        sizeId: Long?,
        source: String
    ) {
        // Logs a screenview event with page_type product through the Amplitude instance returned
        // for a null name, before the fragment is created.
        LongStringBuildHelper.logEvent(mapOf("page_type" to "product"), Amplitude.getInstance(null), "screenview")
        val product = ProductFragment.newInstance(productId, source, sizeId, recommendQuery)
        // Products use a fixed tag rather than the class name, so repeated product screens share
        // one tag on the back stack.
        showFragment(activity, product, "PRODUCT_FRAGMENT")
    }

    fun openSimpleWebPage(activity: MainActivity, url: String, title: String?, isPDF: Boolean) {
        val simpleWebPage = SimpleWebPageFragment.newInstance(url, title, isPDF)
        showFragment(activity, simpleWebPage, SimpleWebPageFragment::class.java.simpleName)
    }

    fun openStaticWebView(activity: MainActivity, link: String) {
        val staticWebView = StaticWebViewFragment.newInstance(link)
        showFragment(activity, staticWebView, "STATIC_WEB_VIEW_FRAGMENT")
    }

    fun openSizeGrid(
        activity: MainActivity,
        categoryId: Long,
        initiallySelectedSizeId: Long?,
        sizeType: String?,
        availableSizeIds: LongArray?,
        productId: Long?
    ) {
        val sizeGrid = SizeGridFragment.newInstance(
            categoryId,
            initiallySelectedSizeId,
            sizeType,
            availableSizeIds,
            productId
        )
        showFragment(activity, sizeGrid, "SIZE_GRID_FRAGMENT")
    }

    /**
     * selectedTabIndex defaults to null and is handed unchanged to the cart fragment.
     */
    fun openCart(activity: MainActivity, selectedTabIndex: Int? = null) {
        LongStringBuildHelper.logEvent(mapOf("page_type" to "cart"), Amplitude.getInstance(null), "screenview")
        val cart = NewCartFragment.newInstance(selectedTabIndex)
        showFragment(activity, cart, NewCartFragment::class.java.simpleName)
    }

    /**
     * Returns a Category only for the three ids in the companion object, with a name read from
     * string resources and null as the third argument. For example, 105 gives a Category with the
     * man text and id 105, while 7 gives null.
     */
    fun categoryForId(activity: MainActivity, id: Long): Category? {
        return when (id) {
            MAKE_CATEGORY_ID -> Category(activity.getString(R.string.create), MAKE_CATEGORY_ID, null)
            MEN_CATEGORY_ID -> Category(activity.getString(R.string.man), MEN_CATEGORY_ID, null)
            WOMEN_CATEGORY_ID -> Category(activity.getString(R.string.woman), WOMEN_CATEGORY_ID, null)
            else -> null
        }
    }
}
