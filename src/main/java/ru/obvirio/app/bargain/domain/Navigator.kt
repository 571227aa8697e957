/*
 * Navigation contract: navigate to a Destination, or step back.
 */
package ru.obvirio.app.bargain.domain

interface Navigator {
    fun navigate(destination: Destination)

    fun goBack()
}
