/*
 * A zero-argument Boolean function: for FRAGMENT_BARGAINS it reads the bargains flag from
 * preferences, which is false if absent.
 */
package ru.obvirio.app.accountmenu.presentation

import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.preferences

class FragmentFlagProvider(private val fragment: MVPFragment<*, *, *, *>, private val fragmentType: Int) :
    () -> Boolean {
    companion object {
        const val FRAGMENT_BARGAINS = 0
        const val FRAGMENT_FILL_ACCOUNT_PAGER = 1
    }

    override fun invoke(): Boolean {
        return when (fragmentType) {
            FRAGMENT_BARGAINS -> fragment.requireContext()
                .preferences().getBoolean("IS_BARGAINS_ENABLED_KEY", false)

            else -> fragment.requireArguments().getBoolean(
                "FillAccountPagerFragment.WITH_BRANDS",
                true
            )
        }
    }
}
