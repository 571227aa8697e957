package ru.obvirio.app.streamsales.presentation.my_streams;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger member injector for ProfileStreamsScreen. Its body declares no fields or methods.
 */
@QualifierMetadata
@DaggerGenerated
public final class ProfileStreamsScreen_MembersInjector implements MembersInjector<ProfileStreamsScreen> {
}
