/*
 * Request to write push settings; groups is an ArrayList<*>, so any element type compiles.
 */
package ru.obvirio.app.accountpushnotifications.domain.set

class SetPushSettingsAction(@JvmField val groups: ArrayList<*>)
