package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;
import java.util.UUID;

/**
 * Stand-in for JPush (cn.jpush.android.api): push registration. There is no push service here;
 * init gives the device a registration id, made on the first init and kept in the app's
 * preferences like the service's own id.
 */
public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!prefs.contains(KEY_REGISTRATION_ID)) {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19).toLowerCase(Locale.ROOT);
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
    }

    /** The id made by init; "" before the first init. */
    public static String getRegistrationID(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_REGISTRATION_ID, "");
    }
}
