// Stands in for Fast Android Networking's GsonParserFactory (com.amitshekhar.android:rx2-android-networking's
// Gson parser), which is not served here. Written from its callers: WSLibrary hands it its Gson, and
// the requests read answers and turn header/body/query objects into name-value pairs with it.
package com.androidnetworking.gsonparserfactory;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

public class GsonParserFactory {

    private final Gson gson;

    public GsonParserFactory(Gson gson) {
        this.gson = gson;
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /** The object's serialized fields as strings, in the order Gson writes them; nulls are left out. */
    public Map<String, String> toStringMap(Object object) {
        Map<String, String> map = new LinkedHashMap<>();
        JsonElement tree = gson.toJsonTree(object);
        if (tree.isJsonObject()) {
            JsonObject json = tree.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonNull()) continue;
                map.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        return map;
    }
}
