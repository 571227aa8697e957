/*
 * Declares an empty final class; nothing here holds data or logic.
 */
package ru.obvirio.app.feature.core.rest;

public final class CoreRestResources {
}
