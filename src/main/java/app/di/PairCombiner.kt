package app.di

/** Combines two values into a pair; RxFunctionAdapter's BiFunction path calls it. */
fun interface PairCombiner {
    fun invoke(first: Any, second: Any): Pair<*, *>
}
