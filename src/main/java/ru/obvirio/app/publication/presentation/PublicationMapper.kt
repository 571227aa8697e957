/*
 * Each toAction overload makes a new EventTo…Action converter, passes the mapper itself in,
 * invokes it on the event and casts the general SavePublicationAction result back to that step's
 * subtype. Because each converter constructs exactly that subtype, these casts cannot fail, and
 * callers get the concrete action type.
 */
package ru.obvirio.app.publication.presentation

import ru.obvirio.app.publication.di.PerPublication
import ru.obvirio.app.publication.domain.SavePublicationAction

/**
 * Turns the save events of the form's steps into the actions of SavePublicationUseCase.
 */
@PerPublication
class PublicationMapper {

    fun toAction(event: PublicationContract.Event.SaveStep1) = EventToStep1Action(this)(event) as SavePublicationAction.Step1

    fun toAction(event: PublicationContract.Event.SaveStep3) = EventToStep3Action(this)(event) as SavePublicationAction.Step3

    fun toAction(event: PublicationContract.Event.SaveStep4) = EventToStep4Action(this)(event) as SavePublicationAction.Step4

    fun toAction(event: PublicationContract.Event.SaveStep5) = EventToStep5Action(this)(event) as SavePublicationAction.Step5

    fun toAction(event: PublicationContract.Event.SaveStep6) = EventToStep6Action(this)(event) as SavePublicationAction.Step6
}
