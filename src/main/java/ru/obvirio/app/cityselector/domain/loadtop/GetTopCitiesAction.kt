/*
 * The country whose biggest and recent cities are loaded; it may be null.
 */
package ru.obvirio.app.cityselector.domain.loadtop

class GetTopCitiesAction(val countryId: Long?)
