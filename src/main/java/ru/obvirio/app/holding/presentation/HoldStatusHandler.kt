/*
 * Runs one status poll per message of any kind. It drops queued duplicates, shows progress,
 * enqueues the request with a HoldStatusCallback, and stores the call so it can be cancelled.
 */
package ru.obvirio.app.holding.presentation

import android.os.Handler
import android.os.Message

import ru.obvirio.app.core.presentation.show

class HoldStatusHandler(private val fragment: HoldFragment) :
    Handler() {

    override fun handleMessage(msg: Message) {
        fragment.statusHandler?.removeMessages(25923)
        fragment.binding.loadingProgress.show()
        fragment.statusCall = fragment.api.getSaleDetails(fragment.orderId)
            .apply { enqueue(HoldStatusCallback(fragment)) }
    }
}
