/*
 * Page block that wraps exactly one Banner under a block id.
 */
package ru.obvirio.app.landingnew.domain.entity.banner

import ru.obvirio.app.landingnew.domain.entity.MainPageContract

data class SingleBanner(
    val blockId: String,
    val banner: Banner
) : MainPageContract
