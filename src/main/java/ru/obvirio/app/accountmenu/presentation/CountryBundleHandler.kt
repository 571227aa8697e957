/*
 * Receives a fragment result and forwards the Country under the "country" key to a static handler
 * of either the authorized menu fragment (index 0) or the unauthorized one (any other index). The
 * handler runs in a coroutine on that fragment's lifecycleScope.
 */
package ru.obvirio.app.accountmenu.presentation

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.core.presentation.MVPFragment

/**
 * Fragment result handler that passes a selected country back to the account menu screen.
 */
class CountryBundleHandler(
        val fragment: MVPFragment<*, *, *, *>,
        val index: Int
): (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        when(index) {
            0 -> {
                // A missing or null country skips the call. The coroutine is cancelled together
                // with the fragment's lifecycle scope.
                bundle.getParcelable<Country>("country")?.let {
                    (fragment as AccountMenuFragment).lifecycleScope.launch {
                        AccountMenuFragment.onViewCreatedCountry((fragment as AccountMenuFragment), it)
                    }
                }
            }
            else -> {
                bundle.getParcelable<Country>("country")?.let {
                    (fragment as AccountMenuUnauthorizedFragment).lifecycleScope.launch {
                        AccountMenuUnauthorizedFragment.onViewCreatedUnauthorizedCountry((fragment as AccountMenuUnauthorizedFragment), it)
                    }
                }
            }
        }
    }
}
