/*
 * Declares the single call by which a screen can be asked to scroll to the top.
 */
package ru.obvirio.app.landingnew

interface ScrollingToTop {
    fun scrollToTop()
}
