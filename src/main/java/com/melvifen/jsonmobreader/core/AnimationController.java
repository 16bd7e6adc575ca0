/*
 * Drives one entity's bone pose from the model's named clips. play() selects a clip and snapshots
 * the visible pose into from. Each tick() then advances time, handles looping, holding, chaining
 * and section looping, evaluates the clip into target, and blends from toward target over the fade
 * into pose. All three arrays are allocated once, with one BonePose per bone, and are overwritten
 * in place. A section loop wraps time inside [start, end) until finishSectionLoop() lets the clip
 * run to its end and chain to its follow-up.
 */
package com.melvifen.jsonmobreader.core;

import java.util.Map;

import net.minecraft.util.Mth;

/** Per-entity overlay pose: one current, one-shot (+hold last frame), crossfades, optional one-shot->then. */
public final class AnimationController {
    /**
     * LOOP wraps time by clip length. ONCE_HOLD clamps to the last frame and sets finished.
     * ONCE_THEN does the same, then starts the follow-up clip as LOOP.
     */
    public enum Mode { LOOP, ONCE_HOLD, ONCE_THEN }

    private final MobModel model;
    private final BonePose[] pose; // result (flat by boneIndex)
    /**
     * Snapshot of pose taken when a clip starts or seekBlend runs; it is the start point of the
     * crossfade.
     */
    private final BonePose[] from;
    /**
     * Raw evaluation of the current clip, overwritten every tick before blending.
     */
    private final BonePose[] target;

    private Animation current;
    private Mode mode = Mode.LOOP;
    private String then;
    /**
     * The follow-up fade reuses the fadeSeconds of the play call that set then.
     */
    private float thenFade;
    private float time;
    private float speed = 1.0F;

    /**
     * fadeLeft counts down by raw dt, not dt × speed. fadeTotal stays fixed as the divisor.
     */
    private float fadeLeft, fadeTotal;
    private boolean finished;
    private boolean sectionConfigured;
    private boolean sectionLooping;
    /**
     * Set by finishSectionLoop. The next time time reaches sectionEnd, looping stops instead of
     * wrapping.
     */
    private boolean sectionExitRequested;
    private float sectionStart;
    private float sectionEnd;

    private final float[] tmp = new float[3];

    public AnimationController(MobModel model) {
        this.model = model;
        int n = model.bones.length;
        this.pose = new BonePose[n];
        this.from = new BonePose[n];
        this.target = new BonePose[n];
        for (int i = 0; i < n; i++) { pose[i] = new BonePose(); from[i] = new BonePose(); target[i] = new BonePose(); }
    }

    public BonePose[] pose() { return pose; }
    public String currentName() { return current == null ? null : current.name; }
    public float currentTime() { return time; }
    public boolean isFinished() { return finished; }
    public void setSpeed(float s) { this.speed = s; }

    /** Play a one-shot timeline that keeps looping only inside [loopStart, loopEnd], then plays thenName. */
    public void playSectionLoop(String name, float loopStart, float loopEnd, float fade, String thenName) {
        Animation a = model.animation(name);
        if (a == null) return;
        // Repeated calls for a section already running are ignored, so callers can issue this
        // every tick without restarting.
        if (this.current == a && this.sectionConfigured) return;

        // play clears all section flags, so it must run before they are set below.
        play(name, Mode.ONCE_THEN, fade, thenName);
        this.sectionStart = Mth.m_14036_(loopStart, 0.0F, a.length);
        // The end is clamped to at least start + 0.0001, so the span is always positive. On a 3 s
        // clip, loopStart 2 and loopEnd 1 give start 2 and end 2.0001.
        this.sectionEnd = Mth.m_14036_(loopEnd, this.sectionStart + 0.0001F, a.length);
        this.sectionConfigured = true;
        this.sectionLooping = true;
        this.sectionExitRequested = false;
    }

    /** Update the active section loop. finishSectionLoop() then lets the timeline finish normally. */
    public void setSectionLoop(float loopStart, float loopEnd) {
        // Changes the bounds only; the time and the blend source are left as they are.
        if (this.current == null) return;
        this.sectionStart = Mth.m_14036_(loopStart, 0.0F, this.current.length);
        this.sectionEnd = Mth.m_14036_(loopEnd, this.sectionStart + 0.0001F, this.current.length);
        this.sectionConfigured = true;
        this.sectionLooping = true;
        this.sectionExitRequested = false;
    }

    public float sectionLoopStart() {
        return this.sectionStart;
    }

    public boolean isSectionLooping() {
        return this.sectionConfigured && this.sectionLooping && !this.sectionExitRequested;
    }

    /** Jumps the timeline to t without capturing a new blend source. */
    public void seek(float t) {
        // Any crossfade already in progress continues from the old from snapshot.
        this.time = Math.max(0.0F, t);
    }

    /** Keeps the current visible pose as source and sets the timeline to t. */
    public void seekBlend(float t, float fade) {
        for (int i = 0; i < this.pose.length; i++) {
            this.from[i].set(this.pose[i]);
        }
        this.time = Math.max(0.0F, t);
        this.fadeTotal = this.fadeLeft = Math.max(0.0F, fade);
    }

    public void finishSectionLoop() {
        if (this.sectionConfigured) this.sectionExitRequested = true;
    }

    public boolean isSectionAnimation(String name) {
        return this.sectionConfigured && this.current != null && this.current.name.equals(name);
    }

    public void play(String name, Mode m, float fadeSeconds) { play(name, m, fadeSeconds, null); }

    public void play(String name, Mode m, float fadeSeconds, String thenName) {
        Animation a = model.animation(name);
        if (a == null) return;
        // Only a LOOP request for the already looping clip is ignored. Any other call restarts at
        // time 0, even for the same clip.
        if (current == a && m == Mode.LOOP && mode == Mode.LOOP) return; // already running
        for (int i = 0; i < pose.length; i++) from[i].set(pose[i]);
        current = a; mode = m; then = thenName; thenFade = fadeSeconds;
        time = 0f; finished = false; sectionConfigured = false; sectionLooping = false; sectionExitRequested = false;
        fadeTotal = fadeLeft = Math.max(0f, fadeSeconds);
    }

    public void tick(float dt) {
        // With no clip, every bone returns to rest each tick.
        if (current == null) { for (BonePose p : pose) p.reset(); return; }
        time += dt * speed;
        if (this.sectionConfigured && this.sectionLooping && this.time >= this.sectionEnd) {
            if (this.sectionExitRequested) {
                this.sectionLooping = false;
            } else {
                // The overshoot is carried into the section. With start 1, end 2 and time 2.3, the
                // result is 1 + (0.3 % 1) = 1.3.
                this.time = this.sectionStart + ((this.time - this.sectionEnd) % (this.sectionEnd - this.sectionStart));
            }
        }
        float len = Math.max(current.length, 0.0001F);
        float t = time;
        if (mode == Mode.LOOP) {
            t = time % len;
        } else {
            if (time >= len) {
                t = len; // hold last frame on one-shot
                // The finished latch makes the chain switch fire once. play then clears it, so
                // after a chain isFinished reads false.
                if (!finished) {
                    finished = true;
                    // play snapshots the held last frame into from and resets time to 0, so the
                    // follow-up fades in from the one-shot's final pose.
                    if (mode == Mode.ONCE_THEN && then != null) { play(then, Mode.LOOP, thenFade); t = 0f; }
                }
            }
        }
        // evaluate current pose into target
        evaluate(current, current == null ? 0f : (current.length <= 0 ? 0f : (mode==Mode.LOOP ? (time % Math.max(current.length,0.0001F)) : Math.min(time, Math.max(current.length,0.0001F)))), target);
        // blend against `from`
        if (fadeLeft > 0f) {
            // With fadeTotal 0.5, after 0.1 s fadeLeft is 0.4 and u is 1 - 0.4/0.5 = 0.2.
            fadeLeft = Math.max(0f, fadeLeft - dt);
            float u = fadeTotal <= 0f ? 1f : 1f - (fadeLeft / fadeTotal);
            for (int i = 0; i < pose.length; i++) pose[i].lerp(from[i], target[i], u);
        } else {
            for (int i = 0; i < pose.length; i++) pose[i].set(target[i]);
        }
    }

    private void evaluate(Animation a, float t, BonePose[] out) {
        // Bones with no track, and channels missing from a track, stay at their reset values.
        // Tracks for unknown bone names are skipped.
        for (BonePose p : out) p.reset();
        for (Map.Entry<String, Animation.Track> e : a.tracks.entrySet()) {
            int bi = model.boneIndex(e.getKey());
            if (bi < 0) continue;
            BonePose p = out[bi];
            Animation.Track tr = e.getValue();
            if (tr.rot != null) { Animation.sample(tr.rot, t, tmp); p.rx = tmp[0]; p.ry = tmp[1]; p.rz = tmp[2]; }
            if (tr.pos != null) { Animation.sample(tr.pos, t, tmp); p.px = tmp[0]; p.py = tmp[1]; p.pz = tmp[2]; }
            if (tr.scale != null) { Animation.sample(tr.scale, t, tmp); p.sx = tmp[0]; p.sy = tmp[1]; p.sz = tmp[2]; }
        }
    }

    /** Evaluate a clip at an arbitrary absolute time into out. */
    public static void poseAt(MobModel model, String name, float t, BonePose[] out) {
        // A temporary controller is built only to reach evaluate. out must cover every bone index,
        // and it is left untouched when the clip is missing.
        AnimationController c = new AnimationController(model);
        Animation a = model.animation(name);
        if (a == null) return;
        c.evaluate(a, t, out);
    }
}
