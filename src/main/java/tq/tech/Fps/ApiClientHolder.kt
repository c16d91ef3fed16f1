package tq.tech.Fps

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/** What the crosshair server answers to its preload check; a body at all means it can be reached. */
data class PreloadResponse(val status: String?)

interface PreloadService {
    @GET("preload")
    fun preload(): Call<PreloadResponse?>
}

/**
 * The crosshair server's client. The system property "fps.server" points it at another server
 * (tests and the start command use a local one).
 */
object ApiClientHolder {
    private const val BASE_URL = "https://acmestudio.example/wp-content/"

    val api: PreloadService by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("fps.server", BASE_URL)!!)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(PreloadService::class.java)
    }
}
