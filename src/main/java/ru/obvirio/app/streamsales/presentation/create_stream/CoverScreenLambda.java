/*
 * Repeats a call to one of four user card composables in CoverScreenKt, chosen by $kind. All four
 * take the same title, subtitle, warning, item list, warning id, selection flag and click handler,
 * in the same order. Each branch casts the first invoke argument to Composer and sets bit 0 of the
 * saved changed mask before normalising it.
 */
package ru.obvirio.app.streamsales.presentation.create_stream;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CoverScreenLambda implements Function2 {
   // Selects which user card variant is rendered
   public final int $kind;
   public final String $title;
   public final String $subtitle;
   public final String $warning;
   /**
    * Raw List handed unchanged to the chosen card; no element type is checked here.
    */
   public final List $items;
   public final int $warningId;
   public final boolean $userSelected;
   /**
    * Passed through to the card and never called by this class.
    */
   public final Function0 $onClick;
   public final int $$changed;

   public CoverScreenLambda(String title, String subtitle, String warning, List items, int warningId, boolean userSelected, Function0 onClick, int changed, int kind) {
      this.$kind = kind;
      this.$title = title;
      this.$subtitle = subtitle;
      this.$warning = warning;
      this.$items = items;
      this.$warningId = warningId;
      this.$userSelected = userSelected;
      this.$onClick = onClick;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Kind 0 gives featuredUserCard, 1 userCard, 2 compactUserCard, and any other value,
      // negative included, highlightedUserCard.
      switch (this.$kind) {
         case 0: {
            Composer $composer = (Composer) composer;
            // For example, a saved mask of 0 becomes 1 before updateChangedFlags; the second
            // invoke argument is never read.
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            CoverScreenKt.featuredUserCard(this.$title, this.$subtitle, this.$warning, this.$items, this.$warningId, this.$userSelected, this.$onClick, $composer, changedFlags);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer $composer = (Composer) composer;
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            CoverScreenKt.userCard(this.$title, this.$subtitle, this.$warning, this.$items, this.$warningId, this.$userSelected, this.$onClick, $composer, changedFlags);
            return Unit.INSTANCE;
         }
         case 2: {
            Composer $composer = (Composer) composer;
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            CoverScreenKt.compactUserCard(this.$title, this.$subtitle, this.$warning, this.$items, this.$warningId, this.$userSelected, this.$onClick, $composer, changedFlags);
            return Unit.INSTANCE;
         }
         default: {
            Composer $composer = (Composer) composer;
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            CoverScreenKt.highlightedUserCard(this.$title, this.$subtitle, this.$warning, this.$items, this.$warningId, this.$userSelected, this.$onClick, $composer, changedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
