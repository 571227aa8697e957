/*
 * Declares a class with no parameters, properties or methods.
 */
package ru.obvirio.app.localization

class UiLocalizer()
