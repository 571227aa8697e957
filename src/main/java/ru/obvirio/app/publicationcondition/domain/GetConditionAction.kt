package ru.obvirio.app.publicationcondition.domain

/** Asks for the condition, price and defects of the draft conditionId names (its product id). */
class GetConditionAction(val conditionId: Long)
