/*
 * Feeds results straight into three account mappers under Robolectric and checks the states they
 * reduce to, with no server or views involved. Each test starts from a state, applies results in
 * order and asserts on the fields the screens read.
 */
package ru.obvirio.app.account

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.accountfollowprice.domain.FollowPriceItem
import ru.obvirio.app.accountfollowprice.domain.unfollow.UnfollowResult
import ru.obvirio.app.accountfollowprice.presentation.AccountFollowPriceContract
import ru.obvirio.app.accountfollowprice.presentation.AccountFollowPriceMapper
import ru.obvirio.app.accountmenu.domain.getredcount.GetRedCountResult
import ru.obvirio.app.accountmenu.domain.uploadavatar.UploadAvatarResult
import ru.obvirio.app.accountmenu.presentation.AccountMenuContract
import ru.obvirio.app.accountmenu.presentation.AccountMenuMapper
import ru.obvirio.app.accountorders.domain.GetOrdersResult
import ru.obvirio.app.accountorders.domain.OrderItem
import ru.obvirio.app.accountorders.presentation.AccountOrdersContract
import ru.obvirio.app.accountorders.presentation.AccountOrdersMapper
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.main.domain.LikeProductResult

/** The rules the screens' states follow: paging of purchases, the menu's counters, followed prices. */
@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {

    /**
     * Builds an order that uses the given id for its first two fields, so the asserts can tell
     * orders apart by id.
     */
    private fun order(id: Long) = OrderItem(
        id, id, "Заказ оплачен", true, null, emptyList(), OrderItem.Seller(2, "Ирина", true, null),
        emptyList(), BigDecimal.TEN, BigDecimal.TEN, Currency()
    )

    @Test
    fun purchasesPageOnAndARetryAsksForTheSamePage() {
        val mapper = AccountOrdersMapper()
        var state = AccountOrdersContract.State()
        state = mapper.reduceState(state, GetOrdersResult.Success(listOf(order(1), order(2))))
        // One successful page of two orders moves the next page to 2.
        assertEquals(2, state.page)
        state = mapper.reduceState(state, GetOrdersResult.Loading)
        state = mapper.reduceState(state, GetOrdersResult.Error)
        // the failed page is asked for again, the orders loaded stay
        assertEquals(2, state.page)
        assertEquals(2, state.orders.size)
        assertTrue(state.isError)
        // All appends the final page, giving orders 1, 2 and 3 in order, sets isAll and clears the
        // error flag.
        state = mapper.reduceState(state, GetOrdersResult.All(listOf(order(3))))
        assertEquals(listOf(1L, 2L, 3L), state.orders.map { (it as OrderItem).id })
        assertTrue(state.isAll)
        assertFalse(state.isError)
    }

    @Test
    fun menuCountersComeFromTheRightServerCounters() {
        val mapper = AccountMenuMapper()
        // A starting menu state with every sub-state Idle; the reduced counters land in redCounts,
        // which is read below.
        val initial = AccountMenuContract.State(
            true, false, AccountMenuContract.UploadAvatarState.Idle(""), AccountMenuContract.GetAccountMenuState.Idle,
            AccountMenuContract.GetSexState.Idle, null, null
        )
        // purchases, sales, ..., sold (10th), ..., wishlist (12th), ..., offers (15th), comments (18th),
        // notifications (21st), messages (22nd)
        val counters = GetRedCountResult.Success(3, 1, 0, 0, 0, 0, 0, 0, 0, 4, 0, 2, 0, 0, 5, 0, 0, 6, 0, 0, 7, 8)
        // Distinct values reveal a read from the wrong position. For example, getSoldProducts must
        // give 4, the 10th of the 22 values, and getGeneralChat must give 8, the 22nd.
        val counts = mapper.reduceState(initial, counters).redCounts!!
        assertEquals(3, counts.getBought())
        assertEquals(1, counts.getAwaitingShipment())
        assertEquals(4, counts.getSoldProducts())
        assertEquals(2, counts.getFavoriteOffers())
        assertEquals(5, counts.getOffers())
        assertEquals(6, counts.getQuestions())
        assertEquals(7, counts.getBargainChat())
        assertEquals(8, counts.getGeneralChat())

        // an avatar upload goes from loading with its progress to success, or to an error the screen can retry
        var state = mapper.reduceState(initial, UploadAvatarResult.Loading("/a.jpg", 40))
        assertEquals(40, (state.uploadAvatarState as AccountMenuContract.UploadAvatarState.Loading).progress)
        state = mapper.reduceState(state, UploadAvatarResult.Error("/a.jpg"))
        // The Error state keeps the same path "/a.jpg" that Loading had.
        assertEquals("/a.jpg", (state.uploadAvatarState as AccountMenuContract.UploadAvatarState.Error).path)
    }

    /**
     * Builds a followed item with the given id and liked flag; every other field is the same for
     * each item.
     */
    private fun followed(id: Long, liked: Boolean) = FollowPriceItem(
        id, BigDecimal(100), BigDecimal(90), "", "", null, null, 5, liked, false, 2, "Ирина", null, "pro", Currency()
    )

    @Test
    fun followedPricesDropUnfollowedItemsAndToggleLikes() {
        val mapper = AccountFollowPriceMapper()
        val loaded = AccountFollowPriceContract.State(
            AccountFollowPriceContract.FollowPriceState.Success(listOf(followed(4, true), followed(8, false)))
        )
        // Unfollowing 8 out of items 4 and 8 leaves only item 4.
        val unfollowed = mapper.reduceState(loaded, UnfollowResult.Success(8))
        assertEquals(listOf(4L), (unfollowed.followPriceState as AccountFollowPriceContract.FollowPriceState.Success).items.map { it.id })
        // an unfollow that arrives while the list is loading changes nothing
        val loading = AccountFollowPriceContract.State()
        // The default State is compared whole, so nothing in it may change.
        assertEquals(loading, mapper.reduceState(loading, UnfollowResult.Success(8)))

        // Synced(4, false) unlikes item 4: its flag turns false and its like count drops by one,
        // to 4.
        val toggled = mapper.reduceState(loaded, LikeProductResult.Synced(4, false))
        val item = (toggled.followPriceState as AccountFollowPriceContract.FollowPriceState.Success).items.first()
        assertFalse(item.isLiked)
        assertEquals(4, item.likesCount)
    }
}
