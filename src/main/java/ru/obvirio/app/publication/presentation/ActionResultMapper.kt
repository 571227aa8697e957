/*
 * Builds the publication save pipeline and the per-step save streams, choosing its behaviour by
 * kind. Kind 0 takes the shared event Observable with a PublicationPresenter target. Kinds 1 to 5
 * turn one save action into a stream of results, and any other kind stores a user id on a
 * PublicationActivity. Kind 0 splits the events by type and maps each one to its action with
 * ActionStepMapper. It then hands each action to EventTransformer, which switchMaps it through
 * ConsumerAdapter into a new ActionResultMapper of kind 1 to 5. A target of the wrong type for the
 * kind fails with ClassCastException.
 */
package ru.obvirio.app.publication.presentation

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import kotlin.Unit
import ru.obvirio.app.main.data.models.UserEntity
import ru.obvirio.app.publication.domain.SavePublicationAction
import ru.obvirio.app.publication.domain.SavePublicationResult

/**
 * Implements Function1 so that one class can fill every role; kind is fixed at construction, and
 * each invoke runs only that kind's branch.
 */
class ActionResultMapper(
    private val kind: Int,
    private val target: Any
) : Function1<Any?, Any> {
    override fun invoke(t: Any?): Any {
        return when (kind) {
            // Example of the routing: ActionStepMapper kind 2 maps a SaveStep3 event to a Step3
            // action, and EventTransformer kind 2 switchMaps that action into ActionResultMapper
            // kind 4, which builds Step3SaveStarted. For steps 1, 4, 5 and 6 the three kinds are
            // 1/1/1, 3/3/5, 4/4/3 and 0/5/2.
            0 -> {
                // Under EventTransformer kind 0 this is the published upstream, so all five ofType
                // branches share one subscription to the events.
                val source = t as Observable<*>
                val presenter = target as PublicationPresenter

                val step1 = ObservableMap(
                    source.ofType(PublicationContract.Event.SaveStep1::class.java),
                    ActionStepMapper<PublicationContract.Event.SaveStep1, SavePublicationAction.Step1>(
                        1,
                        presenter.mapper::toAction
                    )
                ).compose(EventTransformer(presenter, 1))

                val step3 = ObservableMap(
                    source.ofType(PublicationContract.Event.SaveStep3::class.java),
                    ActionStepMapper<PublicationContract.Event.SaveStep3, SavePublicationAction.Step3>(
                        2,
                        presenter.mapper::toAction
                    )
                ).compose(EventTransformer(presenter, 2))

                val step4 = ObservableMap(
                    source.ofType(PublicationContract.Event.SaveStep4::class.java),
                    ActionStepMapper<PublicationContract.Event.SaveStep4, SavePublicationAction.Step4>(
                        3,
                        presenter.mapper::toAction
                    )
                ).compose(EventTransformer(presenter, 3))

                val step5 = ObservableMap(
                    source.ofType(PublicationContract.Event.SaveStep5::class.java),
                    ActionStepMapper<PublicationContract.Event.SaveStep5, SavePublicationAction.Step5>(
                        4,
                        presenter.mapper::toAction
                    )
                ).compose(EventTransformer(presenter, 4))

                // Step6 joins in a second merge. Merge keeps no order between branches, so results
                // from different steps interleave as their saves emit.
                val steps = Observable.merge(step1, step3, step4, step5)

                val step6 = ObservableMap(
                    source.ofType(PublicationContract.Event.SaveStep6::class.java),
                    ActionStepMapper<PublicationContract.Event.SaveStep6, SavePublicationAction.Step6>(
                        0,
                        presenter.mapper::toAction
                    )
                ).compose(EventTransformer(presenter, 5))

                Observable.merge(steps, step6)
            }
            // Kinds 1 to 5 share one shape. With skipSave set, only the Started result is emitted
            // and the use case is not called. Otherwise save runs, and startWith puts the same
            // Started result ahead of everything save emits, so downstream sees the start before
            // any outcome.
            1 -> {
                val action = t as SavePublicationAction.Step1

                if (action.skipSave) {
                    Observable.just(
                        SavePublicationResult.Step1SaveStarted(
                            action.id,
                            action.text,
                            action.items,
                            action.params,
                            action.flag
                        )
                    )
                } else {
                    (target as PublicationPresenter)
                        .savePublicationUseCase
                        .save(action)
                        .startWith(
                            SavePublicationResult.Step1SaveStarted(
                                action.id,
                                action.text,
                                action.items,
                                action.params,
                                action.flag
                            )
                        )
                }
            }
            2 -> {
                val action = t as SavePublicationAction.Step6

                if (action.skipSave) {
                    // params is cast to Map while the result is built; a value that is not a Map
                    // throws ClassCastException before anything is emitted.
                    Observable.just(
                        SavePublicationResult.Step6SaveStarted(
                            action.id,
                            action.flag,
                            action.text1,
                            action.text2,
                            action.params as Map<*, *>,
                            action.items
                        )
                    )
                } else {
                    (target as PublicationPresenter)
                        .savePublicationUseCase
                        .save(action)
                        .startWith(
                            SavePublicationResult.Step6SaveStarted(
                                action.id,
                                action.flag,
                                action.text1,
                                action.text2,
                                action.params as Map<*, *>,
                                action.items
                            )
                        )
                }
            }
            3 -> {
                val action = t as SavePublicationAction.Step5

                if (action.skipSave) {
                    Observable.just(
                        SavePublicationResult.Step5SaveStarted(
                            action.id,
                            action.text1,
                            action.text2,
                            action.text3,
                            action.text4,
                            action.text5,
                            action.text6,
                            action.text7
                        )
                    )
                } else {
                    (target as PublicationPresenter)
                        .savePublicationUseCase
                        .save(action)
                        .startWith(
                            SavePublicationResult.Step5SaveStarted(
                                action.id,
                                action.text1,
                                action.text2,
                                action.text3,
                                action.text4,
                                action.text5,
                                action.text6,
                                action.text7
                            )
                        )
                }
            }
            4 -> {
                val action = t as SavePublicationAction.Step3

                if (action.skipSave) {
                    Observable.just(
                        SavePublicationResult.Step3SaveStarted(
                            action.id,
                            action.text
                        )
                    )
                } else {
                    (target as PublicationPresenter)
                        .savePublicationUseCase
                        .save(action)
                        .startWith(
                            SavePublicationResult.Step3SaveStarted(
                                action.id,
                                action.text
                            )
                        )
                }
            }
            5 -> {
                val action = t as SavePublicationAction.Step4

                if (action.skipSave) {
                    Observable.just(
                        SavePublicationResult.Step4SaveStarted(
                            action.id,
                            action.number,
                            action.amount,
                            action.items
                        )
                    )
                } else {
                    (target as PublicationPresenter)
                        .savePublicationUseCase
                        .save(action)
                        .startWith(
                            SavePublicationResult.Step4SaveStarted(
                                action.id,
                                action.number,
                                action.amount,
                                action.items
                            )
                        )
                }
            }
            else -> {
                // A null entity sets pendingProductId to null, replacing any earlier value. The
                // Unit result is discarded when ConsumerAdapter.accept calls this branch.
                val entity = t as UserEntity?
                val id = entity?.userId
                val activity = target as PublicationActivity
                activity.pendingProductId = id
                Unit
            }
        }
    }
}
