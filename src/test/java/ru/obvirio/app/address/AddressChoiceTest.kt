package ru.obvirio.app.address

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.R
import ru.obvirio.app.accountaddressmenu.presentation.AddressMenuFragment
import ru.obvirio.app.main.presentation.MainActivity
import stubserver.AddressTestAccess

/**
 * Jobs 3 and 4: the address book opened by the seller's sale (the pickup address), by an unfinished
 * order (its delivery address) and by a publication (its ship-from address, then published). The
 * book is opened with the arguments those screens give it.
 */
@RunWith(RobolectricTestRunner::class)
class AddressChoiceTest : AddressTestBase() {

    private fun openBook(main: MainActivity, arguments: Bundle): AddressMenuFragment {
        main.supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, AddressMenuFragment().apply { this.arguments = arguments }, "AddressMenuFragment")
            .addToBackStack("AddressMenuFragment")
            .commit()
        val menu = main.waitForScreen<AddressMenuFragment>()
        waitUntil { rows(menu).size == 2 }
        return menu
    }


    @Test
    fun buyerChoosesTheDeliveryAddressOfAnUnfinishedOrder() {
        val orderId = AddressTestAccess.placeOrder(server.store(), 1, 2, 3) // buyer, seller, product
        val main = startApp()
        val menu = openBook(main, Bundle().apply { putLong("UNFINISHED_ADDRESS_KEY", orderId) })

        tap(row(menu, "Тверская улица"))

        waitUntil { AddressTestAccess.orderDelivery(server.store(), orderId) == 7001L }
        waitUntil { isMarked(row(menu, "Тверская улица")) }
        // the cart keeps its own delivery address
        assertEquals(7002L, AddressTestAccess.cartDelivery(server.store(), 1))
    }

}
