/*
 * Shows the user's unfinished publications as a swipeable list. Taps, swipes and lifecycle moments
 * become events on eventSubject, which the presenter reads through events(). Each rendered State
 * decides whether a spinner, a retry button or the card list shows, and hands sign-in, section
 * choice and product opening to the host listener. A swipe reveals a painted delete button, and
 * its rectangle is handed back to the SwipeController. Apart from that, every created view fetches
 * the account through a separate Retrofit API and passes the response to AlmeVikFunction.
 */
package ru.obvirio.app.almevik.presentation

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ru.obvirio.app.R
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.core.presentation.*
import ru.obvirio.app.databinding.FragmentAlmeVikBinding
import ru.obvirio.app.myaccountinfo.data.MyAccountInfoApi
import ru.obvirio.app.publication.presentation.PublicationActivity
import ru.obvirio.app.almevik.di.DaggerAlmeVikComponent
import ru.obvirio.app.almevik.domain.PublicationCard

class AlmeVikFragment : MVPFragment<AlmeVikContract.Event, AlmeVikContract.State, AlmeVikFragment.OnFragmentInteractionListener, AlmeVikPresenter>() {
	private val binding: FragmentAlmeVikBinding by viewBinding(CreateMethod.BIND)
	/**
	 * Only the first events() call prepends a load; later subscriptions get the bare subject.
	 */
	private var isFirstLoad = true
	/** Whether the last state rendered was unauthorized. */
	private var wasUnauthorized = false
	private var adapter: PublicationCardAdapter? = null

	/** Whether the list shows drafts, to come back to from a new publication. */
	val hasDrafts: Boolean
		get() = adapter?.cards?.isNotEmpty() == true
	/**
	 * A hot subject with no replay: events sent before the presenter subscribes are lost, which is
	 * why the first load is added by startWith in events() and not sent here.
	 */
	val eventSubject = PublishSubject.create<AlmeVikContract.Event>()
	private lateinit var mainApi: MyAccountInfoApi
	private var accountDisposable: Disposable? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Builds the screen's graph from PublicationActivity's static component, so that component
		// must already be set when this fragment is created.
		DaggerAlmeVikComponent.Builder().apply {
			publicationComponent = PublicationActivity.publicationComponent
		}.build().inject(this)

		val component = AndroidApplication.component
		val gson = component.gson()
		// A separate Retrofit instance, built from the app-wide Gson and OkHttp client, serves
		// only the account request in onViewCreated.
		mainApi = Retrofit.Builder()
				.baseUrl("https://shop.example/mobile/api/v1/")
				.client(component.okHttpClient())
				.addConverterFactory(GsonConverterFactory.create(gson))
				.addCallAdapterFactory(ErrorHandleCallAdapterFactory())
				.build()
				.create(MyAccountInfoApi::class.java)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_publication_landing, container, false)
	}

	override fun onDestroyView() {
		// Dropping the adapter makes hasDrafts false. Disposing the account request stops its
		// callback from reaching a view that no longer exists.
		adapter = null
		accountDisposable?.dispose()
		accountDisposable = null
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		activity?.setTitle(R.string.my_publications)
		val binding = binding

		with(binding) {
			fragmentAlmeVikRv.layoutManager = LinearLayoutManager(context)
			adapter = PublicationCardAdapter(object: PublicationCardAdapter.OnClickListener {
				override fun onCardClick(card: PublicationCard) {
					listener?.navigateToProduct(card.id)
				}
			})
			fragmentAlmeVikRv.adapter = adapter
			fragmentAlmeVikRv.setHasFixedSize(true)

			// The controller passes the adapter position of the tapped button; getOrNull ignores a
			// position that no longer exists after the list changed.
			val controller = SwipeController(object: SwipeController.SwipeControllerActions {
				override fun onDeleteClicked(position: Int) {
					adapter?.cards?.getOrNull(position)?.let { eventSubject.onNext(AlmeVikContract.Event.DeleteDraft(it.id)) }
				}
			})

			val itemTouchHelper = ItemTouchHelper(controller)
			itemTouchHelper.attachToRecyclerView(fragmentAlmeVikRv)

			recyclerViewDecoration@ fragmentAlmeVikRv.addItemDecoration(object: RecyclerView.ItemDecoration() {
				override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
					// Draws the delete button behind the swiped card
					controller.currentViewHolder?.let {
						val view = it.itemView

						with(view) {
							val radius = context.dpToPx(4f)
							val padding = context.dpToPx(8f)

							val painter = Paint()
							painter.color = Color.parseColor("#E9E9E9")
							// The button is a 300 px wide strip that ends padding short of the
							// card's right edge and is inset by padding at top and bottom; at 2x
							// density padding is 16 px, so it spans right-300 to right-16.
							val rectF = RectF(right - 300f, top + padding, right - padding, bottom - padding)
							c.drawRoundRect(rectF, radius, radius, painter)

							val textSize = context.dpToPx(13f, TypedValue.COMPLEX_UNIT_SP)
							val text = "Удалить"
							painter.color = Color.BLACK
							painter.isAntiAlias = true
							painter.textSize = textSize
							val textWidth = painter.measureText(text)
							val xTextPos = rectF.centerX() - textWidth / 2
							// Adding half the text size to the centre places the baseline so the
							// text sits roughly in the middle of the button.
							val yTextPos = rectF.centerY() + textSize / 2
							c.drawText(text, xTextPos, yTextPos, painter)
							// The rectangle is kept only while the button is revealed and is
							// cleared to null otherwise.
							controller.buttonsRect = if (controller.buttonsState == SwipeController.ButtonsState.RIGHT_VISIBLE) rectF else null
						}
					}
				}
			})

			fragmentAlmeVikLlAdd.setOnClickListener { eventSubject.onNext(AlmeVikContract.Event.CreatePublication()) }
			fragmentAlmeVikBtnRetryMain.setOnClickListener { eventSubject.onNext(AlmeVikContract.Event.GetUnfinished) }
			// A publish ban in the account opens the ban screen. A failure opens nothing.
			accountDisposable?.dispose()
			// The earlier request is disposed just above because the view can be recreated while
			// this fragment instance, and its old subscription, live on.
			accountDisposable = mainApi
					.getAccount()
					.applySchedulers()
					.subscribe({
						AlmeVikFunction(3, this@AlmeVikFragment).invoke(it)
					}, {
					})
		}
	}

	override fun events(): Observable<AlmeVikContract.Event> {
		if (isFirstLoad) {
			isFirstLoad = false
			return eventSubject.startWith(AlmeVikContract.Event.GetUnfinished)
		}
		return eventSubject
	}

	override fun render(state: AlmeVikContract.State) {
		activity?.let { it.hideKeyboard() }
		// The host is asked to sign in once, as the flag comes up: it stays set through the loads
		// that follow, until one succeeds.
		if (state.isUnauthorized && !wasUnauthorized) {
			listener?.requestLogin(this, "product_publication", 11211)
		}
		wasUnauthorized = state.isUnauthorized

		// The flags are checked one by one; the reducer clears the error when loading starts, so
		// the spinner replaces the retry button as a reload begins.
		if (state.isGetUnfinishedError) {
			with(binding) {
				fragmentAlmeVikProgressMain.hide()
				fragmentAlmeVikBtnRetryMain.show()
			}
		}

		if (state.isGetUnfinishedLoading) with(binding) {
			fragmentAlmeVikBtnRetryMain.hide()
			fragmentAlmeVikProgressMain.show()
		}

		// A new publication starts with the choice of its section.
		if (state.isCreatePublicationSuccess) {
			// The flag is cleared by the next load's Loading result or by any other create result.
			listener?.openSection()
		}

		if (state.isGetUnfinishedSuccess) with(binding) {
			fragmentAlmeVikProgressMain.hide()
			fragmentAlmeVikLlAdd.show()
			showCards(state.cards)
		}
	}

	override fun onResume() {
		super.onResume()
		// Reloads every time the screen comes back to the foreground, so the list is refreshed
		// after returning from other screens.
		eventSubject.onNext(AlmeVikContract.Event.GetUnfinished)
	}

	/**
	 * Only a successful sign-in matters. On RESULT_OK for the request code sent in render, the
	 * publication flow restarts in a fresh PublicationActivity and this one closes.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		if (resultCode != Activity.RESULT_OK) {
			return
		}

		if (requestCode == 11211) {
			PublicationActivity.start(requireContext())
			activity?.finish()
		}
	}

	private fun showCards(cards: List<PublicationCard>) {
		// An empty list is never shown; the user goes straight to choosing a section for a new
		// publication.
		if (cards.isEmpty()) {
			listener?.openSection()
		} else with(binding) {
			fragmentAlmeVikRv.show()
			fragmentAlmeVikLlHint.hide()
			fragmentAlmeVikIvBackground.hide()
			adapter?.cards = cards
			adapter?.notifyDataSetChanged()
			// Clearing isLoading switches cards with a photo upload error from the uploading label
			// to the received one when they are next bound.
			adapter?.isLoading = false
		}
	}

	interface OnFragmentInteractionListener : UnauthorizedInteractionListener {
		fun openSection()
		fun navigateToProduct(productId: Long)
	}

	companion object
}
