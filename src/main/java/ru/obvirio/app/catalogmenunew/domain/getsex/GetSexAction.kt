/*
 * Carries no data, because asking for the account's sex needs no parameters.
 */
package ru.obvirio.app.catalogmenunew.domain.getsex

class GetSexAction
