/*
 * Dagger factory that builds a new CartPresenter on every get(), asking each of its nine providers
 * for one object at that call. The providers are raw types, so their element types are not checked
 * at compile time: get() casts each object to the type of the matching constructor parameter. A
 * provider of the wrong type therefore shows up only at runtime, as a ClassCastException.
 */
package ru.obvirio.app.cart.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.subjects.PublishSubject;
import ru.obvirio.app.cart.domain.getcart.GetCartUseCase;
import ru.obvirio.app.cart.domain.like.LikeUseCase;
import ru.obvirio.app.cart.domain.removeitem.RemoveItemUseCase;
import ru.obvirio.app.cart.domain.removeunfinished.RemoveUnfinishedUseCase;
import ru.obvirio.app.cart.domain.resumeorder.ResumeOrderUseCase;
import ru.obvirio.app.cart.domain.unfinished.GetUnfinishedUseCase;
import ru.obvirio.app.cart.domain.updateitem.UpdateItemUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CartPresenter_Factory implements Factory<CartPresenter> {
    // Taken first by this factory's constructor but passed last to CartPresenter.
    public final Provider resumeOrderUseCaseProvider;
    // The cast to a raw PublishSubject does not check the subject's element type.
    public final Provider resultsSubjectProvider;
    public final Provider mapperProvider;
    public final Provider getCartUseCaseProvider;
    public final Provider getUnfinishedUseCaseProvider;
    public final Provider removeItemUseCaseProvider;
    public final Provider updateItemUseCaseProvider;
    public final Provider removeUnfinishedUseCaseProvider;
    public final Provider likeUseCaseProvider;

    /**
     * Takes the providers in the order DaggerCartComponent passes them; get() hands them to the
     * presenter in its constructor's order.
     */
    public CartPresenter_Factory(Provider resumeOrderUseCaseProvider, Provider resultsSubjectProvider,
            Provider mapperProvider, Provider getCartUseCaseProvider, Provider getUnfinishedUseCaseProvider,
            Provider removeItemUseCaseProvider, Provider updateItemUseCaseProvider,
            Provider removeUnfinishedUseCaseProvider, Provider likeUseCaseProvider) {
        this.resumeOrderUseCaseProvider = resumeOrderUseCaseProvider;
        this.resultsSubjectProvider = resultsSubjectProvider;
        this.mapperProvider = mapperProvider;
        this.getCartUseCaseProvider = getCartUseCaseProvider;
        this.getUnfinishedUseCaseProvider = getUnfinishedUseCaseProvider;
        this.removeItemUseCaseProvider = removeItemUseCaseProvider;
        this.updateItemUseCaseProvider = updateItemUseCaseProvider;
        this.removeUnfinishedUseCaseProvider = removeUnfinishedUseCaseProvider;
        this.likeUseCaseProvider = likeUseCaseProvider;
    }

    // Each call gets whatever every provider returns at that moment, new or cached according to
    // its own binding.
    @Override
    public CartPresenter get() {
        // The casts follow CartPresenter's parameter order. Swapping two use-case providers would
        // show up only as a ClassCastException when this runs.
        return new CartPresenter((PublishSubject) resultsSubjectProvider.get(), (CartMapper) mapperProvider.get(),
                (GetCartUseCase) getCartUseCaseProvider.get(), (GetUnfinishedUseCase) getUnfinishedUseCaseProvider.get(),
                (RemoveItemUseCase) removeItemUseCaseProvider.get(), (UpdateItemUseCase) updateItemUseCaseProvider.get(),
                (RemoveUnfinishedUseCase) removeUnfinishedUseCaseProvider.get(), (LikeUseCase) likeUseCaseProvider.get(),
                (ResumeOrderUseCase) resumeOrderUseCaseProvider.get());
    }
}
