package ru.obvirio.app.main.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.obvirio.app.feature.navigation.NavigationFeature
import ru.obvirio.app.feature.navigation.entity.Destination

/**
 * Shared by the main screen and its tabs: [updates] fires when the account's data changed (its
 * counters, or a request to go back to the main screen), so the tabs reload what they show.
 */
class MainActivityViewModel(navigationFeature: NavigationFeature) : ViewModel() {

    private val mutableUpdates = MutableLiveData<Unit>()

    val updates: LiveData<Unit> = mutableUpdates

    private val mutableOpenMain = MutableLiveData<Unit>()

    val openMain: LiveData<Unit> = mutableOpenMain

    init {
        viewModelScope.launch {
            navigationFeature.events.collect { destination ->
                when (destination) {
                    Destination.Main -> mutableOpenMain.value = Unit
                }
            }
        }
    }

    fun notifyUpdated() {
        mutableUpdates.value = Unit
    }
}
