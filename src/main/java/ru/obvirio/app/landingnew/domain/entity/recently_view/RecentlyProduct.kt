package ru.obvirio.app.landingnew.domain.entity.recently_view

/** An entry of the recently viewed row. */
sealed interface RecentlyProduct
