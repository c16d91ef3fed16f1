package tq.tech.Fps.data.remote

import tq.tech.Fps.data.model.SensRequest
import tq.tech.Fps.data.model.SensitivityResult

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Calls resolve against the Retrofit base URL, and Gson maps the response body onto
 * SensitivityResult.
 */
interface OpenRouterApi {

    // Определяем, что эта функция будет отправлять POST-запрос
    // на конечную точку "generateSensitivity"
    @POST("generateSensitivity")
    suspend fun generateSensitivity(
        @Body request: SensRequest
    ): SensitivityResult
}
