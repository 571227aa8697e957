package ru.obvirio.app.notifications.domain

/** Loads the notifications and marks them all read. */
class SyncNotificationsAction
