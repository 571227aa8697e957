/*
 * Supplies a new FileLoader on each get call, constructed with the Context that the stored
 * javax.inject.Provider returns at that moment.
 */
package ru.eltebex.chat_sdk.data.repository.api.loader.file;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FileLoader_Factory implements Factory<FileLoader> {
    /**
     * Read anew on each get, so a provider that returns different contexts yields loaders bound to
     * different ones.
     */
    public final Provider<Context> contextProvider;

    public FileLoader_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override // javax.inject.Provider
    public final FileLoader get() {
        return new FileLoader(this.contextProvider.get());
    }
}
