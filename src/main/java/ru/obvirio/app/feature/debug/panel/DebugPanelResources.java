/*
 * Empty final class; it has no members, so it carries no state.
 */
package ru.obvirio.app.feature.debug.panel;

public final class DebugPanelResources {
}
