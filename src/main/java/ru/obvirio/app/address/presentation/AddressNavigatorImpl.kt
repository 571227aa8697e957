/*
 * Implements AddressNavigator's back navigation by calling the supplied callback each time
 * navigateBack is invoked.
 */
package ru.obvirio.app.address.presentation

import android.content.Context
import ru.obvirio.app.address.domain.AddressNavigator

class AddressNavigatorImpl(onBackPress: () -> Unit, activity: Context) : AddressNavigator {

    private val onBackPress: () -> Unit = onBackPress

    override fun navigateBack() {
        onBackPress.invoke()
    }
}
