package com.melvifen.jsonmobreader.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One animation: per bone, key rows sorted by time, sampled with a binary
 * search and linear interpolation.
 */
public final class Animation {
    /** Key rows of one bone, each packed as float[t, x, y, z]. */
    public static final class Track {
        /** Row-major [t, rx, ry, rz]; any component set may be null when the bone lacks it. */
        public final float[][] rot;
        public final float[][] pos;
        public final float[][] scale;

        Track(float[][] rot, float[][] pos, float[][] scale) {
            this.rot = rot;
            this.pos = pos;
            this.scale = scale;
        }
    }

    public final String name;
    public final float length;
    public final boolean loop;
    /** Bone name -> track. */
    public final Map<String, Track> tracks;

    Animation(String name, float length, boolean loop, Map<String, Track> tracks) {
        this.name = name;
        this.length = length;
        this.loop = loop;
        this.tracks = tracks;
    }

    /**
     * Returns null when the key is absent or has no rows. Every row needs at least four numbers, and any beyond
     * four are ignored.
     */
    private static float[][] keys(JsonObject t, String k) {
        if (!t.has(k)) return null;
        JsonArray a = t.getAsJsonArray(k);
        if (a.size() == 0) return null;
        float[][] r = new float[a.size()][4];
        for (int i = 0; i < r.length; i++) {
            JsonArray row = a.get(i).getAsJsonArray();
            for (int j = 0; j < 4; j++) r[i][j] = row.get(j).getAsFloat();
        }
        return r;
    }

    static Animation fromJson(String name, JsonObject o) {
        // Tracks keep the order they have in the file.
        Map<String, Track> tracks = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("tracks").entrySet()) {
            JsonObject t = e.getValue().getAsJsonObject();
            tracks.put(e.getKey(), new Track(keys(t, "rot"), keys(t, "pos"), keys(t, "scale")));
        }
        return new Animation(name, o.get("length").getAsFloat(), o.get("loop").getAsBoolean(), tracks);
    }

    /** Samples (t, x, y, z) rows at time t; clamps outside the key range. */
    static void sample(float[][] k, float t, float[] out) {
        int n = k.length;
        if (t <= k[0][0]) { out[0] = k[0][1]; out[1] = k[0][2]; out[2] = k[0][3]; return; }
        if (t >= k[n - 1][0]) { out[0] = k[n - 1][1]; out[1] = k[n - 1][2]; out[2] = k[n - 1][3]; return; }
        int lo = 0;
        int hi = n - 1;
        // Loop invariant: k[lo][0] <= t < k[hi][0]. The early returns above guarantee that it
        // holds at the start.
        while (hi - lo > 1) {
            int mid = (lo + hi) >>> 1;
            if (k[mid][0] <= t) lo = mid;
            else hi = mid;
        }
        float span = k[hi][0] - k[lo][0];
        // Keys at equal times would divide by zero, so u falls back to the earlier key. Example:
        // keys (0, 0) and (2, 10) sampled at t=0.5 give u=0.25 and a value of 2.5.
        float u = span > 1e-6f ? (t - k[lo][0]) / span : 0f;
        for (int c = 0; c < 3; c++) out[c] = k[lo][c + 1] + (k[hi][c + 1] - k[lo][c + 1]) * u;
    }
}
