/*
 * Tells a wish apart from its reversal, the two product actions.
 */
package ru.obvirio.app.landingnew.analytics

enum class ProductAction {
    WISH, UNWISH
}
