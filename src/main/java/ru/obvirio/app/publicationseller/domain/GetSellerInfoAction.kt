package ru.obvirio.app.publicationseller.domain

/** Asks for the seller's contacts and pickup address of the draft productId. */
class GetSellerInfoAction(val productId: Long)
