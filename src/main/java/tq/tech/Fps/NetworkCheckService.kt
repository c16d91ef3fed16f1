/*
 * Retrofit interface with a single GET to the base URL itself, returning the raw response body.
 */
package tq.tech.Fps

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET

interface NetworkCheckService {
    @GET(".")
    fun pingWebsite(): Call<ResponseBody>
}
