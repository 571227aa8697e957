/*
 * Implements BargainRepository by forwarding each call to BargainApi with its arguments passed
 * through. For several calls, it converts the API result with a mapModel reference via the core
 * map extension. It holds no state besides the api, and one call also reads the current country.
 */
package ru.obvirio.app.bargain.data

import ru.obvirio.app.address.domain.entities.currentCountry
import ru.obvirio.app.bargain.di.PerBargain
import ru.obvirio.app.bargain.domain.BargainApi
import ru.obvirio.app.bargain.domain.BargainRepository
import ru.obvirio.app.core.common.base.map

@PerBargain
class BargainRepositoryImpl(private val api: BargainApi) : BargainRepository {

    /**
     * A null count is passed to the API unchanged.
     */
    override suspend fun fetchBargainByCode(
        bargainId: Long,
        message: String,
        count: Int?
    ) = api.sendBargainMessage(bargainId, message, count).map(BargainRequest::mapModel)

    /**
     * Named arguments keep the two Long ids from being swapped by position.
     */
    override suspend fun addToCart(bargainId: Long, offerId: Long) =
        api.updateBargain(bargainId = bargainId, offerId = offerId)


    override suspend fun addToWishList(bargainId: Long) =
        api.cancelBargain(bargainId = bargainId)

    override suspend fun loadBargain(bargainId: Long) =
        api.getBargainOffers(bargainId = bargainId)
            .map(Bargains::mapModel)

    override suspend fun createBargainOffer(bargainId: Long, productId: Long, groupId: Int) = api.createBargain(
        bargainId,
        productId,
        groupId)
        .map(BargainRequest::mapModel)

    /**
     * The mapped result is printed to standard output and returned unchanged, because also yields
     * its receiver.
     */
    override suspend fun loadBargainCart() = api.getBargainSettings()
        .map(BannedUsers::mapModel)
        .also { s -> println("user banlist ::: $s") }

    override suspend fun updateBargainOffer(bargainId: Long, statusId: Long) = api.acceptBargain(bargainId, statusId)
        .map(BargainAccept::mapModel)

    override suspend fun searchBargainItems(query: String, page: Int?, size: Int?) = api.searchBargainProducts(
        query,
        page,
        size
        )
        .map(BargainProducts::mapModel)

    /**
     * Null page or size values are forwarded as they are.
     */
    override suspend fun searchBargainSellers(query: String, page: Int?, size: Int?) = api.searchBargains(
        query,
        page,
        size)
        .map(Bargain::mapModel)

    /**
     * Returned straight from the API, with no mapModel conversion.
     */
    override suspend fun getPriceWithCommission(statusId: Int) = api.getBargainStatus(statusId)

    /**
     * If currentCountry() returns null, the safe call passes a null id to getBargainCount.
     */
    override suspend fun loadBargainSettings() = api.getBargainCount(
        currentCountry()?.id
    )

    override suspend fun removeFromWishList(bargainId: Long) = api.getBargain(bargainId)
}
