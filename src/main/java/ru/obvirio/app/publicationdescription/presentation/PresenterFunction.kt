/*
 * Packs three unrelated callbacks of the description screen into one Function1: kind chooses the
 * branch, and argument carries the presenter or fragment that branch needs. Kind 0 is the event
 * stage that PublicationDescriptionTransformer kind 1 wraps. It keeps GetDescription events, maps
 * each one to a GetDescriptionAction, and hands the actions to the transformer's executing stage,
 * which calls kind 1 for each. Kind 1 asks the repository for the description. Any other kind
 * reports edited text from the fragment to its listener.
 */
package ru.obvirio.app.publicationdescription.presentation

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import ru.obvirio.app.publication.presentation.PublicationContract
import ru.obvirio.app.publicationdescription.domain.GetDescriptionAction

class PresenterFunction(
    val kind: Int,
    val argument: Any
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val presenter = argument as PublicationDescriptionPresenter
                // ofType drops every other event class, so only GetDescription events reach the
                // mapper; input must be an Observable or the cast throws.
                val events = (input as Observable<Any>).ofType(
                        PublicationDescriptionContract.Event.GetDescription::class.java
                )
                // Adapter kind 5 falls to the adapter's default branch, so toAction must return a
                // GetDescriptionAction for every event it gets.
                ObservableMap(
                        events,
                        RxFunctionAdapter(
                                presenter.mapper::toAction,
                                5
                        )
                ).compose(
                        PublicationDescriptionTransformer(
                                presenter,
                                2
                        )
                )
            }
            1 -> {
                // input must be a GetDescriptionAction; the result is whatever the repository returns
                // for it.
                val action = input as GetDescriptionAction
                val useCase = (argument as PublicationDescriptionPresenter).getDescriptionUseCase
                // RxFunctionAdapter kind 1 casts this result to ObservableSource, so the
                // repository must return one.
                useCase.repository.getDescription(action)
            }
            else -> {
                // Any other kind handles text input: input must be a CharSequence.
                val text = input as CharSequence
                val fragment = argument as PublicationDescriptionFragment
                // Only report the text when it differs from the stored description
                if (fragment.args().description != text) {
                    // With no listener attached nothing is sent; the third SaveStep3 argument is
                    // always true here.
                    val listener = fragment.listener as PublicationDescriptionFragment.OnFragmentInteractionListener?
                    listener?.onFragmentInteraction(
                            PublicationContract.Event.SaveStep3(
                                    text.toString(),
                                    fragment.productId,
                                    true
                            )
                    )
                }
                // This branch only has an effect, so its Unit result carries nothing.
                Unit
            }
        }
    }

}
