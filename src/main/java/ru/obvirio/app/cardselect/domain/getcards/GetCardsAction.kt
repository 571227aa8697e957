/*
 * Carries no data; it only selects the card-list request.
 */
package ru.obvirio.app.cardselect.domain.getcards

class GetCardsAction
