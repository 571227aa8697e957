/*
 * Mutable flags for each filter kind; only attrs is nullable.
 */
package ru.obvirio.app.filter.presentation

data class AvailableFilterTypes(
    var sort: Boolean = false,
    var brand: Boolean = false,
    var attrs: Boolean? = null,
    var size: Boolean = false
) {
}
