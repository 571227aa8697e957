/*
 * Click handlers as no-argument function objects. Three of them send an AnalyticsEvent, a name
 * plus a string parameter map built from the captured product, blog block or block id, and then
 * emit a navigation event. AnalyticsClick instead chooses between confirming a country and
 * closing.
 */
package ru.obvirio.app.address.presentation

import androidx.compose.runtime.MutableState
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.landingnew.domain.entity.blog.BlogLast
import ru.obvirio.app.landingnew.domain.entity.product.Product
import ru.obvirio.app.landingnew.presentation.navigator.LandingNewEvents

class AnalyticsClick(
    private var selectedCountry: MutableState<Country?>,
    private val close: () -> Unit,
    private val callback: (Country?) -> Unit
) : () -> Unit {
    override fun invoke() {
        // A non-null selection goes to callback; with nothing selected, close runs instead.
        val value = selectedCountry.value
        if(value != null) {
            callback(value)
        } else {
            close()
        }
    }
}

class AnalyticFromButton(
    private val product: Product,
    private val onNavigate: (LandingNewEvents.ProductLikeClick) -> Unit,
    private val onAnalytics: (AnalyticsEvent) -> Unit
) : () -> Unit {

    override operator fun invoke() {
        // add is the liked state after the click: isLiked false gives "wish" with action "wish",
        // and isLiked true gives "unwish" twice.
        val add = !product.isLiked.value
        onAnalytics(
            AnalyticsEvent(if (add) "wish" else "unwish",
                mapOf(
                    Pair("item", "product"),
                    Pair("id_item", product.id),
                    Pair("action", if (add.not()) "UNWISH".lowercase() else "WISH".lowercase())
                )
            )
        )
        // add is read before this event is sent, so analytics reflects the state at the moment of
        // the click.
        onNavigate(LandingNewEvents.ProductLikeClick(product))
    }
}

class AnalyticBlogShowAll(
    private val blogLast: BlogLast,
    private val onNavigate: (LandingNewEvents.Blog) -> Unit, private val onAnalytics: (AnalyticsEvent) -> Unit
) : () -> Unit {

    override operator fun invoke() {
        onAnalytics(AnalyticsEvent("click", mapOf(
            Pair("chapter", "blog"),
            Pair("id_chapter", blogLast.blockId),
            Pair("item", "show_all")
        )))
        // Navigation goes to the block's jumpLink.
        onNavigate(LandingNewEvents.Blog(blogLast.jumpLink))
    }
}

class AnalyticCelebritiesShowAll(
    private val blockId: String,
    private val onNavigate: (LandingNewEvents.ShowAllCelebrity) -> Unit, private val onAnalytics: (AnalyticsEvent) -> Unit
) : () -> Unit {

    override operator fun invoke() {
        onAnalytics(AnalyticsEvent("click", mapOf(
            Pair("chapter", "celebrities"),
            Pair("id_chapter", blockId),
            Pair("item", "show_all")
        )))
        onNavigate(LandingNewEvents.ShowAllCelebrity)
    }
}
