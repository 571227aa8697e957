/*
 * Callbacks for share, sell and notifications, plus a search switch. Empty ignores every callback
 * and reports search as disabled.
 */
package ru.obvirio.app.main.presentation

interface NavigationViewsActionsListener {

    fun onShareClick()
    fun isSearchEnabled(): Boolean
    fun onSellClick()
    fun onNotificationsClick()

    class Empty : NavigationViewsActionsListener {
        override fun onShareClick() {
        }

        override fun isSearchEnabled() = false
        override fun onSellClick() {
        }

        override fun onNotificationsClick() {
        }
    }
}
