package ru.obvirio.app.cardselect.presentation

import ru.obvirio.app.cardselect.di.PerCardSelect

/**
 * One instance per PerCardSelect component.
 */
@PerCardSelect
class CardSelectMapper
