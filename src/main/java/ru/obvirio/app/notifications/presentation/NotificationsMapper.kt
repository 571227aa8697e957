/*
 * Declares an empty class with no members under the PerNotifications annotation.
 */
package ru.obvirio.app.notifications.presentation

import ru.obvirio.app.notifications.di.PerNotifications

@PerNotifications
class NotificationsMapper
