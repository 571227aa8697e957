/*
 * A closed set of four constants, whose declaration order gives ordinals 0 to 3.
 */
package ru.obvirio.app.main.presentation

enum class PreviousProduct {
    MAIN,
    SECOND_MAIN,
    CATALOG,
    UNKNOWN
}
