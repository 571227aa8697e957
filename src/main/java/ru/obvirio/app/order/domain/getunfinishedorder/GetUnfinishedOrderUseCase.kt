package ru.obvirio.app.order.domain.getunfinishedorder

import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.order.di.PerOrder
import ru.obvirio.app.order.domain.OrderRepository

/**
 * Maps GetUnfinishedOrderAction to GetUnfinishedOrderResult through the inherited UseCase, using
 * OrderRepository.
 */
@PerOrder
class GetUnfinishedOrderUseCase (
    private val repository: OrderRepository
): UseCase<GetUnfinishedOrderAction, GetUnfinishedOrderResult>()
