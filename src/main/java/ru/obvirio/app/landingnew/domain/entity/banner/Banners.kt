/*
 * Page block of several banners under one block id, with an optional AdvBanner that is null when
 * absent.
 */
package ru.obvirio.app.landingnew.domain.entity.banner

import ru.obvirio.app.landingnew.domain.entity.AdvBanner
import ru.obvirio.app.landingnew.domain.entity.MainPageContract

data class Banners(
    val blockId: String,
    val banners: ArrayList<Banner>,
    val advBanner: AdvBanner?
) : MainPageContract
