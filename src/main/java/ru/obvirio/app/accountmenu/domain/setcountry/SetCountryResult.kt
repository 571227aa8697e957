/*
 * Outcome of setCountry; unlike the Rx results, it does not implement Result.
 */
package ru.obvirio.app.accountmenu.domain.setcountry

sealed class SetCountryResult {

    object Success : SetCountryResult()

    class Error(val error: String?) : SetCountryResult()

    object NoInternetConnection : SetCountryResult()
}
