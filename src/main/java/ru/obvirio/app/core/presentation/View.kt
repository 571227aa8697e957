package ru.obvirio.app.core.presentation

import io.reactivex.Observable

/**
 * The screen side of a presenter: the events it sends and the states it shows.
 */
interface View<S, E> {
    fun events(): Observable<E>

    fun render(state: S)
}
