/*
 * Declares Const, an empty class with no members.
 */
package ru.obvirio.app.search.domain

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class Const
