/*
 * Runs one sensitivity request in the background and exposes its progress as a state stream.
 * generate stores the request, sets Loading, calls the repository inside viewModelScope, then sets
 * Success with the result or an Error whose message depends on the exception type. Observers read
 * state while the mutable flow stays private.
 */
package tq.tech.Fps.ui.sensitivity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tq.tech.Fps.data.model.SensRequest
import tq.tech.Fps.data.repository.SensitivityRepository

class SensitivityViewModel : ViewModel() {

    private val repository = SensitivityRepository()

    /**
     * Starts as Idle and only generate writes it, so it moves from Idle to Loading, then to
     * Success or Error.
     */
    private val _state = MutableStateFlow<SensitivityUiState>(SensitivityUiState.Idle)
    val state: StateFlow<SensitivityUiState> = _state.asStateFlow()
    var currentRequest: SensRequest? = null

    fun generate(request: SensRequest) {
        // Kept so the last request can be read back (the result screen sends it again); it is null
        // before the first request.
        this.currentRequest = request
        viewModelScope.launch {
            _state.value = SensitivityUiState.Loading
            try {
                val result = coroutineScope { repository.generateSensitivity(request) }
                _state.value = SensitivityUiState.Success(result)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                _state.value = SensitivityUiState.Error("No internet connection. Please check your network.")
            } catch (e: TimeoutCancellationException) {
                e.printStackTrace()
                _state.value = SensitivityUiState.Error("Request timed out. Please try again.")
            } catch (e: SocketTimeoutException) {
                e.printStackTrace()
                _state.value = SensitivityUiState.Error("Request timed out. Please try again.")
            } catch (e: Exception) {
                e.printStackTrace()
                _state.value = SensitivityUiState.Error(e.message ?: "Unknown error")
            }
        }
    }
}
