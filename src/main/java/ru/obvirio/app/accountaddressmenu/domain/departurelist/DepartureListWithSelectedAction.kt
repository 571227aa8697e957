/*
 * Carries the departure id that a departure list request takes.
 */
package ru.obvirio.app.accountaddressmenu.domain.departurelist

class DepartureListWithSelectedAction(val departureId: Long)
