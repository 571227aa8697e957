package ru.obvirio.app.streamsales.presentation.play_stream;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger member injector for PlayStreamFragment. Its body declares no fields or methods.
 */
@QualifierMetadata
@DaggerGenerated
public final class PlayStreamFragment_MembersInjector implements MembersInjector<PlayStreamFragment> {
}
