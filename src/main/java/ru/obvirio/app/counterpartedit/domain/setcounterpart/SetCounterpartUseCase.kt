/*
 * Types a PerCounterpartEdit-scoped use case from SetCounterpartAction to SetCounterpartResult,
 * built by injection with CounterpartEditRepository held in a private field.
 */
package ru.obvirio.app.counterpartedit.domain.setcounterpart

import javax.inject.Inject
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.counterpartedit.di.PerCounterpartEdit
import ru.obvirio.app.counterpartedit.domain.CounterpartEditRepository

@PerCounterpartEdit
class SetCounterpartUseCase @Inject constructor(
    private val repository: CounterpartEditRepository,
) : UseCase<SetCounterpartAction, SetCounterpartResult>()
