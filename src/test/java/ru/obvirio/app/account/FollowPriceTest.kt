package ru.obvirio.app.account

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvirio.app.accountfollowprice.presentation.AccountFollowPriceFragment
import ru.obvirio.app.accountmenu.presentation.AccountMenuFragment
import stubserver.AccountEndpoints

/** Followed prices: the price then and now, unfollowing, buying in a picked size. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class FollowPriceTest : AccountTestBase() {

    @Test
    fun priceChangesUnfollowAndBuy() {
        val main = openAccountTab()
        main.waitForScreen<AccountMenuFragment>()
        tap(viewWithText(main, "Слежу за ценой"))
        main.waitForScreen<AccountFollowPriceFragment>()
        // the sneakers were followed at 6 200 and cost 5 600 now; the t-shirt still costs 900
        waitUntil { texts(main).containsAll(listOf("6 200 RUB", "сейчас 5 600 RUB", "Цена изменилась", "900 RUB", "Цена не изменилась")) }

        // unfollowing the t-shirt takes it off the list and off the server
        tap(shown(main, ru.obvirio.app.R.id.button_unfollow).last())
        waitUntil { AccountEndpoints.state(server.store()).followsOf(1) .keys == setOf(4L) }
        waitUntil { !texts(main).contains("Цена не изменилась") }

        // the price button buys the sneakers in a picked size
        tap(shown(main, ru.obvirio.app.R.id.current_price).single())
        waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<com.aigestudio.wheelpicker.WheelPicker>(ru.obvirio.app.R.id.picker)?.data == listOf("38", "42") }
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(ru.obvirio.app.R.id.okButton_0192))
        waitUntil { server.store().user(1).cart.any { it.productId == 4L && it.sizeId == 38L } }
        assertTrue(AccountEndpoints.state(server.store()).followsOf(1).containsKey(4L))
        assertEquals(2, server.store().user(1).cart.size)
    }

    /** The views of the given id shown, in layout order. */
    private fun shown(activity: android.app.Activity, id: Int): List<android.view.View> = buildList {
        fun walk(v: android.view.View) {
            if (!v.isShown) return
            if (v.id == id) add(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
    }
}
