/*
 * Request type for reading push settings; it has no fields.
 */
package ru.obvirio.app.accountpushnotifications.domain.get

class GetPushSettingsAction
