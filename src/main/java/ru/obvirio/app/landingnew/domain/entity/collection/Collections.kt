/*
 * Groups collection entries under a block id as one MainPageContract item.
 */
package ru.obvirio.app.landingnew.domain.entity.collection

import ru.obvirio.app.landingnew.domain.entity.MainPageContract

data class Collections(
    val blockId: String,
    val collections: ArrayList<Collection>
): MainPageContract
