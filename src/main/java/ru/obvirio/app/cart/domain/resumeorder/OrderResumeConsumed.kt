/*
 * Result that tells the reducer the pending resume-order event was handled.
 */
package ru.obvirio.app.cart.domain.resumeorder

import ru.obvirio.app.core.domain.model.Result

object OrderResumeConsumed : Result
