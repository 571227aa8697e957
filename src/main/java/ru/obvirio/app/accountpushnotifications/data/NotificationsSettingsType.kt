package ru.obvirio.app.accountpushnotifications.data

/** The channel whose notification groups a settings screen shows. */
enum class NotificationsSettingsType { PUSH, EMAIL, WHATSAPP }
