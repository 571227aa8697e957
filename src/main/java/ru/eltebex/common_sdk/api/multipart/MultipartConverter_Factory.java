/*
 * Creates a MultipartConverter around a ContentResolver from the module's content resolver
 * factory. The constructor only stores that factory; each get() asks it for a resolver and builds
 * a new converter, with no caching here.
 */
package ru.eltebex.common_sdk.api.multipart;

import android.content.ContentResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.eltebex.common_sdk.di.EltebexCommonModuleProvides_ContentResolverFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MultipartConverter_Factory implements Factory<MultipartConverter> {
    public final EltebexCommonModuleProvides_ContentResolverFactory contentResolverProvider;

    public MultipartConverter_Factory(EltebexCommonModuleProvides_ContentResolverFactory contentResolverProvider) {
        this.contentResolverProvider = contentResolverProvider;
    }

    @Override
    public final MultipartConverter get() {
        // The resolver is fetched per call, so each converter receives whatever the module factory
        // returns at that moment.
        return new MultipartConverter(this.contentResolverProvider.get());
    }
}
