package ru.obvirio.app.sale.saleawaitinglist.data

import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.SaleResponse
import ru.obvirio.app.core.domain.model.SaleItem

/** The data of a response; a response without data fails the stream. */
fun <T> ResponseWrapper<T>.unwrap(): T = checkNotNull(data) { message }

/** The sales as the lists show them. */
fun List<SaleResponse>.transform(): List<SaleItem> = map(::SaleItem)
