/*
 * Declares no members, so implementing it adds nothing that must be overridden.
 */
package ru.obvirio.app.product.presentation.widget

interface CompositeButtonInterface
