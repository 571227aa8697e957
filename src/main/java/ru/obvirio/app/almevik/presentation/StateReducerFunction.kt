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
   * Two-argument form of mapper.reduce for scan. p0 is the State built so far and p1 the next
   * Result, and wrong types throw.
   */
  override fun invoke(p0: Any?, p1: Any?): Any? =
    (receiver as AlmeVikMapper).reduce(p0 as AlmeVikContract.State, p1 as Result)
}
