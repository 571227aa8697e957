/*
 * Parameterless action object that requests the search menu's initial data load.
 */
package ru.obvirio.app.search.menu.domain.initial

object LoadInitDataAction
