/*
 * Acts as a zero-argument function whose result is chosen by caseId, which is fixed at
 * construction, so one class can serve as many different lazy suppliers. Depending on the case,
 * invoke builds a DecimalFormat, returns Unit, builds CustomColors, looks up an object in the root
 * scope of the global Koin context, returns the application instance, or throws. Every path runs
 * inside one try block, and its catch rethrows the same throwable unchanged, so callers see the
 * original exception type.
 */
package ru.obvirio.app.accountwishlist.presentation;

import androidx.compose.material.Colors;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.compose.KoinApplicationKt;
import org.koin.compose.error.UnknownKoinContext;
import org.koin.core.context.GlobalContext;

import ru.obvirio.app.bargain.presentation.theme.CustomColors;
import ru.obvirio.app.bargain.presentation.theme.ThemeKt;
import ru.obvirio.app.base.presentation.ComposeContentKt;
import ru.obvirio.app.cardselect.presentation.CardSelectAdapter;
import ru.obvirio.app.cardselect.presentation.CardSelectFragment;
import ru.obvirio.app.catalogmenunew.presentation.NewCatalogMenuFragment;
import ru.obvirio.app.core.presentation.AndroidApplication;
import ru.obvirio.app.core.presentation.BaseActivity;
import ru.obvirio.app.counterpartedit.presentation.CounterpartEditFragment;
import ru.obvirio.app.feature.core.rest.impl.okhttp.helpers.OskCookiePersistor;
import ru.obvirio.app.feature.core.rest.impl.okhttp.helpers.OskPersistentCookieJar;
import ru.obvirio.app.feature.env.EnvFeature;
import ru.obvirio.app.feature.navigation.NavigationFeature;
import ru.obvirio.app.feature.toggles.TogglesFeature;
import ru.obvirio.app.publicationcondition.presentation.PublicationConditionFragment;
import ru.obvirio.app.streamsales.presentation.theme.StreamSalesThemeKt;

public final class DependencyResolverFunction implements Function0 {
    /**
     * Selects the branch taken by invoke; any value outside 0 to 23 lands in default, which
     * throws.
     */
    public final int caseId;

    public DependencyResolverFunction(int caseId) {
        this.caseId = caseId;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            // Read once before the switch, but only cases 9 to 13 use it, each calling get on it
            // to reach the running Koin application.
            GlobalContext globalContext = GlobalContext.INSTANCE;
            switch (this.caseId) {
                // Cases 0, 7 and 19 produce the same kind of value: a new DecimalFormat passed
                // with a space character to LongStringBuildHelper.applyGroupingSeparator, so each
                // call returns its own unshared formatter.
                case 0: {
                    DecimalFormat decimalFormat = new DecimalFormat();
                    com.android.volley.LongStringBuildHelper.applyGroupingSeparator(' ', decimalFormat);
                    return decimalFormat;
                }
                case 1:
                    return Unit.INSTANCE;
                case 2:
                    return Unit.INSTANCE;
                case 3:
                    return Unit.INSTANCE;
                case 4:
                    Colors colors = ThemeKt.colors;
                    // Both color arguments receive the same Color.i value and the list is always
                    // empty; case 22 builds an identical CustomColors.
                    long color = Color.i;
                    return new CustomColors(color, color, EmptyList.INSTANCE);
                case 5:
                    StaticProvidableCompositionLocal staticProvidableCompositionLocal = ComposeContentKt.localDiScope;
                    // Case 5 never returns a value; it always reports that no DI scope was
                    // provided.
                    throw new IllegalStateException("No DI-Scope provided");
                case 6:
                    CardSelectFragment.Companion cardSelectCompanion = CardSelectFragment.INSTANCE;
                    CardSelectAdapter cardSelectAdapter = new CardSelectAdapter();
                    // items is set to a new empty ArrayList, so the adapter starts with no
                    // entries.
                    cardSelectAdapter.items = new ArrayList<>();
                    return cardSelectAdapter;
                case 7: {
                    DecimalFormat decimalFormat = new DecimalFormat();
                    com.android.volley.LongStringBuildHelper.applyGroupingSeparator(' ', decimalFormat);
                    return decimalFormat;
                }
                case 8:
                    NewCatalogMenuFragment.Companion catalogMenuCompanion = NewCatalogMenuFragment.INSTANCE;
                    return Unit.INSTANCE;
                case 9:
                    // Cases 9 to 13 each resolve one type from the root scope with no qualifier
                    // and no parameters; for example, caseId 11 returns the EnvFeature registered
                    // there. If Koin has not been started or the type is not declared, Koin throws
                    // and the catch passes that exception on.
                    return (OskPersistentCookieJar) globalContext.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(OskPersistentCookieJar.class), null, null);
                case 10:
                    return (OskCookiePersistor) globalContext.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(OskCookiePersistor.class), null, null);
                case 11:
                    return (EnvFeature) globalContext.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(EnvFeature.class), null, null);
                case 12:
                    return (TogglesFeature) globalContext.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TogglesFeature.class), null, null);
                case 13:
                    return (NavigationFeature) globalContext.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NavigationFeature.class), null, null);
                case 14:
                    int stability = BaseActivity.stability;
                    WeakReference applicationReference = AndroidApplication.applicationReference;
                    // Returns whatever the AndroidApplication companion reports as its instance.
                    return AndroidApplication.Companion.getInstance();
                case 15:
                    CounterpartEditFragment.Companion counterpartEditCompanion = CounterpartEditFragment.Companion;
                    return Unit.INSTANCE;
                case 16:
                    return Unit.INSTANCE;
                case 17:
                    return Unit.INSTANCE;
                case 18:
                    return Unit.INSTANCE;
                case 19: {
                    PublicationConditionFragment.Companion publicationConditionCompanion = PublicationConditionFragment.INSTANCE;
                    DecimalFormat decimalFormat = new DecimalFormat();
                    com.android.volley.LongStringBuildHelper.applyGroupingSeparator(' ', decimalFormat);
                    return decimalFormat;
                }
                case 20:
                    return Unit.INSTANCE;
                case 21:
                    return Unit.INSTANCE;
                case 22:
                    Colors streamSalesColors = StreamSalesThemeKt.colors;
                    long streamSalesColor = Color.i;
                    return new CustomColors(streamSalesColor, streamSalesColor, EmptyList.INSTANCE);
                case 23:
                    int koinState = KoinApplicationKt.a;
                    // Case 23 and default both throw UnknownKoinContext, so a caseId of 24 or -1
                    // also ends here.
                    throw new UnknownKoinContext();
                default:
                    int defaultKoinState = KoinApplicationKt.a;
                    throw new UnknownKoinContext();
            }
        } catch (Throwable throwable) {
            // rethrow never completes normally; the throw keyword is only there so the compiler
            // accepts that this path does not fall off the end of invoke.
            throw rethrow(throwable);
        }
    }
}
