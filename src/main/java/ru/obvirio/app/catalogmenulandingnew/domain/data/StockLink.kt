/*
 * Points to a category by id and carries the banner shown for it.
 */
package ru.obvirio.app.catalogmenulandingnew.domain.data

import ru.obvirio.app.catalogmenulandingnew.data.network.data.LinkType

data class StockLink(
    val categoryId: Long,
    val bannerDataDto: CatalogBannerData
) : Link(LinkType.STOCK.linkName)
