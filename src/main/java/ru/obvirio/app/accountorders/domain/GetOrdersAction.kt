package ru.obvirio.app.accountorders.domain

/**
 * page starts at 1; finished picks the finished orders instead of those in progress.
 */
class GetOrdersAction(val page: Int, val finished: Boolean)
