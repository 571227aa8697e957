package ru.obvirio.app.accountaddressmenu.domain.getpublication

/**
 * Отображает выбранный адрес для публикации
 */
data class GetPublicationSelectedAction(val publicationId: Long)
