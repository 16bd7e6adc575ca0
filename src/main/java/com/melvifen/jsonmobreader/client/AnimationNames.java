package com.melvifen.jsonmobreader.client;

import com.melvifen.jsonmobreader.core.MobModel;

/**
 * Picks which animation of a {@link MobModel} fits a role, so callers can pass
 * semantic kinds ("idle", "walk", ...) instead of exact clip names.
 *
 * <p>Preference order: an animation whose name matches the requested
 * aggression beats one that doesn't; among those, a name ending in the kind
 * beats any other name merely containing it.
 */
public final class AnimationNames {
    private AnimationNames() {
    }

    /** Best match for {@code kind}, or null. */
    public static String find(MobModel model, String kind, boolean aggressive) {
        String best = null;
        int bestScore = -1;
        for (String n : model.animations.keySet()) {
            String l = n.toLowerCase();
            if (!l.contains(kind)) continue;
            int score = 1;
            if (l.endsWith(kind)) score += 2; // generic clip beats specialised variant
            boolean isAggressive = l.contains("aggressive");
            if (aggressive == isAggressive) score += 4; // matching aggression outweighs the suffix bonus
            // The comparison is strict, so on a tie the first name in the map's order wins.
            if (score > bestScore) {
                bestScore = score;
                best = n;
            }
        }
        return best;
    }
}
