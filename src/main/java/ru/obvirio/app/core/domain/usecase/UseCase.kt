package ru.obvirio.app.core.domain.usecase

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Turns actions into results. A use case is composed into a presenter's stream, where every action
 * starts its own execution, or called for one action. A subclass gives its work either as an
 * Observable in execute or as a blocking block in mapAction.
 */
abstract class UseCase<A : Any, R : Any> : ObservableTransformer<A, R> {

    open fun execute(action: A): Observable<R> = mapAction(action).toObservable()

    /**
     * The blocking form of the work, built with use; a subclass that overrides execute does not
     * need it.
     */
    open fun mapAction(action: A): DataUseCase<R> =
        throw UnsupportedOperationException("${javaClass.simpleName} overrides neither execute nor mapAction")

    protected fun use(block: DataUseCase.Scope<R>.() -> R): DataUseCase<R> = DataUseCase(block)

    operator fun invoke(action: A): Observable<R> = execute(action)

    override fun apply(upstream: Observable<A>): ObservableSource<R> = upstream.flatMap { execute(it) }
}
