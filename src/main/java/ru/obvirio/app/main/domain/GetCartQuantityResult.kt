package ru.obvirio.app.main.domain

import ru.obvirio.app.core.domain.model.Result

/**
 * Items in the cart; 0 for a guest or when the cart could not be read.
 */
data class GetCartQuantityResult(val total: Int) : Result
