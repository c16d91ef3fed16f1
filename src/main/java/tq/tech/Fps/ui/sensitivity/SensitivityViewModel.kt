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
import model.SensitivityRequest
import tq.tech.Fps.data.repository.SensitivityRepository

class SensitivityViewModel : ViewModel() {

    private val repository = SensitivityRepository()

    private val _state = MutableStateFlow<GeminiUiState>(GeminiUiState.Idle)
    val state: StateFlow<GeminiUiState> = _state.asStateFlow()
    lateinit var request: SensitivityRequest;

    fun generate(request: SensitivityRequest) {
        // Kept so the last request can be read back; reading it before the first generate call
        // throws.
        this.request = request;
        viewModelScope.launch {
            // Loading is set on every call, so a retry replaces an earlier Success or Error.
            _state.value = GeminiUiState.Loading
            try {
                // coroutineScope makes the call finish, or throw, inside this try, so its failures
                // reach the handlers below.
                val result = coroutineScope { repository.generate(request) }
                _state.value = GeminiUiState.Success(result)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                _state.value = GeminiUiState.Error("No internet connection. Please check your network.")
            } catch (e: TimeoutCancellationException) {
                e.printStackTrace()
                _state.value = GeminiUiState.Error("Request timed out. Please try again.")
            } catch (e: SocketTimeoutException) {
                e.printStackTrace()
                _state.value = GeminiUiState.Error("Request timed out. Please try again.")
            } catch (e: Exception) {
                e.printStackTrace()
                _state.value = GeminiUiState.Error(e.message ?: "Unknown error")
            }
        }
    }
}
