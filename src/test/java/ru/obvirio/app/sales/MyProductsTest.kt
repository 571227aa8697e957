/*
 * Exercises the seller's product lists reached from the account menu, against the stub server. It
 * covers the on-sale list with its views, comments and take-off-sale controls, the hidden list,
 * moderation, drafts and sold, and the brand filter. Tests that need a different seed change the
 * server store before the app starts, so the first load already reflects the change. Steps that
 * change a product are checked twice: on the server's product status, and by the row leaving the
 * list.
 */
package ru.obvirio.app.sales

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.obvirio.app.R
import ru.obvirio.app.accountmenu.presentation.AccountMenuFragment
import ru.obvirio.app.accountproductsnew.presentation.AccountProductsNewFragment
import ru.obvirio.app.accountpublication.presentation.AccountPublicationFragment
import ru.obvirio.app.comment.presentation.CommentFragment
import ru.obvirio.app.filter.presentation.screens2.FilterBrandFragment
import ru.obvirio.app.filter.presentation.screens2.FilterMenuFragment
import ru.obvirio.app.sale.salesongoingandcompleted.presentation.OngoingAndCompletedSalesFragment

/**
 * My products by status tab. anna sells a dress (product 1, published) and has a shirt
 * dress taken off sale (9605, hidden).
 */
@RunWith(RobolectricTestRunner::class)
class MyProductsTest : SalesTestBase() {

    @Test
    fun takeAProductOffSaleAfterTheConfirmDialog() {
        val main = openAccountTab()
        main.waitForScreen<AccountMenuFragment>()
        tap(viewWithText(main, "Товары в продаже"))
        val products = main.waitForScreen<AccountProductsNewFragment>()
        waitForTexts(main, "В продаже", "Vesta")
        // Row 0 is read once and reused for every tap below; waiting for Vesta first ensures the
        // row exists.
        val row = products.requireView().findViewById<RecyclerView>(R.id.productsList).getChildAt(0)

        // nobody has viewed it yet: the views count offers the popularity boost
        tap(row.findViewById<TextView>(R.id.viewsCount))
        // Dialogs are found through ShadowDialog's latest dialog, and the safe cast keeps the wait
        // retrying while the latest dialog is of another type or there is none.
        waitUntil { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.isShowing == true }
        waitUntil { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Товар ещё никто не смотрел") }
        ShadowDialog.getLatestDialog().dismiss()

        // its one comment: the comments count opens them
        tap(row.findViewById<TextView>(R.id.favoritesCount))
        // The tap on favoritesCount is what leads to the comments screen.
        main.waitForScreen<CommentFragment>()
        main.onBackPressed()
        main.waitForScreen<AccountProductsNewFragment>()

        // taking it off sale asks first
        tap(row.findViewById<TextView>(R.id.deleteButton))
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        // The status is checked before the positive button is pressed, so the change that follows
        // comes from the confirmation and not from the first tap.
        assertEquals("PUBLISHED", server.store().product(1).status)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { server.store().product(1).status == "HIDDEN" }
        waitUntil { !texts(main).contains("Vesta") }
    }

    @Test
    fun putAHiddenProductBackOnSale() {
        val main = openAccountTab()
        main.waitForScreen<AccountMenuFragment>()
        tap(viewWithText(main, "Снятые с продажи"))
        main.waitForScreen<AccountProductsNewFragment>()
        waitForTexts(main, "Снятые с продажи", "Ruta")

        // The button is found by its text, so the tap goes to the first match, the hidden Ruta
        // product (9605).
        tap(viewWithText(main, "Вернуть в продажу"))
        waitUntil { server.store().product(9605).status == "PUBLISHED" }
        waitUntil { !texts(main).contains("Ruta") }
    }

    @Test
    fun productsOnModerationShowWhenNoneIsSentBackToEdit() {
        // her Vesta dress waits for moderation; nothing of hers was sent back for a second edition
        server.store().product(1).status = "MODERATION"
        // The status is changed before the app starts, so the moderation list picks it up on its
        // first load.
        val main = openAccountTab()
        main.waitForScreen<AccountMenuFragment>()
        tap(viewWithText(main, "На модерации"))
        main.waitForScreen<AccountProductsNewFragment>()
        waitForTexts(main, "Vesta")
    }

    @Test
    fun draftsAndSoldOpenTheirLists() {
        val main = openAccountTab()
        main.waitForScreen<AccountMenuFragment>()
        // the drafts: my publications, anna's two
        tap(viewWithText(main, "Черновики"))
        main.waitForScreen<AccountPublicationFragment>()
        // The count of 2 comes from the seeded drafts.
        waitForTexts(main, "Мои публикации: 2", "Vesta")

        // Back closes the drafts screen and returns to the account menu before the sold list is
        // opened.
        main.onBackPressed()
        tap(viewWithText(main, "Проданные"))
        main.waitForScreen<OngoingAndCompletedSalesFragment>()
        // The sold entry opens the same sales screen as the completed sales, with order 9503.
        waitForTexts(main, "Завершённые продажи", "Заказ № 9503")
    }

    /**
     * Runs on a 411 by 2400 dp screen, so the RecyclerViews lay out more rows at once.
     */
    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    fun theFiltersNarrowMyProducts() {
        // a second product of hers, of the brand Marlo
        server.store().products.values.first { it.brandId == 5L && it.status == "PUBLISHED" }.sellerId = 1L
        val main = openAccountTab()
        main.waitForScreen<AccountMenuFragment>()
        tap(viewWithText(main, "Товары в продаже"))
        main.waitForScreen<AccountProductsNewFragment>()
        waitForTexts(main, "Vesta")

        // only the brand Marlo, of her second product: anna's Vesta dress goes from the list
        tap(viewWithText(main, "Фильтры"))
        main.waitForScreen<FilterMenuFragment>()
        tap(viewWithText(main, "Бренд"))
        val brands = main.waitForScreen<FilterBrandFragment>()
        waitForTexts(main, "Marlo")
        tap(viewWithTextIn(brands.requireView(), "Marlo"))
        // The brand screen's button reads "Показать " followed by a count, so it is found by that
        // prefix and then tapped by its full text.
        waitUntil { texts(main).any { it.startsWith("Показать ") } }
        tap(viewWithText(main, texts(main).first { it.startsWith("Показать ") }))
        main.waitForScreen<FilterMenuFragment>()
        // Back on the filter menu, its own plain "Показать" button applies the filter and returns
        // to the products.
        tap(viewWithText(main, "Показать"))
        // Both conditions are checked on one snapshot of the texts, so they hold at the same
        // moment.
        waitUntil { texts(main).let { "Marlo" in it && "Vesta" !in it } }
    }
}
