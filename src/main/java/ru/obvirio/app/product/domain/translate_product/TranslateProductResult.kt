/*
 * Result states for a product translation: success with nullable text, loading or error.
 */
package ru.obvirio.app.product.domain.translate_product

import ru.obvirio.app.core.domain.model.Result

sealed class TranslateProductResult : Result {

    class Success(val translation: String?) : TranslateProductResult()

    object Loading : TranslateProductResult()
    object Error : TranslateProductResult()

}
