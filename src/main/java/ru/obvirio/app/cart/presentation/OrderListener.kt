/*
 * Declares an empty interface; it has no members for implementers to provide.
 */
package ru.obvirio.app.cart.presentation

interface OrderListener {}
