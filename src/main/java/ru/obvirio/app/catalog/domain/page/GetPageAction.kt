package ru.obvirio.app.catalog.domain.page

/**
 * The request parameters of one catalog page. type is true when the page starts a new list (new
 * filters), so the items loaded so far are dropped.
 */
class GetPageAction(
    val params: LinkedHashMap<String, String>,
    val type: Boolean
)
