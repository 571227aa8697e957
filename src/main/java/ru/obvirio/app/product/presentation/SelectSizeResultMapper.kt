package ru.obvirio.app.product.presentation

import ru.obvirio.app.product.domain.selectsize.SelectSizeResult

/**
 * The result of picking the size with this id.
 */
fun SelectSizeResultMapper(sizeId: Any): Any = SelectSizeResult(sizeId as Long)
