package di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.obvirio.app.bargain.data.PreferencesImpl
import ru.obvirio.app.core.data.MindBoxApp
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.localization.LocaleSettingsFeatureImpl
import ru.obvirio.app.localization.domain.LocaleSettingsInteractor

/**
 * Koin definitions of the app module sharing one class; [id] selects the object that is built.
 */
class DependencyFactory(private val id: Int) : (Scope, ParametersHolder) -> Any? {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (id) {
        2 -> LocaleSettingsFeatureImpl(LocaleSettingsInteractor(scope.get()))
        3 -> PreferencesImpl(scope.androidContext())
        4 -> MindBoxApp(scope.androidContext())
        // The one Router of the app graph, so Koin and Dagger users navigate the same way.
        5 -> AndroidApplication.appComponent().router()
        else -> throw IllegalArgumentException("No definition $id")
    }
}
