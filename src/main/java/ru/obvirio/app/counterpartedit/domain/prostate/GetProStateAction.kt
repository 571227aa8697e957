/*
 * A single stateless object used as the request for the pro state.
 */
package ru.obvirio.app.counterpartedit.domain.prostate

object GetProStateAction
