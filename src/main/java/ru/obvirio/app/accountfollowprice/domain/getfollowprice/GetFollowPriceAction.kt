/*
 * Request to load the followed list; it carries no data.
 */
package ru.obvirio.app.accountfollowprice.domain.getfollowprice

class GetFollowPriceAction
