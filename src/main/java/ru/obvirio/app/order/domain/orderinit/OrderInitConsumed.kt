/*
 * A data-free singleton Result, usable as a plain marker value.
 */
package ru.obvirio.app.order.domain.orderinit

import ru.obvirio.app.core.domain.model.Result

object OrderInitConsumed: Result
