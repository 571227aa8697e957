package ru.obvirio.app.accountmenu.domain

/**
 * The account menu's badge counters, read through getters as the menu reads them. Counters the
 * server does not keep read 0, which hides their badge.
 */
class RedCounts(
    private val bought: Int,
    private val sales: Int,
    private val soldProducts: Int,
    private val favoriteOffers: Int,
    private val offers: Int,
    private val questions: Int,
    private val generalChat: Int,
    private val bargainChat: Int,
) {
    fun getBought(): Int = bought
    fun getOffers(): Int = offers
    fun getSoldProducts(): Int = soldProducts
    fun getAwaitingShipment(): Int = sales
    fun getFavoriteOffers(): Int = favoriteOffers
    fun getFavoriteBrands(): Int = 0
    fun getGeneralChat(): Int = generalChat
    fun getBargainChat(): Int = bargainChat
    fun getQuestions(): Int = questions
    fun getReviews(): Int = 0
    fun getAutomaticPayments(): Int = 0
    fun getCardApplications(): Int = 0
    fun getIncomingActiveOrdersCount(): Int = sales
    fun getNotCompletedOrdersCount(): Int = bought
}
