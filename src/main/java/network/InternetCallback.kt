package network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Hands on the answer of a connectivity check: on line when the server answered with success. */
class InternetCallback(private val onResult: (Boolean) -> Unit) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        onResult(response.isSuccessful)
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        onResult(false)
    }
}
