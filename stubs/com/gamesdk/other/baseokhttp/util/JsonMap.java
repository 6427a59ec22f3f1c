package com.gamesdk.other.baseokhttp.util;

import org.json.JSONException;
import org.json.JSONObject;

/// stand-in for BaseOkHttp's JSON map: an absent key reads as 0, "" or false
public class JsonMap {
    private final JSONObject json;

    private JsonMap(JSONObject json) {
        this.json = json;
    }

    public static JsonMap parse(String text) throws JSONException {
        return new JsonMap(new JSONObject(text));
    }

    public int getInt(String key) {
        return json.optInt(key);
    }

    public String getString(String key) {
        return json.optString(key);
    }

    public boolean getBoolean(String key) {
        return json.optBoolean(key);
    }
}
