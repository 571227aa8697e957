/*
 * Empty final class; it declares no fields, methods or constructors.
 */
package ru.obvirio.app.feature.core.app.scope;

public final class AppScopeResources {
}
