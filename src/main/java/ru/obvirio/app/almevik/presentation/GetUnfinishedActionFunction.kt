package ru.obvirio.app.almevik.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetUnfinishedActionFunction(
  arity: Int,
  receiver: Any?,
  owner: Class<*>?,
  name: String?,
  signature: String?,
  flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
  /**
   * receiver must be a AlmeVikMapper and event a GetUnfinished event, or the cast throws
   * ClassCastException.
   */
  override fun invoke(event: Any?): Any? =
    (receiver as AlmeVikMapper).invoke(event as AlmeVikContract.Event.GetUnfinished)
}
