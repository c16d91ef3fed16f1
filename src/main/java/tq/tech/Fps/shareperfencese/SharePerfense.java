/*
 * Static helpers that read and write single string and boolean values in one private
 * SharedPreferences file named "SharePerfense". Each call looks the file up again by name. Writes
 * use apply, so the change reaches memory at once and is written to disk in the background.
 */
package tq.tech.Fps.shareperfencese;

import android.content.Context;
import android.content.SharedPreferences;

/** The booster's settings: the sort order, the apps in the grid, the notification switch. */
public class SharePerfense {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("SharePerfense", Context.MODE_PRIVATE);
    }

    public static String getStr(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void setStr(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean isBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
