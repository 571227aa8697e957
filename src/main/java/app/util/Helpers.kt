/*
 * Stateless helpers for StringBuilder concatenation, reads through a CameraX ReadableConfig's
 * wrapped Config, Compose composer group and remembered-value calls, one layout measure step, and
 * building an RxJava onErrorReturn operator. No method shares state with another. Methods that
 * take a StringBuilder change the caller's builder.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.util

import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ReadableConfig
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import io.reactivex.functions.Function
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import java.math.BigDecimal
import kotlinx.coroutines.internal.ContextScope

/**
 * Shared string building, camera config and composition helpers.
 */
object Helpers {
    fun concatPair(first: String, second: String): StringBuilder = java.lang.StringBuilder().append(first).append(second)

    fun concatTripleBuilder(first: String, second: String, third: String): StringBuilder =
        java.lang.StringBuilder(first).append(second).append(third)

    fun concatQuintBuilder(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder =
        java.lang.StringBuilder(first).append(second).append(third).append(fourth).append(fifth)

    @JvmStatic
    fun singletonMap(key: String, value: String): LinkedHashMap<String, String> =
        LinkedHashMap<String, String>().apply { put(key, value) }

    /**
     * Opens a replaceable group and then a movable group keyed by groupKey, with block as its data
     * key. Both groups stay open, so the caller must end the movable group before the replaceable
     * one.
     */
    fun composeKeyedBlock(key: Int, composer: Composer, groupKey: Int, block: Function2<Any?, Int, Unit>) {
        composer.startReplaceableGroup(key)
        composer.startMovableGroup(groupKey, block)
    }

    /**
     * Null parts count as empty, so null, "a", null gives "a".
     */
    fun joinThreeStrings(first: String?, second: String?, third: String?): String = first.orEmpty() + second.orEmpty() + third.orEmpty()

    /**
     * This and the next two methods read through the wrapped Config: the priorities recorded for
     * one option, every option present, and the value stored for an option at one priority.
     */
    fun getOptionSet(config: ReadableConfig, option: Config.Option<*>): Set<*> = config.config.getPriorities(option)

    fun getAllOptions(config: ReadableConfig): Set<*> = config.config.listOptions()

    fun retrieveOption(
        config: ReadableConfig,
        option: Config.Option<*>,
        priority: Config.OptionPriority,
    ): Any? = config.config.retrieveOptionWithPriority(option, priority)

    /**
     * Shifts value by base, scales it, then adds offset: 5, 1, 2, 3 gives (5 - 1) * 2 + 3 = 11.
     */
    fun lerpWithOffset(value: Float, base: Float, scale: Float, offset: Float): Float =
        (value - base) * scale + offset

    fun sumInts(a: Int, b: Int, c: Int, d: Int): Int = a + b + c + d

    fun measureAndAccumulate(
        measurable: Measurable,
        constraints: Constraints,
        results: ArrayList<Any?>,
        start: Int,
        delta: Int,
    ): Int {
        // Appends the Placeable that measure returns, then returns the advanced position: start 10
        // and delta 5 give 15.
        results.add(measurable.measure(constraints))
        return start + delta
    }


    /**
     * Both the addition and the multiplication wrap silently on Int overflow.
     */
    fun hashCombine(decimal: BigDecimal, seed: Int, prime: Int): Int =
        (decimal.hashCode() + seed) * prime

    /**
     * Wraps scope in a canceller, stores it as the composer's remembered value for the current
     * slot, and returns that same instance.
     */
    internal fun rememberScopeCanceller(scope: ContextScope, composer: Composer): CompositionScopedCoroutineScopeCanceller {
        val canceller = CompositionScopedCoroutineScopeCanceller(scope)
        composer.updateRememberedValue(canceller)
        return canceller
    }

    /**
     * Builds the RxJava operator directly. On an upstream error, valueSupplier turns the Throwable
     * into one last item before completion.
     */
    fun createOnErrorReturn(
        source: ObservableMap<Any?, Any?>,
        valueSupplier: Function<in Throwable, out Any>,
        tag: String,
    ): ObservableOnErrorReturn<Any?> = ObservableOnErrorReturn(source, valueSupplier)

    /**
     * indexFromEnd 1 reads the last element. An indexFromEnd of 0, or one above size, throws
     * IndexOutOfBoundsException.
     */
    fun getFromEnd(list: ArrayList<Any?>, indexFromEnd: Int): Any? = list[list.size - indexFromEnd]

    /**
     * The String argument goes first: 7 and "px" give "px7". appendLongToString below orders its
     * arguments the same way.
     */
    fun appendIntToString(number: Int, suffix: String): String =
        java.lang.StringBuilder(suffix).append(number).toString()

    fun concatIntAndStrings(n: Int, a: String, b: String): String =
        java.lang.StringBuilder(a).append(n).append(b).toString()

    /**
     * This method and the later builder-taking ones append to the caller's builder, so the builder
     * keeps the added text. Each returns the builder's whole contents, not just the part it
     * appended.
     */
    fun appendIntAndString(number: Int, text: String, builder: StringBuilder): String {
        builder.append(number)
        builder.append(text)
        return builder.toString()
    }

    fun appendLongToString(number: Long, suffix: String): String =
        java.lang.StringBuilder(suffix).append(number).toString()

    fun appendLongAndString(number: Long, text: String, builder: StringBuilder): String {
        builder.append(number)
        builder.append(text)
        return builder.toString()
    }

    /**
     * "(", 3, ",", 4, ")" gives "(3,4)".
     */
    fun interleaveFormat(prefix: String, n1: Int, mid: String, n2: Int, suffix: String): String =
        java.lang.StringBuilder(prefix).append(n1).append(mid).append(n2).append(suffix).toString()

    fun concatStrings(a: String, b: String): String = a + b

    fun concatThreeBuilder(a: String, b: String, c: String): String =
        java.lang.StringBuilder(a).append(b).append(c).toString()

    fun concatFour(a: String, b: String, c: String, d: String): String =
        java.lang.StringBuilder(a).append(b).append(c).append(d).toString()

    fun appendFloatChar(builder: StringBuilder, value: Float, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendIntChar(builder: StringBuilder, value: Int, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendObjectString(builder: StringBuilder, value: Any?, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendStrings(builder: StringBuilder, head: String, tail: String): String {
        builder.append(head)
        builder.append(tail)
        return builder.toString()
    }

    fun appendBooleanChar(builder: StringBuilder, value: Boolean, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendBooleanString(builder: StringBuilder, value: Boolean, tail: String): String {
        builder.append(value)
        builder.append(tail)
        return builder.toString()
    }

    /**
     * Unlike the String-returning variants, this returns the builder itself so callers can keep
     * appending.
     */
    fun newBuilderIntStrings(n: Int, head: String, tail: String): StringBuilder =
        java.lang.StringBuilder(head).append(n).append(tail)
}
