package ru.obvirio.app.main.presentation

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import java.util.Objects
import javax.inject.Provider
import ru.obvirio.app.core.providers.SettingsProvider

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class MainNavigator_Factory(private val settingsProvider: Provider<SettingsProvider>) :
    Factory<MainNavigator> {

    override fun get(): MainNavigator {
        // The navigator does not keep the settings provider, but it still has to be present.
        Objects.requireNonNull(settingsProvider.get(), "settingsProvider")
        return MainNavigator()
    }
}
