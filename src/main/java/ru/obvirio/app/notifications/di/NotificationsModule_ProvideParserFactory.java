/*
 * Supplies a UrlParser for the notifications repository, creating one with the no-argument
 * constructor on each get. Four route patterns with a numeric capture group are also constructed
 * in the same call and then dropped.
 */
package ru.obvirio.app.notifications.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.text.Regex;

import ru.obvirio.app.core.domain.UrlParser;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationsModule_ProvideParserFactory implements Factory<UrlParser> {
    public final NotificationsModule module;

    public NotificationsModule_ProvideParserFactory(NotificationsModule module) {
        this.module = module;
    }

    @Override
    public final UrlParser get() {
        UrlParser parser = new UrlParser();
        // Route patterns are compiled here; the instances are not kept
        new Regex("/account/products/items/(\\d+)/sale-confirmation");
        // Each pattern captures the numeric id as group one, for example /account/orders/42 gives
        // 42.
        new Regex("/account/orders/(\\d+)");
        new Regex("/products/(\\d+)");
        new Regex("/account/offers/(\\d+)");
        // A new parser per call; the notifications component wraps this factory in DoubleCheck, so
        // its repository receives a single parser.
        return parser;
    }
}
