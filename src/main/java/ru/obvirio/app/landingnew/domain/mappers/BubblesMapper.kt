/*
 * Turns a possibly missing red-counter network response into the domain Badges entity, with one
 * count for each badge field. Conversion runs in a single call with no setup. Every null counter,
 * or a null response, becomes zero, so consumers of Badges always get numbers and never need null
 * checks.
 */
package ru.obvirio.app.landingnew.domain.mappers

import ru.obvirio.app.core.badges.data.network.data.RedCounterResponse
import ru.obvirio.app.landingnew.domain.entity.badges.Badges

/**
 * A Kotlin object, so there is one shared instance with no fields, and each result depends only on
 * the argument.
 */
object BubblesMapper {

    // Missing response or missing counters map to zero
    fun toBadges(response: RedCounterResponse?): Badges {
        // Fields copy by name, except wishlistCount, which reads the response's favorites value;
        // for example, chat null and favorites 3 give chat 0 and wishlistCount 3.
        return Badges(
            notifications = response?.notifications ?: 0,
            chat = response?.chat ?: 0,
            preorderNew = response?.preorderNew ?: 0,
            preorderPending = response?.preorderPending ?: 0,
            preorderReady = response?.preorderReady ?: 0,
            preorderPurchased = response?.preorderPurchased ?: 0,
            preorderDismissed = response?.preorderDismissed ?: 0,
            preorderPaid = response?.preorderPaid ?: 0,
            preorderAllReturned = response?.preorderAllReturned ?: 0,
            preorderPartiallyReturned = response?.preorderPartiallyReturned ?: 0,
            preorderReturnCancelled = response?.preorderReturnCancelled ?: 0,
            preorderReturnRequested = response?.preorderReturnRequested ?: 0,
            preorderPartiallyPaid = response?.preorderPartiallyPaid ?: 0,
            preorderNotPaid = response?.preorderNotPaid ?: 0,
            invoiceNew = response?.invoiceNew ?: 0,
            invoicePending = response?.invoicePending ?: 0,
            invoicePaid = response?.invoicePaid ?: 0,
            promoNew = response?.promoNew ?: 0,
            promoPending = response?.promoPending ?: 0,
            promoPaid = response?.promoPaid ?: 0,
            promoDismissed = response?.promoDismissed ?: 0,
            wishlistCount = response?.favorites ?: 0,
        )
    }
}
