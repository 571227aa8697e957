/*
 * Suspending network calls for bargains that return DTO or primitive results wrapped in Result.
 * These include create, accept, cancel and update, counts and settings, price status, two paged
 * searches by state string, offers and messages.
 */
package ru.obvirio.app.bargain.domain

import ru.obvirio.app.bargain.data.network.dto.BargainDetailedDTO
import ru.obvirio.app.bargain.data.network.dto.BargainSettingsDTO
import ru.obvirio.app.bargain.data.network.dto.PageOfBargainLiteDTO
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.core.data.responses.AccountResponse

interface BargainApi {
  /**
   * Every call suspends and returns the server's answer as a Result. A null page or price is left
   * out of the request.
   */
  suspend fun createBargain(productId: Long, sizeId: Long, price: Int): Result<BargainDetailedDTO>
  /**
   * Both return only a Boolean in the Result, not the bargain itself.
   */
  suspend fun getBargain(bargainId: Long): Result<Boolean>
  suspend fun cancelBargain(bargainId: Long): Result<Boolean>
  suspend fun acceptBargain(productId: Long, sizeId: Long): Result<BargainDetailedDTO>
  suspend fun updateBargain(bargainId: Long, offerId: Long): Result<Boolean>
  /**
   * countryId may be null. The answer is the settings DTO, not a bare count.
   */
  suspend fun getBargainCount(countryId: Long?): Result<BargainSettingsDTO>
  /**
   * Takes a price and returns an Int computed by the server.
   */
  suspend fun getBargainStatus(price: Int): Result<Int>

  /**
   * Both searches take the same arguments and return the same page type. They differ only in which
   * endpoint BargainsImpl uses.
   */
  suspend fun searchBargainProducts(states: String, page: Int?, pageSize: Int?): Result<PageOfBargainLiteDTO>
  suspend fun searchBargains(states: String, page: Int?, pageSize: Int?): Result<PageOfBargainLiteDTO>

  suspend fun getBargainSettings(): Result<AccountResponse>

  suspend fun getBargainOffers(bargainId: Long): Result<BargainDetailedDTO>
  /**
   * type picks the kind of message. The answer is the updated detailed bargain.
   */
  suspend fun sendBargainMessage(bargainId: Long, type: String, price: Int?): Result<BargainDetailedDTO>
}
