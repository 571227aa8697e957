/*
 * Declares an empty marker interface that toggle entities like SimpleToggle implement.
 */
package ru.obvirio.app.feature.toggles.entity

interface Toggle {
}
