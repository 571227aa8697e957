/*
 * Lists products under a block id as one MainPageContract item.
 */
package ru.obvirio.app.landingnew.domain.entity.product

import ru.obvirio.app.landingnew.domain.entity.MainPageContract

data class Products(
    val blockId: String,
    val items: List<Product>
) : MainPageContract
