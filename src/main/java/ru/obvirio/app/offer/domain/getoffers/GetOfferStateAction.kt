package ru.obvirio.app.offer.domain.getoffers

/** The offer on a product (of a size, when given). */
class GetOfferStateAction(val productId: Long, val sizeId: Long?)
