/*
 * Wraps one celebrity card's click as a no-argument function. Invoking it reports a "click"
 * analytics event with the block id, item id and row index, then passes a navigation event to the
 * caller's onClick. The constructor arguments fix the card and the kind of click, so each card and
 * kind needs its own instance.
 */
package ru.obvirio.app.landingnew.presentation.components.celebrities

import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.landingnew.domain.entity.celebrity.CelebritySome
import ru.obvirio.app.landingnew.presentation.navigator.LandingNewEvents

// kind 0 opens the celebrity's profile, any other value toggles the subscription
internal class CelebrityClickAction(
    private val onAnalyticsEvent: (AnalyticsEvent) -> Unit,
    private val blockId:String,
    private val item: CelebritySome,
    private val index: Int,
    private val onClick: (LandingNewEvents) -> Unit,
    private val kind: Int
) : () -> Unit {
    /**
     * Both branches send the analytics event before the navigation event, so the click is recorded
     * ahead of whatever onClick triggers.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                onAnalyticsEvent(
                    AnalyticsEvent(
                        name = "click",
                        params = mapOf(
                            "chapter" to "celebrities",
                            "id_chapter" to blockId,
                            "id_item" to item.id,
                            "item" to "celebrity",
                            "index" to index,
                        )
                    )
                )
                onClick(LandingNewEvents.ProfileClick(item.user.id))
            }
            else -> {
                // The label is read before the event is dispatched, so it reflects the current
                // state: a subscribed user gives "unsubscribe", and an unsubscribed one gives
                // "subscribe". lowercase() turns the constants into these values.
                val action = (if (item.user.isSubscribed.value) "UNSUBSCRIBE" else "SUBSCRIBE").lowercase()
                onAnalyticsEvent(
                    AnalyticsEvent(
                        name = "click",
                        params = mapOf(
                            "chapter" to "celebrities",
                            "id_chapter" to blockId,
                            "id_item" to item.id,
                            "item" to "celebrity",
                            "index" to index,
                            "action" to action,
                        )
                    )
                )
                // Unlike the profile branch, which sends only the user id, this passes the whole
                // item.
                onClick(LandingNewEvents.CelebritySubsClick(item))
            }
        }
    }
}
