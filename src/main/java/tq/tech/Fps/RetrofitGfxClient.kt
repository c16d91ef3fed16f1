/*
 * Holds one shared GfxApiService, built with Gson conversion against the same base URL that
 * RetrofitClient uses but through its own Retrofit instance.
 */
package tq.tech.Fps

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitGfxClient {
    private const val BASE_URL = "https://apk-mirror.example/wp-content/"

    /**
     * The service is built on first access and then reused by every caller.
     */
    val instance: GfxApiService by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(GfxApiService::class.java)
    }
}
