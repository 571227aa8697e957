package ru.obvirio.app.streamsales.presentation.show_stream;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no members of its own, so it holds no field-injection code.
 */
@DaggerGenerated
@QualifierMetadata
public final class ShowStreamFragment_MembersInjector implements MembersInjector<ShowStreamFragment> {
}
