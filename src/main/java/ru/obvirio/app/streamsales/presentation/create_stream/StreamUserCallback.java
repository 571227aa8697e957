/*
 * A no-argument callback whose target and argument depend on $kind. For kinds 0 to 3 the target is
 * a StreamUser, and its id goes to onSelect. For any other kind the target is a
 * CreateStreamViewModel, and onSelect receives a function that applies a string-to-string filter
 * map to that view model. A wrong target type for the kind throws ClassCastException in invoke.
 */
package ru.obvirio.app.streamsales.presentation.create_stream;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.obvirio.app.streamsales.domain.entities.StreamUser;

public final class StreamUserCallback implements Function0 {
   // 0..3 pass the user id on, anything else passes a filter callback
   public final int $kind;
   public final Function1 $onSelect;
   public final Object $this;

   /**
    * Constructor order is kind, target, callback, which differs from the field order.
    */
   public StreamUserCallback(int kind, Object target, Function1 onSelect) {
      this.$kind = kind;
      this.$onSelect = onSelect;
      this.$this = target;
   }

   @Override
   public final Object invoke() {
      switch (this.$kind) {
         case 0: {
            // Cases 0 to 3 run the same code; the user id is read at call time and passed boxed as
            // a Long.
            Long id = ((StreamUser) this.$this).getId();
            this.$onSelect.invoke(id);
            return Unit.INSTANCE;
         }
         case 1: {
            Long id = ((StreamUser) this.$this).getId();
            this.$onSelect.invoke(id);
            return Unit.INSTANCE;
         }
         case 2: {
            Long id = ((StreamUser) this.$this).getId();
            this.$onSelect.invoke(id);
            return Unit.INSTANCE;
         }
         case 3: {
            Long id = ((StreamUser) this.$this).getId();
            this.$onSelect.invoke(id);
            return Unit.INSTANCE;
         }
         default: {
            CreateStreamViewModel viewModel = (CreateStreamViewModel) this.$this;
            // This branch hands onSelect a function rather than an id, so onSelect must accept a
            // Function1 for this kind; the filters are applied only when that function is later
            // called.
            Function1<Map<String, String>, Unit> applyFilters = filters -> {
               viewModel.applyFilters(filters);
               return Unit.INSTANCE;
            };
            this.$onSelect.invoke(applyFilters);
            return Unit.INSTANCE;
         }
      }
   }
}
