/*
 * A category narrowed by tags and a filter request, shown under a title; its link name is always
 * the sale type.
 */
package ru.obvirio.app.catalogmenulandingnew.domain.data

import ru.obvirio.app.catalogmenulandingnew.data.network.data.LinkType
import ru.obvirio.app.core.data.requests.FilterRequest
import ru.obvirio.app.core.domain.model.Category

data class SaleLink(
    val category: Category,
    val tags: List<String>,
    val filterRequest: FilterRequest,
    val title: String
) : Link(LinkType.SALE.linkName)
