package ru.obvirio.app.accountaddressmenu.domain.selectaddress

/**
 * Сохранение выбранного адреса из меню профиля
 */
data class SelectAddressAction(
        val addressId: Long
)
