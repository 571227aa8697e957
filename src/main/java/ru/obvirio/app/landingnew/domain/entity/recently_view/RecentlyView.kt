package ru.obvirio.app.landingnew.domain.entity.recently_view

import ru.obvirio.app.landingnew.domain.entity.MainPageContract

/** The recently viewed block: its products, then the closing "all" tile. */
data class RecentlyView(
    val id: String,
    val title: String,
    val items: List<RecentlyProduct>
) : MainPageContract
