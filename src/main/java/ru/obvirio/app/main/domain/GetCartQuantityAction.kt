package ru.obvirio.app.main.domain

/**
 * Asks for the number of items in the cart; carries no input.
 */
class GetCartQuantityAction
