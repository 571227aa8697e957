/*
 * Carries the id of the counterpart that a delete request targets.
 */
package ru.obvirio.app.counterpartedit.domain.deletecounterpart

class DeleteCounterpartAction(val counterpartId: Long)
