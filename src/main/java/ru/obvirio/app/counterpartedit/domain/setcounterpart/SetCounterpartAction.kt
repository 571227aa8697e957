/*
 * Wraps the CounterpartData to be written in a single-field data class.
 */
package ru.obvirio.app.counterpartedit.domain.setcounterpart

import ru.obvirio.app.counterpartedit.domain.CounterpartData

data class SetCounterpartAction(val counterpartData: CounterpartData)
