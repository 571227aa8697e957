/*
 * Sealed, so all implementations share this module and package, and when can cover them
 * exhaustively.
 */
package ru.obvirio.app.main.presentation

sealed interface ResultEmit
