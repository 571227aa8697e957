package ru.obvirio.app.streamsales.presentation.create_stream;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.obvirio.app.streamsales.domain.entities.StreamUser;

/**
 * Restarts selectCoverScreen with the eight captured values in constructor order, so a change to
 * its parameters must keep this order.
 */
public final class CoverUserListLambda implements Function2 {
   public final String $coversFilter;
   public final StreamUser $coverIndex;
   public final List $selectUser;
   public final int $user;
   public final Modifier $selectedCover;
   /**
    * May be null, and is forwarded as is.
    */
   public final Integer $imageUrl;
   public final Function1 $onCoverChange;
   public final Function1 $onCoverSelect;
   public final int $$changed;

   public CoverUserListLambda(String var1, StreamUser var2, List var3, int var4, Modifier var5, Integer var6, Function1 var7, Function1 var8, int var9) {
      this.$coversFilter = var1;
      this.$coverIndex = var2;
      this.$selectUser = var3;
      this.$user = var4;
      this.$selectedCover = var5;
      this.$imageUrl = var6;
      this.$onCoverChange = var7;
      this.$onCoverSelect = var8;
      this.$$changed = var9;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer $composer = (Composer) var1;
      int var3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      CoverScreenKt.selectCoverScreen(this.$coversFilter, this.$coverIndex, this.$selectUser, this.$user, this.$selectedCover, this.$imageUrl, this.$onCoverChange, this.$onCoverSelect, $composer, var3);
      return Unit.INSTANCE;
   }
}
