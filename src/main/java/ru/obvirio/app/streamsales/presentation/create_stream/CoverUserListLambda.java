/*
 * Repeats one selectCoverScreen call with eight captured arguments: a filter string, a StreamUser,
 * a list, an int, a modifier, a nullable Integer and two Function1 callbacks. The composer from
 * the first invoke argument is used, and the changed mask is sent with bit 0 set after
 * normalising.
 */
package ru.obvirio.app.streamsales.presentation.create_stream;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.obvirio.app.streamsales.domain.entities.StreamUser;

public final class CoverUserListLambda implements Function2 {
   public final String $coversFilter;
   public final StreamUser $coverIndex;
   public final List $selectUser;
   public final int $user;
   public final Modifier $selectedCover;
   /**
    * A boxed Integer, so it can hold null; it is forwarded as is without unboxing.
    */
   public final Integer $imageUrl;
   public final Function1 $onCoverChange;
   /**
    * Both callbacks are only stored and passed on; neither is invoked here.
    */
   public final Function1 $onCoverSelect;
   public final int $$changed;

   public CoverUserListLambda(String coversFilter, StreamUser coverIndex, List selectUser, int user, Modifier selectedCover, Integer imageUrl, Function1 onCoverChange, Function1 onCoverSelect, int changed) {
      this.$coversFilter = coversFilter;
      this.$coverIndex = coverIndex;
      this.$selectUser = selectUser;
      this.$user = user;
      this.$selectedCover = selectedCover;
      this.$imageUrl = imageUrl;
      this.$onCoverChange = onCoverChange;
      this.$onCoverSelect = onCoverSelect;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer) composer;
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      // Arguments follow the constructor order exactly, so reordering either side changes what
      // selectCoverScreen receives.
      CoverScreenKt.selectCoverScreen(this.$coversFilter, this.$coverIndex, this.$selectUser, this.$user, this.$selectedCover, this.$imageUrl, this.$onCoverChange, this.$onCoverSelect, $composer, changedFlags);
      return Unit.INSTANCE;
   }
}
