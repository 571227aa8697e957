/*
 * Empty final class; nothing in it stores data or runs.
 */
package ru.obvirio.app.feature.legacy.bridge;

public final class LegacyBridgeResources {
}
