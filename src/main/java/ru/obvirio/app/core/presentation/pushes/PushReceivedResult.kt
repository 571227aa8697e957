/*
 * Stateless marker Result that PushesService sends to the mediator after it handles a push.
 */
package ru.obvirio.app.core.presentation.pushes

import ru.obvirio.app.core.domain.model.Result

class PushReceivedResult : Result
