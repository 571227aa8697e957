package ru.obvirio.app.almevik.presentation

import javax.inject.Inject

import ru.obvirio.app.almevik.di.PerAlmeVik

/**
 * One instance per PerAlmeVik scope. It has no dependencies.
 */
@PerAlmeVik
class AlmeVikMapper @Inject constructor(

)
