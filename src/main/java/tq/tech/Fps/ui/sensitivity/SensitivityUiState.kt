/*
 * Four states for a sensitivity request: not started, in progress, finished with a
 * SensitivityResult, or failed with a message.
 */
package tq.tech.Fps.ui.sensitivity

import tq.tech.Fps.data.model.SensitivityResult

sealed class SensitivityUiState {
    object Idle : SensitivityUiState()
    object Loading : SensitivityUiState()
    data class Success(val result: SensitivityResult) : SensitivityUiState()
    data class Error(val msg: String) : SensitivityUiState()
}
