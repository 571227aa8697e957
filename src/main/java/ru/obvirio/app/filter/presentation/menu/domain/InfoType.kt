package ru.obvirio.app.filter.presentation.menu.domain

/**
 * The explanations a filter row can open: the three conditions and the two seller types.
 */
enum class InfoType {
    TYPE_CONDITION_NEW_BIG,
    TYPE_CONDITION_EXCELLENT_BIG,
    TYPE_CONDITION_GOOD_BIG,
    TYPE_SELLER_PRIVATE_BIG,
    TYPE_SELLER_PRO_BIG
}
