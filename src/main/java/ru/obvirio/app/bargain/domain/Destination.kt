/*
 * Sealed set of navigation targets handed to Navigator.navigate. Singleton objects name screens
 * that need no input, while the data classes carry the ids, links or Ban record the target needs,
 * so a when over Destination can cover every case without an else branch.
 */
package ru.obvirio.app.bargain.domain

sealed class Destination {
    object Unauthorized : Destination()

    data class SellerBargain(val bargainId: Long) : Destination()
    data class PublicProfile(val id: Long) : Destination()
    data class SubscribeSeller(val id: Long) : Destination()

    object Cart : Destination()
    object MyStreams : Destination()
    object PastStreams : Destination()
    data class StreamAnnounce(val id: Long) : Destination()
    /**
     * The fully qualified type is needed here because inside Destination the simple name Ban
     * resolves to this nested class, not the entity.
     */
    data class Ban(val response: ru.obvirio.app.bargain.domain.entities.Ban) : Destination()
    data class Stream(val id: Long?) : Destination()
    data class StartStream(val id: Long) : Destination()

    data class WatchStream(val id: Long, val resourceURI: String) : Destination()

    /**
     * Unlike WatchStream, the resource URI may be null here.
     */
    data class PlayStream(val id: Long, val resourceURI: String?) : Destination()

    data class BuyerBargainById(val bargainId: Long) : Destination()
    data class BuyerBargain(val productId: Long, val sizeId: Long) : Destination()


    object PublishProduct : Destination()

    object Catalog : Destination()
    data class ProductPage(val id: Long, val source: String) : Destination()

    object Publications : Destination()

    data class ShareLink(val link: String) : Destination()
}
