package ru.obvirio.app.publicationcondition.presentation

import javax.inject.Inject
import ru.obvirio.app.publicationcondition.di.PerPublicationCondition

/**
 * Has no members; it is injected into the presenter as a constructor dependency.
 */
@PerPublicationCondition
class PublicationConditionMapper @Inject constructor()
