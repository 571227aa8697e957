package ru.obvirio.app.product.presentation

/**
 * The size id a SelectSize event picks.
 */
fun SelectSizeIdMapper(event: Any): Any = (event as ProductContract.Event.SelectSize).sizeId
