package ru.obvirio.app.accountaddress.presentation

import ru.obvirio.app.accountaddress.di.PerAccountAddress

/**
 * Scoped to the account-address component, and it holds no state.
 */
@PerAccountAddress
class AccountAddressMapper {
}
