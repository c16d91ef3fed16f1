/*
 * Retrofit interface whose one call fetches update.json as UpdateInfo.
 */
package tq.tech.Fps

import retrofit2.Call
import retrofit2.http.GET

interface ApiService {
    @GET("update.json")
    fun getUpdateInfo(): Call<UpdateInfo>
}
