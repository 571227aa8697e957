/*
 * Declares an empty action class with no fields or methods, so its instances carry no data.
 */
package ru.obvirio.app.search.domain.userhistory

class GetUserHistoryAction
