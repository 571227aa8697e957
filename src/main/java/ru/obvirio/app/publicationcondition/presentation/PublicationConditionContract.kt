/*
 * Defines what the condition screen's view and presenter share: the events the view sends, the
 * single immutable State that the reducer copies forward, the status of the price request, and the
 * sales channels. The presenter splits events by their subclass, and a default-built State seeds
 * the reducer's scan.
 */
package ru.obvirio.app.publicationcondition.presentation

import java.math.BigDecimal

interface PublicationConditionContract {

  sealed class Event {
    class GetCondition(val conditionId: Long) : Event()
    class GetPriceUserGet(
      val withCommission: Boolean,
      val price: BigDecimal,
      val salesChannel: PublicationConditionContract.SalesChannel
    ): Event()
  }

  /**
   * Every field has a default, so State() can seed the scan; minPrice starts at 1 and salesChannel
   * at WEBSITE until a condition result overwrites them.
   */
  data class State(
    val isGetConditionSuccess: Boolean = false,
    val condition: Int? = null,
    val price: BigDecimal? = null,
    val defectImages: List<DefectImageData>? = null,
    val proPrice: BigDecimal? = null,
    val rrpPrice: BigDecimal? = null,
    val hideCalculator: Boolean = false,
    val isPro: Boolean = false,
    val isLogged: Boolean = false,
    val isSaveSuccess: Boolean = false,
    val isSaveError: Boolean = false,
    val isSaveLoading: Boolean = false,

    val isUnauthorized: Boolean = false,
    val getPriceUserGet: GetPriceUserGet = GetPriceUserGet.Idle,

    val rejectReason: String? = null,
    val rejectPrice: BigDecimal? = null,
    val productState: String? = null,
    val sellerId: Long? = null,
    val minPrice: Int = 1,

    val salesChannel: PublicationConditionContract.SalesChannel = PublicationConditionContract.SalesChannel.WEBSITE
  )

  sealed class GetPriceUserGet {
    object Idle : GetPriceUserGet()
    class Success(
      val priceWithCommission: BigDecimal,
      val priceWithoutCommission: BigDecimal
    ) : GetPriceUserGet()

    object Error : GetPriceUserGet()
    object Loading : GetPriceUserGet()
  }

  enum class SalesChannel {
    BOUTIQUE_AND_WEBSITE,
    WEBSITE
  }
}
