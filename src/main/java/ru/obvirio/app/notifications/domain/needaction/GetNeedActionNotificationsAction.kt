/*
 * Carries no data; the use case passes it to the repository unchanged.
 */
package ru.obvirio.app.notifications.domain.needaction

class GetNeedActionNotificationsAction
