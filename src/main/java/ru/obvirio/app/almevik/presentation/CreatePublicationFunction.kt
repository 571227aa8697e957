/*
 * Wraps a bound reference to CreatePublicationUseCase.invoke as a one-argument function over Any,
 * returning the use case's result untyped.
 */
package ru.obvirio.app.almevik.presentation

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.obvirio.app.almevik.domain.CreatePublicationAction
import ru.obvirio.app.almevik.domain.CreatePublicationUseCase

internal class CreatePublicationFunction(
  arity: Int,
  receiver: Any?,
  owner: Class<*>?,
  name: String?,
  signature: String?,
  flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
  /**
   * receiver must be a CreatePublicationUseCase and action a CreatePublicationAction, or the cast
   * throws ClassCastException.
   */
  override fun invoke(action: Any?): Any? = (receiver as CreatePublicationUseCase).invoke(action as CreatePublicationAction)
}
