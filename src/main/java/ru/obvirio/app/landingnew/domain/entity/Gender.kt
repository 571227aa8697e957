/*
 * Fixed set of two gender values, FEMALE and MALE, with no extra data.
 */
package ru.obvirio.app.landingnew.domain.entity

enum class Gender {
    FEMALE, MALE
}
