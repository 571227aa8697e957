package ru.obvirio.app.celebrities.domain.subscribeall

/** The ids of the users to follow. */
class SubscribeAllAction(val items: List<Long>)
