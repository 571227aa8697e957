/*
 * Declares the single navigation action the payment-details flow needs: going back.
 */
package ru.obvirio.app.profile.payment_details.domain

interface PaymentDetailsNavigator {

    fun navigateBack()
}
