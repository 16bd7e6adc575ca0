/*
 * Parses a format-1 JSON bundle into textures, per-slot glow textures, bones, meshes with faces,
 * and named animations, then builds the model from them. Parsing runs top-down in load, and each
 * nested type is built from its own JSON object. Mesh works out which texture slots its faces use
 * as it is constructed. The MobModel constructor indexes bones by name for boneIndex lookups.
 * Animations are handed to Animation.fromJson and kept in file order.
 */
package com.melvifen.jsonmobreader.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Immutable runtime view of a {@code .mobmodel} bundle. Geometry is stored
 * flattened ({@code float[]} of x,y,z triples, parent indices).
 */
public final class MobModel {
    /**
     * The parent field is an index into bones, and a negative value marks a root. Skeleton reads
     * three components from pivot and from rot, with rot in degrees.
     */
    public static final class Bone {
        public final String name;
        public final int parent;
        public final float[] pivot;
        public final float[] rot;

        Bone(String name, int parent, float[] pivot, float[] rot) {
            this.name = name;
            this.parent = parent;
            this.pivot = pivot;
            this.rot = rot;
        }
    }

    public static final class Face {
        /**
         * Texture slot index into textures, which Mesh checks against the slot count.
         */
        public final int tex;
        /** Vertex indices, corner order. */
        public final int[] v;
        /** u,v per corner. */
        public final float[] uv;

        Face(int tex, int[] v, float[] uv) {
            this.tex = tex;
            this.v = v;
            this.uv = uv;
        }
    }

    public static final class Mesh {
        /**
         * Index into the model's bones array.
         */
        public final int bone;
        /** x,y,z per vertex. */
        public final float[] v;
        public final Face[] faces;
        /** Textures with at least one face here, for per-texture batching. */
        public final boolean[] usesTexture;

        Mesh(int bone, float[] v, Face[] faces, int textureCount) {
            this.bone = bone;
            this.v = v;
            this.faces = faces;
            this.usesTexture = new boolean[textureCount];
            // A face whose slot is negative or at least textureCount is skipped, so a face with
            // tex 3 in a two-texture model marks nothing.
            for (Face f : faces)
                if (f.tex >= 0 && f.tex < textureCount)
                    this.usesTexture[f.tex] = true;
        }
    }

    public final String name;
    /** Texture paths, one per slot. */
    public final String[] textures;
    /** Per-slot glow textures parallel to {@link #textures}, or null each. */
    public final String[] glow;
    /** Expected in parent-first order. */
    public final Bone[] bones;
    public final Mesh[] meshes;
    public final Map<String, Animation> animations;

    /**
     * Filled once by the constructor. Duplicate bone names keep the last index, because put
     * overwrites.
     */
    private final Map<String, Integer> boneIndex = new HashMap<>();

    MobModel(
            String name,
            String[] textures,
            String[] glow,
            Bone[] bones,
            Mesh[] meshes,
            Map<String, Animation> animations) {
        this.name = name;
        this.textures = textures;
        this.glow = glow;
        this.bones = bones;
        this.meshes = meshes;
        this.animations = animations;
        for (int i = 0; i < bones.length; i++) boneIndex.put(bones[i].name, i);
    }

    /**
     * Returns -1 for a name that no bone has.
     */
    public int boneIndex(String bone) {
        Integer i = boneIndex.get(bone);
        return i == null ? -1 : i;
    }

    /**
     * Returns null when no animation has this name.
     */
    public Animation animation(String name) {
        return animations.get(name);
    }

    private static float[] floats(JsonArray a) {
        float[] r = new float[a.size()];
        for (int i = 0; i < r.length; i++) r[i] = a.get(i).getAsFloat();
        return r;
    }

    public static MobModel load(Reader reader) {
        JsonObject o = JsonParser.parseReader(reader).getAsJsonObject();
        // Any format value other than 1 is rejected before anything else is read.
        if (o.get("format").getAsInt() != 1)
            throw new JsonParseException("unsupported .mobmodel format " + o.get("format"));
        JsonArray tx = o.getAsJsonArray("textures");
        String[] textures = new String[tx.size()];
        for (int i = 0; i < textures.length; i++) textures[i] = tx.get(i).getAsString();
        // The array is sized to the texture count, so extra glow entries are ignored and missing
        // ones stay null. For example, 3 textures with a 2-entry glow array leave glow[2] null.
        String[] glow = new String[textures.length];
        if (o.has("glow")) {
            JsonArray ga = o.getAsJsonArray("glow");
            for (int i = 0; i < glow.length && i < ga.size(); i++)
                glow[i] = ga.get(i).isJsonNull() ? null : ga.get(i).getAsString();
        }

        JsonArray ba = o.getAsJsonArray("bones");
        Bone[] bones = new Bone[ba.size()];
        for (int i = 0; i < bones.length; i++) {
            JsonObject b = ba.get(i).getAsJsonObject();
            // The parent index is stored as given. Nothing checks parent-first order here, and
            // Skeleton.compute relies on that order.
            bones[i] = new Bone(
                    b.get("name").getAsString(),
                    b.get("parent").getAsInt(),
                    floats(b.getAsJsonArray("pivot")),
                    floats(b.getAsJsonArray("rot")));
        }

        JsonArray ma = o.getAsJsonArray("meshes");
        Mesh[] meshes = new Mesh[ma.size()];
        for (int i = 0; i < meshes.length; i++) {
            JsonObject m = ma.get(i).getAsJsonObject();
            JsonArray fa = m.getAsJsonArray("f");
            Face[] faces = new Face[fa.size()];
            for (int j = 0; j < faces.length; j++) {
                JsonObject f = fa.get(j).getAsJsonObject();
                JsonArray va = f.getAsJsonArray("v");
                int[] v = new int[va.size()];
                for (int k = 0; k < v.length; k++) v[k] = va.get(k).getAsInt();
                faces[j] = new Face(f.get("t").getAsInt(), v, floats(f.getAsJsonArray("uv")));
            }
            // Passing the texture count gives usesTexture one flag per texture slot.
            meshes[i] = new Mesh(m.get("bone").getAsInt(), floats(m.getAsJsonArray("v")), faces, textures.length);
        }

        // The LinkedHashMap keeps file order. Because AnimationNames.find replaces its pick only
        // on a strictly higher score, a tie goes to the clip listed first.
        Map<String, Animation> anims = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e :
                o.getAsJsonObject("animations").entrySet()) {
            anims.put(e.getKey(), Animation.fromJson(e.getKey(), e.getValue().getAsJsonObject()));
        }
        return new MobModel(o.get("name").getAsString(), textures, glow, bones, meshes, anims);
    }
}
