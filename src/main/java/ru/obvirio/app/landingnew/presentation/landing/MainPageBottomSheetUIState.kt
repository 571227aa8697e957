/*
 * Describes what the main page bottom sheet shows: either label content or onboarding for one
 * country.
 */
package ru.obvirio.app.landingnew.presentation.landing

import ru.obvirio.app.address.domain.entities.Country

sealed class MainPageBottomSheetUIState {
    class LabelContent : MainPageBottomSheetUIState() {
        /**
         * The seed is random, and equals compares only it, so each new instance almost always
         * differs from any other.
         */
        val seed: Long = (0..Long.MAX_VALUE).random()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LabelContent) return false
            return seed == other.seed
        }

        override fun hashCode(): Int = seed.hashCode()

        override fun toString(): String = "LabelContent(seed=$seed)"
    }

    data class CountryOnboarding(val country: Country) : MainPageBottomSheetUIState()
}
