/*
 * Keeps the injected MainPresenter in a fragment that is retained across configuration changes. It
 * rebuilds the main Dagger component when injection fails and disposes the presenter's
 * subscriptions when the fragment is destroyed.
 */
package ru.obvirio.app.main.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.main.di.DaggerMainComponent
import ru.obvirio.app.main.di.MainModule

class MainPresenterFragment : Fragment() {

    @Inject
    lateinit var presenter: MainPresenter

    init {
        retainInstance = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            MainActivity.mainComponent.inject(this)
        } catch (e: Exception) {
            // If injection through the stored component throws, this builds a new component from
            // the application component and the host activity, stores it on MainActivity, and
            // injects again. The host must be a MainActivity.
            MainActivity.mainComponent = DaggerMainComponent.builder()
                .applicationComponent(AndroidApplication.applicationComponent())
                .mainModule(MainModule(activity as MainActivity))
                .build()
            MainActivity.mainComponent.inject(this)
        }
    }

    override fun onDestroy() {
        presenter.disposables?.dispose()
        super.onDestroy()
    }

    var ready: Boolean = true

    companion object {}
}
