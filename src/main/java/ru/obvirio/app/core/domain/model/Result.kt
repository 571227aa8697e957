package ru.obvirio.app.core.domain.model

/**
 * Marker for everything a use case or repository emits towards a presenter's state reducer.
 */
interface Result
