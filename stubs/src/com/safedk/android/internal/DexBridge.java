/* Stand-in for SafeDK's DexBridge, which its build step adds to apps: its start-up hook has nothing to do here. */
package com.safedk.android.internal;

import android.content.Context;

public class DexBridge {
    public static void appClassOnCreateBefore(Context context) {
    }
}
