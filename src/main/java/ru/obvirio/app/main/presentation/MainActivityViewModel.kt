package ru.obvirio.app.main.presentation

import android.net.Uri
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

    private val mutableDeepLinks = MutableLiveData<Uri>()

    /** The deep links to open, handed to the main screen. */
    val deepLinks: LiveData<Uri> = mutableDeepLinks

    val deepLinkRouter = DeepLinkRouter { mutableDeepLinks.value = it }

    fun interface DeepLinkRouter {
        fun open(uri: Uri)
    }

    init {
        viewModelScope.launch {
            navigationFeature.events.collect { destination ->
                when (destination) {
                    Destination.Main -> mutableOpenMain.value = Unit
                }
            }
        }
    }

    /** The stories seen on the stories pager of the home page. */
    val seemEvent = MutableLiveData<ResultEmit>()

    fun notifyUpdated() {
        mutableUpdates.value = Unit
    }
}
