/*
 * A class with no members and no constructor parameters.
 */
package ru.obvirio.app.catalog.domain.getfilters

class GetFiltersDataUseCase
