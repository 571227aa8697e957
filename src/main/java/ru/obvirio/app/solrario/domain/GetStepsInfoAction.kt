package ru.obvirio.app.solrario.domain

/** Asks which steps of the draft productId are filled. */
class GetStepsInfoAction(val productId: Long)
