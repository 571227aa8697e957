package ru.obvirio.app.main.domain

/**
 * Asks for the unread notification count; carries no input.
 */
class GetUnreadNotificationsAction
