/*
 * Declares SearchRepository as an interface with no members.
 */
package ru.obvirio.app.search.domain

interface SearchRepository
