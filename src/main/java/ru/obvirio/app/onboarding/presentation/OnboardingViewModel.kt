package ru.obvirio.app.onboarding.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The onboarding page shown, kept across recreation; null once the last page is passed.
 */
class OnboardingViewModel(private val pageCount: Int) : ViewModel() {

    private val page = MutableLiveData<Int?>(0)

    val currentPage: LiveData<Int?> = page

    fun next() {
        val current = page.value ?: return
        page.value = if (current + 1 < pageCount) current + 1 else null
    }
}
