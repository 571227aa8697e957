/*
 * Builds, on demand, the values the price calculator fragment needs, chosen by iband. A value of 0
 * gives the three condition options with localized labels, and 1 gives a year list for the age
 * picker. Any other value creates a new SimpleBottomDialog on the fragment's context. Each branch
 * calls requireContext, so it must run only while the fragment is attached.
 */
package ru.obvirio.app.publicationcondition.presentation

import java.util.Calendar
import ru.obvirio.app.R
import ru.obvirio.app.publicationcondition.presentation.PublicationPriceCalculatorFragment.Age
import ru.obvirio.app.publicationcondition.presentation.PublicationPriceCalculatorFragment.Condition

class PriceCalculatorSource(val fragment: PublicationPriceCalculatorFragment, val iband: Int):
    Function0<Any?> {
    override fun invoke(): Any? {
        when (iband) {
            0 -> {
                val context = fragment.requireContext()
                return listOf(
                    Condition(context.getString(R.string.publicationpricecalculator_new), Condition.CONDVAL.NEW),
                    Condition(context.getString(R.string.condition_excellent), Condition.CONDVAL.EXCELLENT),
                    Condition(context.getString(R.string.condition_good), Condition.CONDVAL.GOOD)
                )
            }
            1 -> {
                val context = fragment.requireContext()
                val currentYear = Calendar.getInstance()[Calendar.YEAR]

                // Covers sixteen years, newest first, so the current year sits at index 0.
                val range = currentYear downTo currentYear - 15
                return range.map {
                    val age = currentYear - it
                    // Age is the number of years since that year: ages 0–1 map to YEAR, 2–3 to
                    // THREE, 4–5 to FIVE and 6–15 to FIFTEEN. For example, the year three before
                    // the current one gives age 3 and THREE.
                    val agenum: Age.AGEVAL = when {
                        age <= 1 -> {
                            Age.AGEVAL.YEAR
                        }
                        age <= 3 -> {
                            Age.AGEVAL.THREE
                        }
                        age <= 5 -> {
                            Age.AGEVAL.FIVE
                        }
                        else -> {
                            Age.AGEVAL.FIFTEEN
                        }
                    }
                    Age(it.toString(), agenum)
                }
            }
            else -> {
                val context= fragment.requireContext()
                return SimpleBottomDialog(context)
            }
        }
    }
}
