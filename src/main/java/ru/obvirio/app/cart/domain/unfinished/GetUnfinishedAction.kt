/*
 * Field-free request for unfinished orders, kept as a single shared object.
 */
package ru.obvirio.app.cart.domain.unfinished

object GetUnfinishedAction
