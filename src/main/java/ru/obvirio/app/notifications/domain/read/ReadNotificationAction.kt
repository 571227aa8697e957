/*
 * Names by id the single notification to mark as read.
 */
package ru.obvirio.app.notifications.domain.read

class ReadNotificationAction(val notificationId: Long)
