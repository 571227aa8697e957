/*
 * Empty marker interface that lets different block types share one page list.
 */
package ru.obvirio.app.landingnew.domain.entity

interface MainPageContract
