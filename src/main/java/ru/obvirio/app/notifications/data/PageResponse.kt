package ru.obvirio.app.notifications.data

/** One page of a feed; page counts from 1 and the last one is totalPages. */
class PageResponse<T>(
    val items: List<T>,
    val page: Int,
    val totalPages: Int,
    val isRefresh: Boolean
)
