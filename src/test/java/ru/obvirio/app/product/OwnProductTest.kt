package ru.obvirio.app.product

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.obvirio.app.product.presentation.ProductFragment
import ru.obvirio.app.publication.presentation.PublicationActivity

/** On her own product the seller gets edit and delete instead of buying; edit opens the publication wizard, delete removes it. */
@RunWith(RobolectricTestRunner::class)
class OwnProductTest : ProductPartTest() {

    @Test
    fun ownProductCanBeDeleted() {
        startApp()
        val b = openProduct(1).binding
        assertTrue(b.ownerLayout.isShown)
        assertTrue(screenTexts().containsAll(listOf("Редактировать", "Удалить")))
        assertFalse(b.addToCartBtn.isShown)
        assertFalse(b.wishListBtn.isShown)

        // edit goes into the publication wizard with this product
        b.editBtn.performClick()
        val edit = nextStartedIntent()!!
        assertEquals(PublicationActivity::class.java.name, edit.component?.className)
        assertEquals(1L, edit.getLongExtra("PRODUCT_ID_KEY", 0))

        b.deleteBtn.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { shownFragment() !is ProductFragment }
        assertNull(server.store().product(1))
    }
}
