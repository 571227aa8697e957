package ru.obvirio.app.landingnew.domain.entity.badges

/**
 * The account's counters as the landing reads them from the red counters; wishlistCount is the
 * number of favourites.
 */
data class Badges(
    val notifications: Int = 0,
    val chat: Int = 0,
    val preorderNew: Int = 0,
    val preorderPending: Int = 0,
    val preorderReady: Int = 0,
    val preorderPurchased: Int = 0,
    val preorderDismissed: Int = 0,
    val preorderPaid: Int = 0,
    val preorderAllReturned: Int = 0,
    val preorderPartiallyReturned: Int = 0,
    val preorderReturnCancelled: Int = 0,
    val preorderReturnRequested: Int = 0,
    val preorderPartiallyPaid: Int = 0,
    val preorderNotPaid: Int = 0,
    val invoiceNew: Int = 0,
    val invoicePending: Int = 0,
    val invoicePaid: Int = 0,
    val promoNew: Int = 0,
    val promoPending: Int = 0,
    val promoPaid: Int = 0,
    val promoDismissed: Int = 0,
    val wishlistCount: Int = 0
)
