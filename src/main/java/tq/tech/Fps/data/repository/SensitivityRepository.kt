package tq.tech.Fps.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.SensitivityRequest
import model.SensitivityResponse
import network.RetrofitClient
import retrofit2.HttpException

class SensitivityRepository {

    val api = RetrofitClient.api   // 👈 use singleton

    suspend fun generateSensitivity(request: SensitivityRequest): SensitivityResponse {
        return withContext(Dispatchers.IO) {
            try {
                api.generateSensitivity(request)
            } catch (e: HttpException) {
                val code = e.code()
                val errorBody = e.response()?.errorBody()?.string()
                throw Exception("HTTP $code: $errorBody")
            }
        }
    }
}
