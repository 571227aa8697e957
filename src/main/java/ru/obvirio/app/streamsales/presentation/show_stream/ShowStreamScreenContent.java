/*
 * Restarts one of two show-stream composables with the arguments captured at construction. Compose
 * calls it as the Function2 that takes a Composer and a changed-flags integer when a scope must
 * recompose. classId picks the target: 0 redraws the product list, and any other value redraws the
 * bottom bar. The integer passed in is unboxed and ignored, and the stored changedFlags are reused
 * instead.
 */
package ru.obvirio.app.streamsales.presentation.show_stream;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ShowStreamScreenContent implements Function2 {
        // Selects which composable this instance recomposes
        public final int classId;
        public final List products;
        public final Function0 onAction;
        public final Function1 onProductSelected;
        public final int changedFlags;

        public ShowStreamScreenContent(List products, Function0 action, Function1 onProductSelected, int changedFlags, int classId) {
            this.classId = classId;
            this.products = products;
            this.onAction = action;
            this.onProductSelected = onProductSelected;
            this.changedFlags = changedFlags;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            switch (this.classId) {
                case 0: {
                    // ORing 1 into the stored flags sets the lowest bit before updateChangedFlags
                    // adjusts them, so the restarted call receives the flags from the first
                    // composition plus that bit.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    ShowStreamScreenKt.ShowStreamProductList(this.products, this.onAction, this.onProductSelected, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
                default: {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    ShowStreamScreenKt.ShowStreamBottomBar(this.products, this.onAction, this.onProductSelected, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            }
        }
    }
