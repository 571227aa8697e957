/*
 * Holds an optional description that defaults to null when omitted.
 */
package ru.obvirio.app.landingnew.domain.entity.product

data class SingleProductAdditionalData (
    val description: String? = null
)
