/*
 * Request for bargain counters; it carries no fields.
 */
package ru.obvirio.app.accountmenu.domain.getbargainbubbles

class GetBargainBubblesAction
