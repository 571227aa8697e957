package ru.obvirio.app.core.presentation

import ru.obvirio.app.core.domain.model.Category
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Checkable
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import ru.obvirio.app.core.data.networkmodel.CallException
import timber.log.Timber

// Visibility

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.visible() = show()

fun View.gone() = hide()

fun View.showView() = show()

fun View.hideView() = hide()

/**
 * Hides the view but keeps the space it takes.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * VISIBLE when visible is true, GONE otherwise.
 */
fun View.setVisible(visible: Boolean) {
    if (visible) show() else hide()
}

/**
 * Sets a Checkable view's checked state; any other view shows it as its selected state.
 */
fun View.setChecked(checked: Boolean) {
    if (this is Checkable) isChecked = checked else isSelected = checked
}

/**
 * Enlarges the area that takes this view's touches by the given pixels on each side, through its
 * parent's TouchDelegate.
 */
fun View.widen(left: Int, top: Int, right: Int, bottom: Int) {
    val parentView = parent as? View ?: return
    val area = android.graphics.Rect()
    getHitRect(area)
    area.set(area.left - left, area.top - top, area.right + right, area.bottom + bottom)
    parentView.touchDelegate = android.view.TouchDelegate(area, this)
}

// Compound drawables

/**
 * Puts the drawables around the text at their own sizes; an omitted side is cleared.
 */
fun TextView.setDrawables(
    start: Drawable? = null,
    top: Drawable? = null,
    end: Drawable? = null,
    bottom: Drawable? = null
) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}

/**
 * Replaces the view's background; null removes it.
 */
fun View.applyColors(background: Drawable?) {
    this.background = background
}

/**
 * Sets the same margin on all four sides; null means no margin.
 */
fun View.applyMargins(margins: Int?) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val margin = margins ?: 0
    params.setMargins(margin, margin, margin, margin)
    layoutParams = params
}

/**
 * Moves the view below the status bar by adding the status bar height to its top margin.
 */
fun View.applyStatusBarMargin() {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (id == 0) return
    params.topMargin += resources.getDimensionPixelSize(id)
    layoutParams = params
}

/**
 * Clears the image an earlier load left behind, so a recycled view shows nothing until the new one
 * arrives.
 */
fun android.widget.ImageView.prepareForImageLoad() {
    setImageDrawable(null)
}

/**
 * Drops straight double quotes from the text, keeping its spans.
 */
fun TextView.noQuotes() {
    val builder = SpannableStringBuilder(text)
    var index = builder.indexOf('"')
    while (index >= 0) {
        builder.delete(index, index + 1)
        index = builder.indexOf('"')
    }
    text = builder
}

// Messages

fun Context.showToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Shows the string under the layout as its error, or clears the error when show is false.
 */
fun Fragment.showInputError(@StringRes message: Int, layout: TextInputLayout, show: Boolean) {
    layout.error = if (show) getString(message) else null
}

// Keyboard

/**
 * Hides the soft keyboard opened for view, by default the focused view.
 */
@JvmOverloads
fun Activity.hideKeyboard(view: View? = currentFocus) {
    val token = (view ?: window?.decorView)?.windowToken ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(token, 0)
}

fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

// Text input streams

/**
 * The text after every change. With closeKeyboardOnEnter the keyboard also closes on the IME
 * action.
 */
fun TextView.textChanges(closeKeyboardOnEnter: Boolean = false): Observable<CharSequence> =
    Observable.create { emitter ->
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                emitter.onNext(s?.toString().orEmpty())
            }
        }
        addTextChangedListener(watcher)
        if (closeKeyboardOnEnter) {
            setOnEditorActionListener { view, actionId, _ ->
                if (actionId != EditorInfo.IME_NULL) {
                    (view.context as? Activity)?.hideKeyboard(view)
                }
                false
            }
        }
        emitter.setCancellable { removeTextChangedListener(watcher) }
    }

fun TextInputLayout.textChanges(closeKeyboardOnEnter: Boolean = false): Observable<CharSequence> =
    editText?.textChanges(closeKeyboardOnEnter) ?: Observable.empty()

/**
 * Like textChanges, and every change clears the error shown on the input layout with that id, so a
 * corrected field stops showing it.
 */
fun View.textChangesWithError(layoutId: Int): Observable<CharSequence> {
    val layout = (this as? TextInputLayout) ?: rootView.findViewById(layoutId) as? TextInputLayout
    val field = (this as? TextView) ?: layout?.editText ?: return Observable.empty()
    return field.textChanges().doOnNext { layout?.error = null }
}

/**
 * The trimmed text, or null when there is no text field.
 */
fun TextView.textValue(): String? = text?.toString()?.trim()

fun TextInputLayout.textValue(): String? = editText?.textValue()

/**
 * Clicks on the child with the given id, emitting the clicked view.
 */
fun View.observeViewById(id: Int): Observable<View> = Observable.create { emitter ->
    val child = findViewById<View>(id)
    child.setOnClickListener { emitter.onNext(it) }
    emitter.setCancellable { child.setOnClickListener(null) }
}

// Preferences

/**
 * The app's default preferences file.
 */
fun Context.preferences(): SharedPreferences =
    getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)

@JvmName("preferencesOf")
fun preferences(context: Context): SharedPreferences = context.preferences()

val Context.appPreferences: SharedPreferences
    get() = preferences()

fun Context.sharedPreferences(): SharedPreferences = preferences()

// Units

/**
 * Converts a value in the given unit (dp by default) to pixels.
 */
@JvmOverloads
fun Context.dpToPx(value: Float, unit: Int = TypedValue.COMPLEX_UNIT_DIP): Float =
    TypedValue.applyDimension(unit, value, resources.displayMetrics)

/**
 * A formatter that groups thousands with a space and shows between minDecimals and maxDecimals
 * fraction digits.
 */
fun decimalFormat(minDecimals: Int = 0, maxDecimals: Int = 2): DecimalFormat = DecimalFormat().apply {
    decimalFormatSymbols = decimalFormatSymbols.apply { groupingSeparator = ' ' }
    minimumFractionDigits = minDecimals
    maximumFractionDigits = maxDecimals
}

// Rx

fun <T> Observable<T>.applySchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.applySchedulers(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun Completable.applySchedulers(): Completable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.observeOnMain(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

/**
 * Ends the stream with unauthorized() on a 401 or 403 and with error() on any other failure.
 */
fun <T> Observable<T>.unauthorizedAndError(unauthorized: () -> T, error: () -> T): Observable<T> =
    onErrorReturn { e ->
        if (e is CallException.Http && (e.code == 401 || e.code == 403)) unauthorized() else error()
    }

// Errors and logging

/**
 * The message to show for a failed request: the server's own text when the error body carries one,
 * else the exception's message.
 */
fun Throwable.parseError(): String {
    if (this is CallException.Http) {
        val body = try {
            errorBody?.string()
        } catch (e: Exception) {
            null
        }
        val text = body?.let {
            try {
                val json = JsonParser.parseString(it).asJsonObject
                listOf("humanMessage", "message")
                    .firstNotNullOfOrNull { key -> json.get(key)?.takeIf { value -> value.isJsonPrimitive }?.asString }
            } catch (e: Exception) {
                null
            }
        }
        if (!text.isNullOrBlank()) return text
    }
    return message ?: javaClass.simpleName
}

fun Throwable.toLogMessage(): String = "${javaClass.simpleName}: $message"

fun Throwable.logError() {
    Timber.e(this)
}

fun log(message: String) {
    Timber.d(message)
}

// Bundles and collections

fun Bundle.getOrNull(key: String): Any? = if (containsKey(key)) get(key) else null

fun Bundle.getOptionalLong(key: String): Long? = if (containsKey(key)) getLong(key) else null

fun FragmentManager.hasFragment(id: Int): Boolean = findFragmentById(id) != null

/**
 * The index of the first element matching predicate, or null when none does.
 */
inline fun <T> List<T>.findIndex(predicate: (T) -> Boolean): Int? = indexOfFirst(predicate).takeIf { it >= 0 }

/**
 * The position of value among values, or -1 when absent.
 */
fun indexOfValue(value: String, values: List<String>): Int = values.indexOf(value)

/** Whether categoryId is this category or one in its subtree. */
fun Category.containsCategory(categoryId: Long): Boolean =
    id == categoryId || children.orEmpty().any { it.containsCategory(categoryId) }
