/*
 * Toolbar badge counts: a wish count and a cart count, as plain integers.
 */
package ru.obvirio.app.landingnew.domain.entity.badges

data class ToolbarBadges(val wishCount: Int, val cartCount: Int)
