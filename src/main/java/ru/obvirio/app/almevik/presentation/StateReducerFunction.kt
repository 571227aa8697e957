package ru.obvirio.app.almevik.presentation

import ru.obvirio.app.core.domain.model.Result
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StateReducerFunction(
  arity: Int,
  receiver: Any?,
  owner: Class<*>?,
  name: String?,
  signature: String?,
  flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
  /**
   * Two-argument form of mapper.reduce for scan. state is the State built so far and result the next
   * Result, and wrong types throw.
   */
  override fun invoke(state: Any?, result: Any?): Any? =
    (receiver as AlmeVikMapper).reduce(state as AlmeVikContract.State, result as Result)
}
