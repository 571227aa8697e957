/*
 * Main-page block holding Celebrity entries, a required block id, a nullable title and
 * CelebrityAdditionalData.
 */
package ru.obvirio.app.landingnew.domain.entity.celebrity

import java.util.ArrayList

import ru.obvirio.app.landingnew.domain.entity.MainPageContract

data class Celebrities(
    val title: String?,
    val celebrities: ArrayList<Celebrity>,
    val blockId: String,
    val additionalData: CelebrityAdditionalData
) : MainPageContract
