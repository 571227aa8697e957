/*
 * Names the counterpart to load by id; equal ids give equal actions.
 */
package ru.obvirio.app.counterpartedit.domain.getcountepart

data class GetCounterpartAction(val id: Long)
