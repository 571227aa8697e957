/*
 * Wraps a bound reference to the mapper's CreatePublication overload as an untyped one-argument
 * function.
 */
package ru.obvirio.app.almevik.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CreatePublicationActionFunction(
  arity: Int,
  receiver: Any?,
  owner: Class<*>?,
  name: String?,
  signature: String?,
  flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
  /**
   * Throws ClassCastException unless receiver is an AlmeVikMapper and event is a CreatePublication
   * event.
   */
  override fun invoke(event: Any?): Any? =
    (receiver as AlmeVikMapper).invoke(event as AlmeVikContract.Event.CreatePublication)
}
