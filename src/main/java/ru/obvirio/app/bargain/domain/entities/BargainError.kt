/*
 * Bargain failures, each carrying a TextResource to show the user. IncorrectTextEntered treats all
 * its instances as equal and offers a shared instance built from the cd_error string, while
 * BackendError also keeps the raw error text.
 */
package ru.obvirio.app.bargain.domain.entities

import ru.obvirio.app.R
import ru.obvirio.app.base.presentation.resources.TextResource
import ru.obvirio.app.base.presentation.resources.fromStringRes

sealed class BargainError(open val resource: TextResource) {
    class IncorrectTextEntered(resource: TextResource) : BargainError(resource) {
        // All instances are treated as the same value
        override fun equals(other: Any?): Boolean = this === other || other is IncorrectTextEntered

        /**
         * A constant hash matches equals, since every instance compares equal to every other.
         */
        override fun hashCode(): Int = 753360499

        override fun toString(): String = "IncorrectTextEntered"

        companion object {
            val instance = IncorrectTextEntered(R.string.cd_error.fromStringRes())
        }
    }

    data class BackendError(val message: TextResource, val error: String?) : BargainError(message)
}
