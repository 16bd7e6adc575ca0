// Stand-in for the game (Minecraft 1.20.1 with Forge): the JSON format for codecs, as the game reads its data.
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/** The JSON format for codecs (gson elements): maps are objects, lists are arrays. */
public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();

    protected JsonOps() {
    }

    @Override
    public JsonElement createString(String value) {
        return new JsonPrimitive(value);
    }

    @Override
    public JsonElement createNumeric(Number value) {
        return new JsonPrimitive(value);
    }

    @Override
    public JsonElement createBoolean(boolean value) {
        return new JsonPrimitive(value);
    }

    @Override
    public JsonElement createMap(Map<String, JsonElement> entries) {
        JsonObject object = new JsonObject();
        entries.forEach(object::add);
        return object;
    }

    @Override
    public JsonElement createList(List<JsonElement> elements) {
        JsonArray array = new JsonArray();
        elements.forEach(array::add);
        return array;
    }

    @Override
    public DataResult<String> getStringValue(JsonElement input) {
        return input.isJsonPrimitive() && input.getAsJsonPrimitive().isString()
                ? DataResult.success(input.getAsString()) : DataResult.error("Not a string: " + input);
    }

    @Override
    public DataResult<Number> getNumberValue(JsonElement input) {
        // Booleans are refused here, whereas the game's JsonOps reads true and false as the
        // numbers 1 and 0.
        return input.isJsonPrimitive() && input.getAsJsonPrimitive().isNumber()
                ? DataResult.success(input.getAsNumber()) : DataResult.error("Not a number: " + input);
    }

    @Override
    public DataResult<Map<String, JsonElement>> getMapValues(JsonElement input) {
        if (!input.isJsonObject()) {
            return DataResult.error("Not a map: " + input);
        }
        Map<String, JsonElement> entries = new LinkedHashMap<>();
        input.getAsJsonObject().entrySet().forEach(e -> entries.put(e.getKey(), e.getValue()));
        return DataResult.success(entries);
    }

    @Override
    public DataResult<List<JsonElement>> getListValues(JsonElement input) {
        if (!input.isJsonArray()) {
            return DataResult.error("Not a list: " + input);
        }
        List<JsonElement> elements = new ArrayList<>();
        input.getAsJsonArray().forEach(elements::add);
        return DataResult.success(elements);
    }
}
