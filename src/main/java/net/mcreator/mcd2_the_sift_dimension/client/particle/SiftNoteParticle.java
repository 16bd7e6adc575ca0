/*
 * A particle that does not move and does not live long, whose colour is set only by the three
 * speed arguments. Those arguments are either a single hue or explicit red, green and blue values.
 * The nested Provider builds one particle per spawn request and hands it the sprite set registered
 * for SIFT_NOTE. The superclass receives zero motion, so the speed arguments never move the
 * particle.
 */
package net.mcreator.mcd2_the_sift_dimension.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;

public class SiftNoteParticle extends TextureSheetParticle {

    protected SiftNoteParticle(ClientLevel level, double x, double y, double z, double hue, double green, double blue) {
        super(level, x, y, z, 0, 0, 0);

        this.f_172258_ = 0.66f;
        this.f_172259_ = true;
        this.f_107226_ = 0;
        // The lifetime is 6 plus a random draw, so a draw of 2 gives 8 ticks; the explicit-colour
        // branch replaces this value.
        this.f_107225_ = 6 + f_107223_.m_188503_(4);
        this.f_107219_ = false;

        // Only a hue given: full saturation and brightness; otherwise an explicit RGB colour
        if (green == 0 && blue == 0) {
            int rgb = Mth.m_14169_((float) hue, 1f, 1f);
            // Unpacks the 0xRRGGBB int into channels from 0 to 1: 0x00FFFF gives red 0, green 1,
            // blue 1.
            this.f_107227_ = ((rgb >> 16) & 255) / 255f;
            this.f_107228_ = ((rgb >> 8) & 255) / 255f;
            this.f_107229_ = (rgb & 255) / 255f;
        } else {
            this.f_107227_ = (float) hue;
            this.f_107228_ = (float) green;
            this.f_107229_ = (float) blue;
            this.f_107225_ = 12 + f_107223_.m_188503_(4); // longer life for explicitly coloured particles
        }
    }

    @Override
    public int m_6355_(float partialTicks) { return 15728880; }

    @Override
    public ParticleRenderType m_7556_() { return ParticleRenderType.f_107430_; }

    public static class Provider implements ParticleProvider<SimpleParticleType> {

        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) { this.sprites = sprites; }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double hue, double green, double blue) {
            SiftNoteParticle particle = new SiftNoteParticle(level, x, y, z, hue, green, blue);
            particle.m_108335_(sprites);
            return particle;
        }
    }
}
