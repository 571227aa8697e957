/*
 * Error value carrying only a text message; it is a data class, not an exception.
 */
package ru.obvirio.app.landingnew.domain.entity

data class NewLandingError(val message: String)
