/*
 * Sealed marker for celebrity entries, implemented by CelebritySome and CelebrityLast.
 */
package ru.obvirio.app.landingnew.domain.entity.celebrity

sealed interface Celebrity
