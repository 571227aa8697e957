/*
 * Page item carrying only a title; it can be attached to a Banners block.
 */
package ru.obvirio.app.landingnew.domain.entity

data class AdvBanner(val title: String) : MainPageContract
