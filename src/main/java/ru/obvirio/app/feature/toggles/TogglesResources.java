/*
 * Declares an empty final class with no fields or methods.
 */
package ru.obvirio.app.feature.toggles;

public final class TogglesResources {
}
