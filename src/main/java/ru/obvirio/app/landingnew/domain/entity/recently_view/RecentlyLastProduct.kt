package ru.obvirio.app.landingnew.domain.entity.recently_view

/** The tile that closes the row and opens the whole list. */
object RecentlyLastProduct : RecentlyProduct
