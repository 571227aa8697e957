/*
 * Declares an empty abstract base type with no members or behaviour of its own.
 */
package ru.obvirio.app.profile.payment_details.domain

abstract class Destination
