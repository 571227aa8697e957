/*
 * Carries no data, because listing the celebrity accounts needs no parameters.
 */
package ru.obvirio.app.celebrities.domain

class GetCelebritiesAction
