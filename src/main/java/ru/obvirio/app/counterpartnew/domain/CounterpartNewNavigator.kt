package ru.obvirio.app.counterpartnew.domain

/**
 * Where the requisites screen leads: a requisite's form (a new one for a null id), card binding,
 * and back.
 */
interface CounterpartNewNavigator {

    fun openCounterpart(id: Long?)

    fun openCardBinding()

    fun back()
}
