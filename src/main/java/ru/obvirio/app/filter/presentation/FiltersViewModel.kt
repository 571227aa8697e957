/*
 * Implements the view's mutation callback and declares the reverse state-change interface.
 */
package ru.obvirio.app.filter.presentation

class FiltersViewModel: FiltersView.StateMutationsListener {
    interface StateChangedListener
}
