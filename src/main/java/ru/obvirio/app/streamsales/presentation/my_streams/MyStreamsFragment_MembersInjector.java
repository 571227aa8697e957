package ru.obvirio.app.streamsales.presentation.my_streams;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger member injector for MyStreamsFragment. Its body declares no fields or methods.
 */
@QualifierMetadata
@DaggerGenerated
public final class MyStreamsFragment_MembersInjector implements MembersInjector<MyStreamsFragment> {
}
