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
   public final List $items;
   public final int $warningId;
   public final boolean $userSelected;
   public final Function0 $onClick;
   public final int $$changed;

   /**
    * The kind is the last argument and the changed flags the one before it, so argument order
    * differs from field order.
    */
   public CoverScreenLambda(String var1, String var2, String var3, List var4, int var5, boolean var6, Function0 var7, int var8, int var9) {
      this.$kind = var9;
      this.$title = var1;
      this.$subtitle = var2;
      this.$warning = var3;
      this.$items = var4;
      this.$warningId = var5;
      this.$userSelected = var6;
      this.$onClick = var7;
      this.$$changed = var8;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      // 0 is the featured card, 1 the plain user card, 2 the compact card, anything else the
      // highlighted card; every variant gets the same seven values.
      switch (this.$kind) {
         case 0: {
            Composer $composer = (Composer) var1;
            // Each variant re-derives the flags the same way, with bit 0 set to mark the restart
            // as forced.
            int var3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            CoverScreenKt.featuredUserCard(this.$title, this.$subtitle, this.$warning, this.$items, this.$warningId, this.$userSelected, this.$onClick, $composer, var3);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer $composer = (Composer) var1;
            int var3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            CoverScreenKt.userCard(this.$title, this.$subtitle, this.$warning, this.$items, this.$warningId, this.$userSelected, this.$onClick, $composer, var3);
            return Unit.INSTANCE;
         }
         case 2: {
            Composer $composer = (Composer) var1;
            int var3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            CoverScreenKt.compactUserCard(this.$title, this.$subtitle, this.$warning, this.$items, this.$warningId, this.$userSelected, this.$onClick, $composer, var3);
            return Unit.INSTANCE;
         }
         default: {
            Composer $composer = (Composer) var1;
            int var3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            CoverScreenKt.highlightedUserCard(this.$title, this.$subtitle, this.$warning, this.$items, this.$warningId, this.$userSelected, this.$onClick, $composer, var3);
            return Unit.INSTANCE;
         }
      }
   }
}
