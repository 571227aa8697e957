package app.landing.bindings

import android.app.Application
import android.content.Context
import android.os.Bundle
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.landingnew.presentation.landing.LandingNewFragment
import ru.obvirio.app.landingnew.presentation.navigator.LandingNewEvents

/**
 * Two-argument callback that picks its behaviour by [kind]:
 * 0 and 1 provide [target] as the application or context, any other kind
 * forwards the country chosen in a fragment result to the landing screen.
 */
class LandingScopeFunction(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : (Any?, Any?) -> Any? {

    /**
     * The first argument is never read. A target of the wrong type throws ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> target as Application
        1 -> target as Context
        else -> {
            // The country under key "country" may be null and is passed on unchecked.
            val bundle = second as Bundle
            (target as LandingNewFragment).landingViewModel.handleEvent(
                LandingNewEvents.CountrySelectResult(bundle.getParcelable<Country>("country"))
            )
            Unit
        }
    }
}
