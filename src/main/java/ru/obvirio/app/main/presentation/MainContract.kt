/*
 * Defines what the main screen's presenter accepts and what it renders. Each Event asks for one
 * load or one user action. State holds the user, the categories, their loading, loaded and error
 * flags, and the badge counters. Every State field has a default, so State() is the empty screen
 * before anything loads.
 */
package ru.obvirio.app.main.presentation

import ru.obvirio.app.main.domain.categories.CategoryResponse
import ru.obvirio.app.main.domain.settings.GetSettingsResult
import ru.obvirio.app.main.domain.user.User

interface MainContract {

    sealed class Event {
        data object GetSettings : Event()
        data object GetCategories : Event()
        data object GetUser : Event()
        /**
         * The product travels untyped as Any?, so whatever handles this event has to know what it
         * carries and must allow null.
         */
        data class ProductLiked(val productId: Long, val product: Any?) : Event()
        data class ProductDisliked(val productId: Long) : Event()
        data object GetCartQuantity : Event()
        data class Subscribe(val userId: Long, val subscribe: Boolean) : Event()
        data object GetUnreadNotifications : Event()
        data object GetBubbles : Event()
    }

    /**
     * The main screen's data: the signed-in user, the categories and the counters its badges show.
     */
    data class State(
        val user: User? = null,
        val categories: ArrayList<CategoryResponse>? = null,
        val userLoaded: Boolean = false,
        val userError: Boolean = false,
        val userLoading: Boolean = false,
        val unauthorized: Boolean = false,
        val categoriesLoaded: Boolean = false,
        val categoriesError: Boolean = false,
        val categoriesLoading: Boolean = false,
        val settingsEnabled: Boolean = false,
        val cartQuantity: Int = 0,
        val unreadNotificationsCount: Long = 0,
        val settingsState: SettingsState = SettingsState.Idle,
        val bubblesCount: Int = 0,
    )

    /**
     * Settings stay Idle until a load succeeds. No failure case exists here, so the state only
     * ever holds a successful result.
     */
    sealed class SettingsState {
        data object Idle : SettingsState()
        data class Success(val settings: GetSettingsResult.Success) : SettingsState()
    }
}
