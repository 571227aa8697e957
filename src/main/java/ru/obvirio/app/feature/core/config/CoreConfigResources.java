/*
 * Empty final class with no state and no behaviour of its own.
 */
package ru.obvirio.app.feature.core.config;

public final class CoreConfigResources {
}
