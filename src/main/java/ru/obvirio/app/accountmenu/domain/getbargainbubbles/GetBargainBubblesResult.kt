/*
 * Outcome of loading bargain counters. Success holds active, finished and total counts for
 * incoming and outgoing bargains plus an overall total; Error carries nothing.
 */
package ru.obvirio.app.accountmenu.domain.getbargainbubbles

import ru.obvirio.app.core.domain.model.Result

sealed class GetBargainBubblesResult : Result {

    class Success(
        val incomingActive: Int,
        val incomingFinished: Int,
        val incomingTotal: Int,
        val outgoingActive: Int,
        val outgoingFinished: Int,
        val outgoingTotal: Int,
        val total: Int
    ) : GetBargainBubblesResult()

    object Error : GetBargainBubblesResult()
}
