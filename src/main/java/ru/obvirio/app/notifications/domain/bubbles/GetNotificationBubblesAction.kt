/*
 * Carries no data; only its type asks for the counters.
 */
package ru.obvirio.app.notifications.domain.bubbles

class GetNotificationBubblesAction
