/*
 * Maps a numeric branch to one action: 0 sends OnBack, 1 and 2 send CloseDialog to the intent
 * handler in payload, and any other value returns the fragment's viewModelFactory.
 */
package ru.obvirio.app.country.selector.presentation

import ru.obvirio.app.country.selector.presentation.models.CountrySelectorIntent

class CountrySelectorBranchAction(
    private val branch: Int,
    private val payload: Any?,
) : () -> Any?  {
    override fun invoke(): Any? {
        return when (branch) {
            0 -> (payload as (CountrySelectorIntent) -> Unit)(CountrySelectorIntent.OnBack)
            1 -> (payload as (CountrySelectorIntent) -> Unit)(CountrySelectorIntent.CloseDialog)
            2 -> (payload as (CountrySelectorIntent) -> Unit)(CountrySelectorIntent.CloseDialog)
            else -> (payload as CountrySelectorFragment).viewModelFactory
        }
    }
}
