package tq.tech.Fps.utils

import android.content.Context
import android.telephony.TelephonyManager

import java.util.Locale

object RegionUtils {
    fun isRussiaUser(context: Context): Boolean {
        // 1. Получаем ISO-код страны по язык настройкам (например, RU)
        val localeCountry = Locale.getDefault().country

        // 2. Получаем регион из данных оператора сотовой сети
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // This is the network country, not the SIM's; it may be empty with no network, which gives
        // false for that check.
        val networkCountryIso = telephonyManager.networkCountryIso

        // Если хоть одно из значений указывает на Россию
        return localeCountry.equals("RU", ignoreCase = true) ||
                networkCountryIso.equals("ru", ignoreCase = true)
    }
}
