/*
 * Result carrying a size id that may be null; as a data class it compares by value.
 */
package ru.obvirio.app.product.domain.selectsize

import ru.obvirio.app.core.domain.model.Result

data class SelectSizeResult(val sizeId: Long?) : Result
