/*
 * Declares a view contract holding only a nested, member-less click-listener interface.
 */
package ru.obvirio.app.filter.presentation

interface FilterView {
    interface OnClickListener
}
