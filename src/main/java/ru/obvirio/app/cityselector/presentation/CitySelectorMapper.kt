package ru.obvirio.app.cityselector.presentation

import ru.obvirio.app.cityselector.di.PerCitySelector

/**
 * Scoped with PerCitySelector, so each such component shares one instance.
 */
@PerCitySelector
class CitySelectorMapper
