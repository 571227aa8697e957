package ru.obvirio.app.eltebex.presentation

import javax.inject.Inject

import ru.obvirio.app.eltebex.di.PerElteBex

/**
 * Has no state. The scope annotation gives one instance per component.
 */
@PerElteBex
class ElteBexMapper @Inject constructor(
)
