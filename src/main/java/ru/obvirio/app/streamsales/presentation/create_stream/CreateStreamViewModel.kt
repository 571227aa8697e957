/*
 * Runs a stream set-up flow that both creates a new stream and edits an existing one. Each step
 * (checklist, title and description, products, date and time, cover) keeps its own saved state
 * object, and the view model shows one step at a time through setUiState, which updates both
 * uiState and the Compose stateHolder. When editListArg is present, init loads the stream and
 * fills every step from it, then opens the edit list. Otherwise init loads the user and the
 * product count, then shows the checklist. nextStep marks the finished step on the checklist, and
 * from the checklist it updates, starts or creates the stream; coroutine failures go to
 * exceptionHandler.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.obvirio.app.bargain.domain.BargainAnalyticsApi
import ru.obvirio.app.bargain.domain.Destination
import ru.obvirio.app.bargain.domain.Navigator
import ru.obvirio.app.core.data.AmplitudeValues
import ru.obvirio.app.streamsales.data.network.dto.StreamDetailedResponseDTO
import ru.obvirio.app.streamsales.domain.StreamSalesInteractor
import ru.obvirio.app.streamsales.domain.entities.Product
import ru.obvirio.app.streamsales.domain.entities.StreamDetailed
import ru.obvirio.app.streamsales.domain.entities.StreamUser
import java.text.SimpleDateFormat
import java.util.Date
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.AndroidApplication
import kotlinx.coroutines.delay

/**
 * editListArg picks the mode: a non-null bundle edits the stream whose id it carries, and null
 * creates a new stream.
 */
class CreateStreamViewModel(
    private val interactor: StreamSalesInteractor,
    editListArg: Bundle?,
    var navigator: Navigator,
    private val analytics: BargainAnalyticsApi
) : ViewModel() {

    /**
     * Handles exceptions from every coroutine launched with it, including the !! checks inside
     * them, by replacing the screen with Error. A throwable with no message gives an empty
     * message.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        print(throwable.message)
        setUiState(CreateStreamUiState.Error(throwable.message ?: ""))
    }

    /**
     * Set by the init coroutine in both modes, so reading it before that coroutine finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var user: StreamUser

    /**
     * Only the edit load and showCoverState assign it. selectCover, _createStream and update read
     * it, so the cover step must be built before they run.
     */
    lateinit var coverState: CreateStreamUiState.Cover
    /**
     * Non-null means edit mode; delete, update, showCoverState, showEditOrChecklist,
     * startStreamImmediately and nextStep all branch on it.
     */
    var editList: CreateStreamUiState.EditList? = null

    /**
     * Starts as Loading, so the screen shows a loader until init sets the first real step.
     */
    val stateHolder = mutableStateOf<CreateStreamUiState>(CreateStreamUiState.Loading)
    /**
     * A short-lived message that toggleProduct sets when the selection limit is hit and clears
     * again.
     */
    val errorMessage = mutableStateOf<String?>(null)

    /**
     * The last value passed to setUiState, with isReady recomputed for a Checklist. nextStep,
     * onBackPressed and showSelectProducts branch on it.
     */
    private var uiState: CreateStreamUiState = CreateStreamUiState.Checklist()
    private var selectProducts = CreateStreamUiState.SelectProducts()
    private var checklist: CreateStreamUiState.Checklist = CreateStreamUiState.Checklist()
    private var commonInfo = CreateStreamUiState.CommonInfo(
        title = "",
        description = "",
        hasTitle = false
    )
    /**
     * Starts in "now" mode with isNowActive true, so the date step counts as valid until a day or
     * time is picked.
     */
    private var dateTime = CreateStreamUiState.DateTime(
        isNow = true,
        isAvailable = !interactor.isAvailable(),
        date = null,
        time = null,
        timeState = null,
        isNowActive = true
    )

    init {
        editListArg?.let { editListArgument ->
            val streamId = editListArgument.getLong("STREAM_ID_KEY")
            viewModelScope.launch(exceptionHandler) {
                setUiState(CreateStreamUiState.Loading)
                val streamDetailed: StreamDetailed = interactor.getStream(id = streamId)
                val pagingFlow = interactor.getProductsFlow(emptyMap())
                val count = interactor.getTotalProducts(emptyMap())
                val products = streamDetailed.products
                // Every product already in the stream starts selected. isEditList makes
                // toggleProduct keep deselected products in the list.
                selectProducts = CreateStreamUiState.SelectProducts(
                    count = count,
                    pagingFlow = pagingFlow,
                    products = products,
                    selectedIds = products.map { it.id },
                    isFull = true,
                    isEditList = true
                )
                user = streamDetailed.user
                commonInfo = CreateStreamUiState.CommonInfo(
                    title = streamDetailed.title,
                    description = streamDetailed.description,
                    hasTitle = true
                )
                // The deprecated Date getters give hour and minute in the device time zone,
                // matching how updateDateTime adds them back.
                val hours = streamDetailed.date.hours
                val minutes = streamDetailed.date.minutes
                dateTime = dateTime.copy(
                    isNow = false,
                    date = streamDetailed.date,
                    time = streamDetailed.date.time,
                    timeState = hours to minutes,
                    isNowActive = true
                )
                // kindOrdinal is the cover's enum ordinal, the same index selectCover later uses
                // with Cover.values().
                coverState = CreateStreamUiState.Cover(
                    isAvailable = !interactor.isStreamingAllowed(),
                    kinds = streamDetailed.cover.value,
                    title = streamDetailed.title,
                    description = streamDetailed.description,
                    user = streamDetailed.user,
                    thumbnails = products.map { it.image },
                    qty = products.size,
                    kindOrdinal = streamDetailed.cover.ordinal,
                    isEditMode = true,
                )
                editList = CreateStreamUiState.EditList(id = streamId)
                setUiState(editList!!)
            }
        } ?: run {
            viewModelScope.launch(exceptionHandler) {
                // A null user fails the !! check, and the handler turns that into the Error state.
                user = interactor.getUser()!!
                val pagingFlow = interactor.getProductsFlow(emptyMap())
                val count = interactor.getTotalProducts(emptyMap())
                selectProducts = CreateStreamUiState.SelectProducts(
                    count = count,
                    pagingFlow = pagingFlow
                )
                // Assigned directly rather than through setUiState, so uiState keeps its initial
                // Checklist and isReady is not recomputed here.
                stateHolder.value = checklist
                analytics.trackBargainItems(
                    user.id,
                    null,
                    AmplitudeValues.TYPE_STREAMSALES_CREATE_STATUS_VALUES.START.status
                )
            }
        }
    }

    /**
     * Takes data from every step. date is null in "now" mode. The ids come from the products list,
     * while update sends selectedIds. kindOrdinal!! throws if no cover was chosen.
     */
    private suspend fun _createStream(): StreamDetailed {
        val date = dateTime.date
        val title = commonInfo.title
        val description = commonInfo.description
        val kind = coverState.kindOrdinal!!
        val products = selectProducts.products?.map { it.id } ?: emptyList()
        val streamDetailed: StreamDetailed = interactor.createStream(date, title, description, kind, products)
        analytics.trackBargainItems(
            user.id,
            streamDetailed.id,
            AmplitudeValues.TYPE_STREAMSALES_CREATE_STATUS_VALUES.FINISH.status,
            selectProducts.products.map { it.id }
        )
        return streamDetailed
    }

    fun createStream() {
        viewModelScope.launch(exceptionHandler) {
            _createStream()
            setUiState(CreateStreamUiState.AnnounceSuccess)
        }
    }

    /**
     * Recomputes both the paging flow and the count for the filter. Because this is a copy, the
     * current selection is kept.
     */
    fun applyFilters(filterQuery: Map<String, String>) {
        viewModelScope.launch(exceptionHandler) {
            setUiState(CreateStreamUiState.Loading)
            selectProducts = selectProducts.copy(
                pagingFlow = interactor.getProductsFlow(filterQuery),
                count = interactor.getTotalProducts(filterQuery)
            )
            setUiState(selectProducts)
        }
    }

    /**
     * Does nothing for a new stream. After deleting, it pops two screens and then opens MyStreams.
     */
    fun delete() {
        editList?.let {
            viewModelScope.launch(exceptionHandler) {
                interactor.deleteStream(id = it.id)
                navigator.goBack()
                navigator.goBack()
                navigator.navigate(Destination.MyStreams)
            }
        }
    }

    fun update() {
        editList?.let {
            viewModelScope.launch(exceptionHandler) {
                val streamDetailed = interactor.updateStream(
                    id = it.id,
                    date = dateTime.date,
                    description = commonInfo.description,
                    title = commonInfo.title,
                    type = coverState.kindOrdinal!!,
                    products = selectProducts.selectedIds ?: emptyList()
                )
                // Only a stream that can start, set to "now", goes straight to the broadcast screen.
                if (streamDetailed.canStart && dateTime.isNow) {
                    navigator.navigate(Destination.StartStream(it.id))
                } else {
                    navigator.goBack()
                    navigator.goBack()
                    navigator.navigate(Destination.MyStreams)
                }
            }
        }
    }

    /**
     * In edit mode it reuses the existing id without saving. For a new stream it creates the
     * stream first, then opens the broadcast screen.
     */
    fun startStreamImmediately() {
        viewModelScope.launch(exceptionHandler) {
            setUiState(CreateStreamUiState.Loading)
            val streamId = editList?.id ?: _createStream().id
            navigator.navigate(Destination.StartStream(streamId))
        }
    }

    /**
     * In "now" mode the date is cleared and the step is valid. A later moment needs both a day and
     * a time; without them the step is invalid.
     */
    fun updateDateTime() {
        if (dateTime.isNow) {
            dateTime = dateTime.copy(
                date = null,
                isNowActive = true
            )
        } else if (!dateTime.isNow && dateTime.time != null && dateTime.timeState != null) {
            println("::: dateTimeState= $dateTime")
            // Formatting and reparsing as yyyy-MM-dd cuts the picked day to local midnight. For
            // example, a day picked at 14:37 becomes 00:00.
            val date: Date =
                SimpleDateFormat("yyyy-MM-dd").parse(
                    SimpleDateFormat("yyyy-MM-dd").format(
                        Date(dateTime.time!!)
                    )
                )

            var dt = date.time
            // Adds the picked time to midnight. With timeState (18, 30): 18·3,600,000 + 30·60,000
            // = 66,600,000 ms, which gives 18:30 that day. 2,592,000,000 ms is 30 days of
            // 86,400,000 ms.
            dt += dateTime.timeState!!.first * 3600 * 1000
            dt += dateTime.timeState!!.second * 60 * 1000
            val updatedDate = Date(dt)
            println("::: dateTime.time= ${updatedDate.time}  ${Date().time + 2592_000_000L}")
            // the chosen moment must be at least an hour ahead and less than 30 days away
            dateTime = dateTime.copy(
                date = updatedDate,
                isNowActive = (updatedDate.time >= Date().time + 3600_000) &&
                        (updatedDate.time < (Date().time + 2592_000_000L))
            )
        } else {
            dateTime = dateTime.copy(isNowActive = false)
        }
    }

    /**
     * Passing the checklist through setUiState refreshes its isReady flag.
     */
    fun showEditOrChecklist() = setUiState(editList ?: checklist)

    /**
     * In edit mode the cover loaded in init is reused as is. A new stream rebuilds it from the
     * current inputs, keeping any kind chosen earlier.
     */
    fun showCoverState() {
        if (editList == null) {
            // On the first visit coverState is not initialized, so kinds starts empty and
            // kindOrdinal null until selectCover runs.
            coverState = CreateStreamUiState.Cover(
                isAvailable = !interactor.isStreamingAllowed(),
                kinds = if (::coverState.isInitialized) coverState.kinds else "",
                title = commonInfo.title.trim(),
                description = commonInfo.description.trim(),
                user = user,
                thumbnails = selectProducts.products.map { it.image },
                qty = selectProducts.products?.size ?: 0,
                kindOrdinal = if (::coverState.isInitialized) coverState.kindOrdinal else null,
                isEditMode = false
            )
        }
        setUiState(coverState)
    }

    fun showSelectProducts() {
        // A total of zero products, from the initial load or the last filter, shows NoProducts
        // instead of the list.
        if (selectProducts.count == 0) {
            setUiState(CreateStreamUiState.NoProducts)
        } else {
            // Only applies when opened while the checklist is shown. Coming from nextStep, uiState
            // is still CommonInfo, so the selection stays.
            if (uiState is CreateStreamUiState.Checklist) {
                val tmpCheckList = (uiState as CreateStreamUiState.Checklist)
                if (!tmpCheckList.hasTitle) {
                    selectProducts = selectProducts.copy(selectedIds = emptyList(), products = emptyList())
                }
            }
            setUiState(selectProducts)
        }
    }

    fun showCommonInfo() = setUiState(commonInfo)

    fun showDateTime() = setUiState(dateTime)

    fun setTitle(title: String) {
        // A title of only whitespace counts as missing.
        commonInfo = commonInfo.copy(title = title, hasTitle = title.isNotBlank())
    }

    fun setDescription(description: String) {
        commonInfo = commonInfo.copy(description = description)
    }

    /** Now, or later at the picked day and time. */
    fun setNow(isNow: Boolean) {
        dateTime = dateTime.copy(isNow = isNow)
        updateDateTime()
        setUiState(dateTime)
    }

    fun setDate(day: Date) {
        // Only the day matters here, because updateDateTime drops the time of day from this value.
        dateTime = dateTime.copy(time = day.time)
        setNow(false)
    }

    fun setTime(hours: Int, minutes: Int) {
        dateTime = dateTime.copy(timeState = hours to minutes)
        setNow(false)
    }

    fun selectCover(kind: Int) {
        // kind indexes Cover.values(), so a value outside its range throws.
        coverState = coverState.copy(kindOrdinal = kind, kinds = StreamDetailedResponseDTO.Cover.values()[kind].value)
        setUiState(coverState)
    }

    /**
     * Ends the shown step and marks it on the checklist: the title and description lead on to the
     * products, the rest back to the checklist, from which the stream is created, started or saved.
     */
    fun nextStep() {
        when (uiState) {
            is CreateStreamUiState.CommonInfo -> {
                checklist = checklist.copy(hasTitle = commonInfo.hasTitle, hasDescription = commonInfo.description.isNotBlank())
                showSelectProducts()
            }
            is CreateStreamUiState.SelectProducts -> {
                // The step counts as done only when at least one product id is selected.
                checklist = checklist.copy(hasProducts = selectProducts.selectedIds.isNotEmpty())
                showEditOrChecklist()
            }
            is CreateStreamUiState.Cover -> {
                checklist = checklist.copy(hasCover = coverState.kindOrdinal != null)
                showEditOrChecklist()
            }
            is CreateStreamUiState.DateTime -> {
                // Records whether the chosen moment passed the check in updateDateTime.
                checklist = checklist.copy(hasDateTime = dateTime.isNowActive)
                showEditOrChecklist()
            }
            is CreateStreamUiState.Checklist, is CreateStreamUiState.EditList -> when {
                // Edit mode comes first, so an edited stream set to "now" is updated rather than
                // started here. Only new streams reach startStreamImmediately.
                editList != null -> update()
                dateTime.isNow -> startStreamImmediately()
                else -> createStream()
            }
            else -> {}
        }
    }

    /** Back from a step returns to the checklist; from the checklist it leaves the screen. */
    fun onBackPressed() = when (uiState) {
        is CreateStreamUiState.CommonInfo, is CreateStreamUiState.SelectProducts, is CreateStreamUiState.NoProducts,
        is CreateStreamUiState.Cover, is CreateStreamUiState.DateTime -> showEditOrChecklist()
        else -> navigator.goBack()
    }

    fun setUiState(value: CreateStreamUiState) {

        // isReady needs title, products, cover and description. hasDateTime is not part of it.
        uiState =  if (value is CreateStreamUiState.Checklist) {
            val checklist = value.copy(
                isReady = value.hasTitle
                        && value.hasProducts
                        && value.hasCover
                        && value.hasDescription
            )
            checklist
        } else value
        stateHolder.value = uiState
    }

    fun toggleProduct(product: Product) {
        // In edit mode the list can hold deselected products, so selectedIds, not the list, is the
        // real selection.
        var list: List<Product> = selectProducts.products ?: emptyList()
        var ids: List<Long> = selectProducts.selectedIds ?: emptyList()
        val productId = product.id
        if (ids.contains(productId)) {
            list = if (selectProducts.isEditList) list else list - product
            ids = ids - productId
        } else {
            // Caps the selection at 25. With 25 ids already selected, a further pick only shows
            // the error message.
            if (ids.size < 25) {
                // New picks go to the front, and a product already in the list is not added twice.
                list = if (list.contains(product)) list else listOf(product) + list
                ids = listOf(productId) + ids
            } else {
                // This launch has no exceptionHandler. The message stays for 200 ms and is then
                // cleared so the same error can show again.
                viewModelScope.launch {
                    errorMessage.value = AndroidApplication.contextReference?.get()?.getString(R.string.error_select_limit_qty) ?: "Нельзя выбрать больше 25 товаров"
                    delay(200)
                    errorMessage.value = null
                }

            }
        }
        // isFull follows whether the list is non-empty, which in edit mode can include deselected
        // products.
        selectProducts = selectProducts.copy(
            products = list,
            selectedIds = ids,
            isFull = list.isNotEmpty()
        )
        setUiState(selectProducts)
    }
}
