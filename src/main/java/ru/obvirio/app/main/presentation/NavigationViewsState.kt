/*
 * Toolbar and drawer settings for one stack entry, made Parcelable so NavigationActivity can save
 * it in a Bundle. Every flag defaults to false, so callers name only the flags that are on; title
 * has no default.
 */
package ru.obvirio.app.main.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NavigationViewsState(
        val isDrawerEnabled: Boolean = false,
        val isUpButtonVisible: Boolean = false,
        val isSellButtonVisible: Boolean = false,
        val isNotificationsButtonVisible: Boolean = false,
        val isCartButtonVisible: Boolean = false,
        val isSearchButtonVisible: Boolean = false,
        val isShareButtonVisible: Boolean = false,
        val isOkButtonVisible: Boolean = false,
        val isNotificationSettingsVisible: Boolean = false,
        val isTitleFontPlayfair: Boolean = false,
        val title: String
) : Parcelable
