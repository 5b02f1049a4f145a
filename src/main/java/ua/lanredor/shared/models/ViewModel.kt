package ua.lanredor.shared.models

import androidx.lifecycle.viewModelScope as lifecycleViewModelScope
import kotlinx.coroutines.CoroutineScope

abstract class ViewModel : androidx.lifecycle.ViewModel() {
    /**
     * The androidx scope is cancelled when the ViewModel is cleared, whatever onCleared does.
     */
    val viewModelScope: CoroutineScope = lifecycleViewModelScope

    // Sealed so subclasses cannot hook into clearing
    public final override fun onCleared() {

    }
}
