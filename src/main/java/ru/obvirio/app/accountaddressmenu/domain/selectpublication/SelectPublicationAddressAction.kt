package ru.obvirio.app.accountaddressmenu.domain.selectpublication

/**
 * Сохранение выбранного адреса для публикации
 */
data class SelectPublicationAddressAction(
        val addressId: Long,
        val publicationId: Long
)
