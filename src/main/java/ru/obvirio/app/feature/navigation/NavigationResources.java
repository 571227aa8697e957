/*
 * Final class with no members; it carries no state or logic.
 */
package ru.obvirio.app.feature.navigation;

public final class NavigationResources {
}
