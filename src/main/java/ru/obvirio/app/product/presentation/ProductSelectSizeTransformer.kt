/*
 * Runs each item of an untyped stream through two ResultMapper stages in turn: first the
 * select-size id mapper, whose output must be a Long, then the select-size result mapper, whose
 * output must be a SelectSizeResult. A failed cast errors the stream.
 */
package ru.obvirio.app.product.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class ProductSelectSizeTransformer : ObservableTransformer<Any, Any> {
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> =
            upstream
                    .map(ResultMapper(ResultMapper.SELECT_SIZE_ID_TYPE_INDEX))
                    .map(ResultMapper(ResultMapper.SELECT_SIZE_RESULT_TYPE_INDEX))
}
