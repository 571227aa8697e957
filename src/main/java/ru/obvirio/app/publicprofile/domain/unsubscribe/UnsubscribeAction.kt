/*
 * Input for unsubscribing, holding only the id of the user to unsubscribe from.
 */
package ru.obvirio.app.publicprofile.domain.unsubscribe

data class UnsubscribeAction(val userId: Long)
