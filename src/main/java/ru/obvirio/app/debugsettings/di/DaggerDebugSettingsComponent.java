/*
 * Defines the debug settings Dagger types: a Builder that only holds an ApplicationComponent
 * field, and a component with no members.
 */
package ru.obvirio.app.debugsettings.di;

import dagger.internal.DaggerGenerated;

import ru.obvirio.app.core.di.ApplicationComponent;

@DaggerGenerated
public final class DaggerDebugSettingsComponent {
    public static final class Builder {
        public ApplicationComponent applicationComponent;
    }

    public static final class DebugSettingsComponentImpl implements DebugSettingsComponent {
    }
}
