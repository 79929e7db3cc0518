// Stand-in for the Umeng push SDK (com.umeng.message), which can't be had here.
// Own code written from the app's callers: only the members they use.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Push registration of this install. The registration id is made once per install and kept.
 */
public class PushAgent {

    private static final String PREFS = "umeng_push";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private final SharedPreferences prefs;

    private PushAgent(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static PushAgent getInstance(Context context) {
        return new PushAgent(context);
    }

    /** Registers this install on the app's start, so the id is there before anyone asks. */
    public void onAppStart() {
        getRegistrationId();
    }

    public String getRegistrationId() {
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }
}
