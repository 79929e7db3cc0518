// Stand-in for the Umeng push SDK (com.umeng.message), which can't be had here.
// Own code written from the app's callers: only the members they use.
package com.umeng.message.entity;

import org.json.JSONObject;

/**
 * A push message as it was received.
 */
public class UMessage {

    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
    }

    public JSONObject getRaw() {
        return raw;
    }
}
