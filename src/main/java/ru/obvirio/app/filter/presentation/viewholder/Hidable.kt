/*
 * Empty interface that every view holder class in this package implements as a shared type.
 */
package ru.obvirio.app.filter.presentation.viewholder

interface Hidable {
}
