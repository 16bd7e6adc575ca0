// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: RandomSource.
package net.minecraft.util;

import java.util.Random;

/** A source of random numbers. The host's one implementation wraps a seeded java.util.Random. */
public interface RandomSource {

    /** create: a new source, seeded from the host's seed sequence (reproducible within one run order). */
    static RandomSource m_216327_() {
        return new Seeded(Seeded.nextSeed());
    }

    /** create: a new source with the given seed. */
    static RandomSource m_216335_(long seed) {
        return new Seeded(seed);
    }

    static RandomSource create(long seed) {
        return m_216335_(seed);
    }

    /** nextBoolean. */
    boolean m_188499_();

    /** nextDouble: in [0, 1). */
    double m_188500_();

    /** nextFloat: in [0, 1). */
    float m_188501_();

    /** nextInt: in [0, bound). */
    int m_188503_(int bound);

    /** Readable spelling of m_188500_. */
    default double nextDouble() {
        return m_188500_();
    }

    /** Readable spelling of m_188501_. */
    default float nextFloat() {
        return m_188501_();
    }

    /** Readable spelling of m_188503_. */
    default int nextInt(int bound) {
        return m_188503_(bound);
    }

    /** Host: nextGaussian, mean 0 and deviation 1. */
    double nextGaussian();

    /** Host: nextLong. */
    long nextLong();

    /** The host's seeded source. */
    final class Seeded implements RandomSource {
        private static final Random SEEDS = new Random(0x5EED5EEDL);
        private final Random random;

        public Seeded(long seed) {
            this.random = new Random(seed);
        }

        static synchronized long nextSeed() {
            return SEEDS.nextLong();
        }

        @Override
        public boolean m_188499_() {
            return random.nextBoolean();
        }

        @Override
        public double m_188500_() {
            return random.nextDouble();
        }

        @Override
        public float m_188501_() {
            return random.nextFloat();
        }

        @Override
        public int m_188503_(int bound) {
            if (bound <= 0) {
                throw new IllegalArgumentException("Bound must be positive: " + bound);
            }
            return random.nextInt(bound);
        }

        @Override
        public double nextGaussian() {
            return random.nextGaussian();
        }

        @Override
        public long nextLong() {
            return random.nextLong();
        }
    }
}
