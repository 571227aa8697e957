/*
 * Extends the lifecycle ViewModel with no state or methods of its own.
 */
package ru.obvirio.app.filter.presentation

import androidx.lifecycle.ViewModel

class FilterViewModelImpl : ViewModel() {

}
