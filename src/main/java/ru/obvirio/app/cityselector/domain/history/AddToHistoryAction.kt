/*
 * Carries the city to record as lately chosen; a null id records nothing.
 */
package ru.obvirio.app.cityselector.domain.history

class AddToHistoryAction(val id: Long?)
