package ru.obvirio.app.accountpushnotifications.presentation

object AccountPushNotificationsSettingsMapper {

}
