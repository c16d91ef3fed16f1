/*
 * Builds one shared Retrofit instance on an OkHttp client with Gson conversion, and exposes an
 * OpenRouterApi proxy created from it.
 */
package tq.tech.Fps.data.remote

import com.google.gson.Gson

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// Объект для создания и управления сетью (Retrofit и OkHttp)
object NetworkClient {

    private const val BASE_URL = "https://api.example/"

    private val gson: Gson = Gson()

    private val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .writeTimeout(120, TimeUnit.SECONDS)
        .build()

    val api: OpenRouterApi by lazy {
        retrofit.create(OpenRouterApi::class.java)
    }

    /**
     * Built lazily on first access to api or retrofit, so the fps.server system property must be
     * set before then; later changes to it are ignored.
     */
    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("fps.server", BASE_URL)!!)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }
}
