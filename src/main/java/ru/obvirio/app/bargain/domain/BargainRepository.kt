/*
 * Domain-level access to bargains. It maps loading, creating and updating offers, searches, cart
 * and wish list changes, settings and commission prices to domain entities inside Result.
 */
package ru.obvirio.app.bargain.domain

import ru.obvirio.app.bargain.data.network.dto.BargainSettingsDTO
import ru.obvirio.app.bargain.domain.entities.Ban
import ru.obvirio.app.bargain.domain.entities.BargainDetails
import ru.obvirio.app.bargain.domain.entities.BargainLite
import ru.obvirio.app.core.common.base.Result

/**
 * Every method suspends and returns a Result. In the search calls, page and limit may be null.
 */
interface BargainRepository {

  suspend fun loadBargain(id: Long): Result<BargainDetails>
  /**
   * screen is an Int passed along with the offer. The result is the updated BargainDetails.
   */
  suspend fun createBargainOffer(id: Long, offerId: Long, screen: Int): Result<BargainDetails>

  /**
   * Returns ban entities rather than cart items.
   */
  suspend fun loadBargainCart(): Result<List<Ban>>

  suspend fun searchBargainItems(text: String, page: Int?, limit: Int?): Result<List<BargainLite>>
  suspend fun searchBargainSellers(text: String, page: Int?, limit: Int?): Result<List<BargainLite>>

  suspend fun updateBargainOffer(id: Long, offerId: Long): Result<BargainDetails>

  /**
   * price may be null, unlike in getPriceWithCommission.
   */
  suspend fun fetchBargainByCode(bargainId: Long, code: String, price: Int?): Result<BargainDetails>
  suspend fun addToCart(itemId: Long, sizeId: Long): Result<Boolean>
  suspend fun addToWishList(itemId: Long): Result<Boolean>
  suspend fun removeFromWishList(itemId: Long): Result<Boolean>

  /**
   * Returns a network DTO directly rather than a domain entity.
   */
  suspend fun loadBargainSettings(): Result<BargainSettingsDTO>
  suspend fun getPriceWithCommission(price: Int): Result<Int>

}
