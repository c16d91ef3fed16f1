/*
 * Holds one shared ApiService that Retrofit builds against a fixed base URL, with Gson converting
 * response bodies.
 */
package tq.tech.Fps

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    private const val BASE_URL = "https://apk-mirror.example/wp-content/"

    /**
     * The service is built on first access and then reused; the default lazy mode synchronizes
     * that first build.
     */
    val instance: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
