package ru.obvirio.app.core.domain.usecase

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * A blocking piece of use-case work: on subscription the block runs, may emit intermediate results
 * such as Loading, and its value is emitted last.
 */
class DataUseCase<R : Any>(private val block: Scope<R>.() -> R) {

    class Scope<R : Any>(private val emitter: ObservableEmitter<R>) {
        fun emit(result: R) {
            emitter.onNext(result)
        }
    }

    fun toObservable(): Observable<R> = Observable.create { emitter ->
        try {
            val result = Scope(emitter).block()
            emitter.onNext(result)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.tryOnError(e)
        }
    }
}
