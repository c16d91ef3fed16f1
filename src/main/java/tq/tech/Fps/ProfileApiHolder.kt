package tq.tech.Fps

import android.os.Handler
import android.os.Looper
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/** One GFX profile: its name, what it does, and the server path of the UserCustom.ini it applies. */
data class Profile(val name: String, val description: String, val file: String)

/** The profile list: the page's subtitle and the profiles. */
data class ProfilesResponse(val title: String, val profiles: List<Profile>)

interface ProfileService {
    @GET("profiles.json")
    fun getProfiles(): Call<ProfilesResponse>
}

/**
 * The GFX profile server's client. The system property "fps.server" points it at another server
 * (tests and the start command use a local one).
 */
object ProfileApiHolder {
    const val BASE_URL = "https://fps-tools.example/"

    val baseUrl: String get() = System.getProperty("fps.server", BASE_URL)!!

    val api: ProfileService by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            // The answer fills the screen, so it comes back on the main thread.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
            .create(ProfileService::class.java)
    }
}
