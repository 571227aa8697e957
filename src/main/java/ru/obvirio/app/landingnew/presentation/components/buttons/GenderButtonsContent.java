/*
 * Stores the arguments of GenderSegmentedControl and calls it again with the Composer it is given,
 * so the control can be redrawn with the same gender, selection callback and modifier.
 */
package ru.obvirio.app.landingnew.presentation.components.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.obvirio.app.landingnew.domain.entity.Gender;

public final class GenderButtonsContent implements Function2 {
    public final Gender gender;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final int flags;

    public GenderButtonsContent(Gender gender, Function1<? super Gender, Unit> onSelect, Modifier modifier, int flags) {
        this.gender = gender;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The captured flags, with the lowest bit set and normalized by updateChangedFlags, take
        // the place of the incoming argument. The trailing 0 passes no default mask, so the
        // captured modifier is used as given.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ButtonsKt.GenderSegmentedControl(gender, onSelect, modifier, composer, updateChangedFlags2, 0);
        return Unit.INSTANCE;
    }
}
