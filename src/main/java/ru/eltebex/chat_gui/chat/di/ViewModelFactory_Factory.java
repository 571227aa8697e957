/*
 * Provider type for ViewModelFactory whose get throws a NullPointerException on every call, since
 * throw null raises one; ChatUiComponentImpl constructs its ViewModelFactory directly instead.
 */
package ru.eltebex.chat_gui.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
    @Override // javax.inject.Provider
    public final ViewModelFactory get() {
        throw null;
    }
}
