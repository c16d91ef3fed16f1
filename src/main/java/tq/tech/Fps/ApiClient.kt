package tq.tech.Fps

import retrofit2.Retrofit

/**
 * The connectivity check the iPad view runs before it turns on. The system property
 * "fps.server" points it at another server (tests and the start command use a local one).
 */
object ApiClient {
    private const val BASE_URL = "https://apk-mirror.example/"

    val api: NetworkCheckService by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("fps.server", BASE_URL)!!)
            .build()
            .create(NetworkCheckService::class.java)
    }
}
