package ru.obvirio.app.order.domain.promocode

import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.order.di.PerOrder
import ru.obvirio.app.order.domain.OrderRepository

/**
 * Runs CheckPromoAction through the inherited UseCase, producing CheckPromoResult from
 * OrderRepository.
 */
@PerOrder
class CheckPromoUseCase(
    private val repository: OrderRepository
): UseCase<CheckPromoAction, CheckPromoResult>()
