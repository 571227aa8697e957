package ru.obvirio.app.sale.saleawaitingitem.domain.getuserdata

/**
 * Carries no data, and GetUserDataUseCase never reads it.
 */
class GetUserDataAction
