/*
 * Declares the address screen's model: the events the fragment sends, and one State made of three
 * independent parts, which are the loaded address, the save status and the delete status.
 */
package ru.obvirio.app.accountaddress.presentation

interface AccountAddressContract {

    sealed class AccountAddressState {
        /**
         * Every field but region is non-null here, so the fragment can set them on its text fields
         * directly.
         */
        class Success(
                val lastName: String,
                val firstName: String,
                val middleName: String,
                val phone: String,
                val region: String?,
                val city: String,
                val street: String,
                val house: String,
                val apt: String
        ) : AccountAddressState()

        object Idle : AccountAddressState()

        object Loading : AccountAddressState()

        object Error : AccountAddressState()
    }

    sealed class UpdateState {
        object Idle : UpdateState()

        object Loading : UpdateState()

        object Success : UpdateState()

        class Error(val message: String?) : UpdateState()
    }

    /**
     * The delete status reuses the UpdateState type, so both operations share Idle, Loading,
     * Success and Error.
     */
    data class State(
            val addressState: AccountAddressState,
            val updateState: UpdateState,
            val deleteState: UpdateState
    )

    sealed class Event {
        class CheckErrors : Event()

        class GetAddress(val addressId: Long) : Event()

        /**
         * addressId is null when the fragment has no stored address, so the event describes a new
         * address.
         */
        class UpdateAddress(
                val addressId: Long?,
                val lastName: String,
                val firstName: String,
                val middleName: String?,
                val phone: String,
                val region: String?,
                val city: String,
                val street: String,
                val house: String,
                val apt: String) : Event()

        class DeleteAddress(val addressId: Long) : Event()
    }
}
