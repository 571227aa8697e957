/*
 * Sealed marker for blog entries, implemented by BlogSome and BlogLast.
 */
package ru.obvirio.app.landingnew.domain.entity.blog

sealed interface Blog
