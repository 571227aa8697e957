package ru.obvirio.app.search.menu.data

import ru.obvirio.app.bargain.data.PreferencesImpl
import ru.obvirio.app.core.presentation.AndroidApplication

// Uses the stored search host if there is one, otherwise the default host.
fun getSearchApiUrl(): String {
    // If the context is gone or no host is stored, the default below is used.
    AndroidApplication.contextReference?.get()?.let {
        PreferencesImpl(it).searchHost.takeIf { url -> url.isNotEmpty() }?.let { url -> return url }
    }
    return "https://search-srv.marketplace.example"
}
