/*
 * Backs the new landing screen by holding paging flows for the social feed and three main-page
 * variants (male, female and a banner-driven second page), and exposing them through state flows
 * that the UI observes. UI events enter through handleEvent, which either updates mainPageState,
 * socialFeedState or bottomSheetState, calls the interactor, or forwards the event to the
 * navigator. Each Pager's factory stores the source it creates in a field, so refreshAll and
 * RefreshSocialFeed can invalidate whichever source is current. Interactor errors are turned into
 * display messages in errorFlow, except a permission error, which navigates to the unauthorized
 * screen instead.
 */
package ru.obvirio.app.landingnew.presentation.landing

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import ru.obvirio.app.analytics.AnalyticsSender
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.core.providers.AndroidResourceProvider
import ru.obvirio.app.feature.env.EnvFeature
import ru.obvirio.app.landingnew.domain.LandingNewInteractor
import ru.obvirio.app.R
import ru.obvirio.app.landingnew.domain.entity.Gender
import ru.obvirio.app.landingnew.domain.entity.MainPageContract
import ru.obvirio.app.landingnew.domain.entity.NewLandingError
import ru.obvirio.app.landingnew.domain.entity.error.LandingError
import ru.obvirio.app.landingnew.domain.entity.product.Product
import ru.obvirio.app.landingnew.domain.entity.social_feed.Story
import ru.obvirio.app.landingnew.presentation.navigator.LandingNewEvents
import ru.obvirio.app.landingnew.presentation.navigator.LandingNewNavigator
import ru.obvirio.app.landingnew.presentation.source.MainPageSource
import ru.obvirio.app.landingnew.presentation.source.SocialFeedSource
import ru.obvirio.app.main.presentation.PreviousProduct

/**
 * Property initializers and init blocks run in declaration order, so both init blocks sit after
 * every property that handleEvent reads; moving them above a declaration would let a launched
 * coroutine see an uninitialized field.
 */
class LandingNewViewModel(
    private val arguments: Bundle?,
    val analyticsSender: AnalyticsSender,
    private val accountManager: AccountManager,
    val resourceProvider: AndroidResourceProvider,
    private val envFeature: EnvFeature,
    private val interactor: LandingNewInteractor,
    var navigator: LandingNewNavigator,
) : ViewModel() {

    /**
     * Each of these four fields holds the latest PagingSource created by its Pager, stays null
     * until that Pager is first collected, and is reassigned whenever an invalidation makes the
     * Pager build a new source.
     */
    private var socialFeedSource: SocialFeedSource? = null
    private var mainPageSource: MainPageSource? = null
    private var secondMainPageSource: MainPageSource? = null
    private var femaleMainPageSource: MainPageSource? = null
    /**
     * Lets each authorization change cancel the previous reload, so a slower earlier load cannot
     * overwrite a newer result in socialFeedState.
     */
    private var authLoadJob: Job? = null

    /**
     * A cold flow, so each collector starts its own collection of interactor.error and runs the
     * navigation side effect itself; a permission error emits null, and collectors must treat null
     * as "no message to show".
     */
    val errorFlow =
        flow {
            interactor.error.collect { error ->
                val landingErrorUiData = when (error) {
                    is LandingError.SomethingWentWrongError -> NewLandingError(
                        resourceProvider.getString(R.string.dynamic_error_something_went_wrong),
                    )

                    is LandingError.NetworkError -> NewLandingError(
                        resourceProvider.getString(R.string.dynamic_error_message),
                    )

                    is LandingError.PermissionDenyError -> {
                        navigator.handleEvent(LandingNewEvents.Unauthorized)
                        null
                    }
                }

                emit(landingErrorUiData)
            }
        }

    /**
     * Social feed pager: the first load asks for 54 items, later loads ask for 20, and prefetching
     * starts 20 items from an edge; cachedIn keeps the loaded data in viewModelScope, so
     * recollecting does not reload from scratch.
     */
    private val mainPagingFlow = Pager(
        config = PagingConfig(
            pageSize = 20,
            prefetchDistance = 20,
            initialLoadSize = 54,
        ),
        pagingSourceFactory = {
            SocialFeedSource(
                interactor = interactor,
            ).also {
                socialFeedSource = it
            }
        }
    ).flow.cachedIn(viewModelScope)

    val sharedState = interactor.toolbarBadgesState
    val scrollUiState = MutableStateFlow(ScrollUiState())
    /**
     * Starts with an empty paging flow until LoadInitialPage picks the banner, male or female
     * variant.
     */
    val mainPageState = MutableStateFlow(MainPage(emptyFlow<PagingData<MainPageContract>>()))

    /**
     * Holds no story and an empty flow until interactor.loadMainPage returns.
     */
    val socialFeedState = MutableStateFlow(SocialFeedState(null, emptyFlow()))

    /**
     * The banner id is read from the arguments each time a source is created, so it stays fixed
     * for this ViewModel; prefetchDistance 40 is twice the page size.
     */
    private val secondMainPagingFlow: Flow<PagingData<MainPageContract>> = Pager(
        config = PagingConfig(
            pageSize = 20,
            prefetchDistance = 40,
            initialLoadSize = 54,
        ),
        pagingSourceFactory = {
            MainPageSource(
                interactor = interactor,
                bannerId = arguments?.getString("BANNER_ID"),
            ).also {
                secondMainPageSource = it
            }
        }
    ).flow.cachedIn(viewModelScope)

    /**
     * Compose state where null means no bottom sheet is shown.
     */
    val bottomSheetState: MutableState<MainPageBottomSheetUIState?> = mutableStateOf(null)

    private val maleMainPagingFlow: Flow<PagingData<MainPageContract>> = Pager(
        config = PagingConfig(
            pageSize = 20,
            prefetchDistance = 40,
            initialLoadSize = 54,
        ),
        pagingSourceFactory = {
            MainPageSource(
                interactor = interactor,
                gender = Gender.MALE,
            ).also {
                // The female flow keeps its own reference, so refreshAll invalidates both
                // gender sources.
                mainPageSource = it
            }
        }
    ).flow.cachedIn(viewModelScope)

    private val femaleMainPagingFlow: Flow<PagingData<MainPageContract>> = Pager(
        config = PagingConfig(
            pageSize = 20,
            prefetchDistance = 40,
            initialLoadSize = 54,
        ),
        pagingSourceFactory = {
            MainPageSource(
                interactor = interactor,
                gender = Gender.FEMALE,
            ).also {
                femaleMainPageSource = it
            }
        }
    ).flow.cachedIn(viewModelScope)

    /**
     * After requesting the initial page, each emission of authorizedFlow cancels any running
     * reload and starts a new one, which puts the returned story and the social feed pager into
     * socialFeedState.
     */
    init {
        handleEvent(LandingNewEvents.LoadInitialPage)
        viewModelScope.launch {
            accountManager.authorizedFlow().collect {
                authLoadJob?.cancel()
                authLoadJob = viewModelScope.launch {
                    val addStory = interactor.loadMainPage()
                    socialFeedState.value = SocialFeedState(addStory, mainPagingFlow)
                }
            }
        }
    }

    // Requested again once the gender paging flows exist
    init {
        handleEvent(LandingNewEvents.LoadInitialPage)
    }

    /**
     * Fire-and-forget: the caller does not wait for the badge refresh.
     */
    private fun loadBadges() {
        viewModelScope.launch {
            interactor.refreshBadges()
        }
    }

    /**
     * Changes the event's params map in place before sending it. On the second main page, id_page
     * is the state's bannerId, which is null when that page was opened through LoadSecondMainPage.
     */
    fun sendAnalytics(analyticsEvent: AnalyticsEvent) {
        if (mainPageState.value is SecondMainPage) {
            analyticsEvent.params["page"] = "second_main"
            val secondMainPage = mainPageState.value as SecondMainPage
            analyticsEvent.params["id_page"] = secondMainPage.bannerId
        } else {
            analyticsEvent.params["page"] = "main"
        }
        analyticsSender.send(analyticsEvent)
    }

    fun handleEvent(event: LandingNewEvents) {
        when (event) {
            is LandingNewEvents.LoadInitialPage -> {
                // Badges refresh in a child coroutine, so they do not hold up choosing the page.
                // Example: no BANNER_ID, stored gender FEMALE and no saved country gives
                // FirstMainPage with the female flow, then a CountryOnboarding sheet prefilled
                // with the current country.
                viewModelScope.launch {
                    launch {
                        interactor.refreshBadges()
                    }
                    val bannerId = arguments?.getString("BANNER_ID")
                    if (bannerId != null) {
                        viewModelScope.launch {
                            mainPageState.value = SecondMainPage(
                                pagingData = secondMainPagingFlow,
                                bannerId = bannerId
                            )
                        }
                    } else {
                        when (interactor.loadGender()) {
                            Gender.FEMALE -> {
                                mainPageState.value = FirstMainPage(
                                    pagingData = femaleMainPagingFlow,
                                    gender = Gender.FEMALE
                                )
                            }

                            Gender.MALE -> {
                                mainPageState.value = FirstMainPage(
                                    pagingData = maleMainPagingFlow,
                                    gender = Gender.MALE
                                )
                            }
                        }
                        val savedCountry = interactor.getSavedCountry()
                        if (savedCountry == null) {
                            val currentCountry = interactor.getCurrentCountry()
                            bottomSheetState.value =
                                MainPageBottomSheetUIState.CountryOnboarding(currentCountry)
                        }
                    }
                }
            }

            is LandingNewEvents.RefreshSocialFeed -> {
                // Has no effect until the social feed pager has created a source.
                socialFeedSource?.invalidate()
            }

            is LandingNewEvents.LoadSocialFeed -> {
                // Same reload as the authorization path, but it does not cancel or replace
                // authLoadJob.
                viewModelScope.launch {
                    val addStory = interactor.loadMainPage()
                    socialFeedState.value = SocialFeedState(addStory, mainPagingFlow)
                }
            }

            is LandingNewEvents.LoadMaleMainPage -> {
                // Switching gender swaps only the flow reference; each gender's cached data is
                // kept, so switching back does not reload.
                mainPageState.value = FirstMainPage(
                    pagingData = maleMainPagingFlow,
                    gender = Gender.MALE
                )
            }

            is LandingNewEvents.LoadFemaleMainPage -> {
                mainPageState.value = FirstMainPage(
                    pagingData = femaleMainPagingFlow,
                    gender = Gender.FEMALE
                )
            }

            is LandingNewEvents.LoadBadge -> {
                loadBadges()
            }

            is LandingNewEvents.LoadSecondMainPage -> {
                viewModelScope.launch {
                    // The state carries a null bannerId, but the source behind
                    // secondMainPagingFlow still reads BANNER_ID from the arguments.
                    mainPageState.value = SecondMainPage(
                        pagingData = secondMainPagingFlow,
                        bannerId = null
                    )
                }
            }

            is LandingNewEvents.CelebritySubsClick -> {
                viewModelScope.launch {
                    // The toggle shows at once, then the interactor's answer replaces it. Example:
                    // false becomes true immediately, and if updateSubscription returns false the
                    // button goes back to false.
                    val newSubs = !event.celebrity.user.isSubscribed.value
                    event.celebrity.user.isSubscribed.value = newSubs
                    val resultSubscribedState =
                        interactor.updateSubscription(event.celebrity.id, newSubs)
                    event.celebrity.user.isSubscribed.value = resultSubscribedState
                }
            }

            is LandingNewEvents.ProductLikeClick -> {
                viewModelScope.launch {
                    // Example: likeCount 10 and not liked shows liked with 11 at once; both values
                    // are then overwritten with what updateLike returns, and badges refresh
                    // afterwards.
                    val newIsLiked = !event.product.isLiked.value
                    val newLikes = if (newIsLiked) {
                        event.product.likeCount.value + 1
                    } else {
                        event.product.likeCount.value - 1
                    }
                    event.product.isLiked.value = newIsLiked
                    event.product.likeCount.value = newLikes

                    val resultLikedData = interactor.updateLike(event.product)
                    event.product.isLiked.value = resultLikedData.isLiked
                    event.product.likeCount.value = resultLikedData.likesCount

                    loadBadges()
                }
            }

            is LandingNewEvents.ShowProductLabelEvent -> {
                bottomSheetState.value =
                    MainPageBottomSheetUIState.LabelContent()
            }

            is LandingNewEvents.CountrySelectResult -> {
                // A null result is ignored, so the sheet keeps its current state. Otherwise the
                // sheet shows the chosen country, which is saved before every source is reloaded.
                if (event.result != null) {
                    bottomSheetState.value =
                        MainPageBottomSheetUIState.CountryOnboarding(event.result)
                    viewModelScope.launch {
                        interactor.setCountry(event.result)
                        refreshAll()
                    }
                }
            }

            is LandingNewEvents.ProductClick -> {
                // The click is re-sent with the page it came from, so the navigator can tell the
                // main page apart from the second main page.
                val previousPage = if (mainPageState.value is SecondMainPage) {
                    PreviousProduct.SECOND_MAIN
                } else {
                    PreviousProduct.MAIN
                }
                navigator.handleEvent(
                    LandingNewEvents.ProductClick(
                        id = event.id,
                        previousPage = previousPage
                    )
                )
            }

            is LandingNewEvents.BottomSheetClose -> {
                // viewModelScope dispatches on Dispatchers.Main.immediate, so when this is called
                // on the main thread the coroutine reads the sheet state before the line below
                // clears it. Only a country onboarding sheet saves its country and switches the
                // environment, but every close refreshes all sources.
                viewModelScope.launch {
                    val state = bottomSheetState.value
                    if (state is MainPageBottomSheetUIState.CountryOnboarding) {
                        interactor.setCountry(state.country)
                        envFeature.setEnvironment(state.country.environment)
                    }
                    refreshAll()
                }
                // Cleared straight away, so the sheet closes without waiting for the save and
                // refresh.
                bottomSheetState.value = null
            }

            is LandingNewEvents.OnBack -> {
                navigator.goBack()
            }

            else -> {
                // Any event not handled above goes to the navigator unchanged.
                navigator.handleEvent(event)
            }
        }
    }

    /**
     * Invalidating a source makes its Pager call its factory again, which stores the new source in
     * the same field. Null fields, from pagers never collected, are skipped.
     */
    fun refreshAll() {
        socialFeedSource?.invalidate()
        secondMainPageSource?.invalidate()
        mainPageSource?.invalidate()
        femaleMainPageSource?.invalidate()
        loadBadges()
    }

    /**
     * Only searches the items held by the current social feed source; if there is no source yet,
     * or the story is not among those items, nothing changes.
     */
    fun markStoryViewed(storyId: String) {
        socialFeedSource?.items
            ?.filterIsInstance<Story>()
            ?.find { it.id == storyId }
            ?.isViewed?.value = true
    }
}
