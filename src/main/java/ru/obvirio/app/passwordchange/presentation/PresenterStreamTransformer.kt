package ru.obvirio.app.passwordchange.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Stream transformer of the presenter.
 * Mode 0 reduces results into states, mode 1 turns events into results,
 * any other mode runs each password change action through the use case.
 */
class PresenterStreamTransformer<Upstream : Any, Downstream : Any>(
    val presenter: PasswordChangePresenter,
    val mode: Int
) : ObservableTransformer<Upstream, Downstream> {

    /**
     * The mode is not checked: any value other than 0 or 1 takes the use-case branch.
     */
    override fun apply(
        observable: Observable<Upstream>
    ): ObservableSource<Downstream> = when (mode) {
        // publish shares one upstream subscription among the branches the pipeline function
        // builds. Adapter kinds 1 to 3 all call the pipeline function alike, so 2 here and 3 below
        // behave the same.
        0 -> observable.publish(
            RxFunctionAdapter<Observable<Upstream>, ObservableSource<Downstream>>(PipelineFunction(presenter, 0), 2)
        )
        1 -> observable.publish(
            RxFunctionAdapter<Observable<Upstream>, ObservableSource<Downstream>>(PipelineFunction(presenter, 1), 3)
        )
        else -> observable.flatMap(
            RxFunctionAdapter<Upstream, ObservableSource<Downstream>>(PipelineFunction(presenter, 2), 1)
        )
    }
}
