/*
 * Declares a final class with no fields, methods or constructors.
 */
package ru.obvirio.app.feature.env.api;

public final class EnvApiResources {
}
