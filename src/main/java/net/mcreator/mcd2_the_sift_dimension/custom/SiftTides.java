package net.mcreator.mcd2_the_sift_dimension.custom;

/**
 * The Sift's 24000-tick tide cycle (thrive, flow, endure) and the sky
 * darkness that follows it.
 */
public final class SiftTides {
	/** One Sift cycle's worth of vanilla time. */
	public static final long CYCLE = 24000L;

	public enum Tide {
		THRIVE, FLOW, ENDURE
	}

	private SiftTides() {
	}

	/** How far around the Sift cycle dayTime sits, 0..1. */
	public static float cycleFraction(long dayTime) {
		// floorMod keeps negative day times in range, so the result is at least 0 and below 1.
		return (float) (Math.floorMod(dayTime, CYCLE) / (double) CYCLE);
	}

	public static Tide tideOf(long dayTime) {
		float p = cycleFraction(dayTime);
		// Thrive covers ticks 0-5999, flow 6000-17999 and endure 18000-23999.
		// SiftTimeCommand.tideName uses the same bounds.
		return p < 6000F / CYCLE ? Tide.THRIVE : p < 18000F / CYCLE ? Tide.FLOW : Tide.ENDURE;
	}

	/**
	 * Darkness 0..1 for the sky: full around the middle of endure, clear
	 * elsewhere, with a smooth ramp in between.
	 */
	public static float darkness(long dayTime) {
		float p = cycleFraction(dayTime);
		float d = Math.abs(p - (21000F / CYCLE)); // distance to mid-endure
		// Wraps the distance across the cycle end. Darkness is full within 2040 ticks of tick
		// 21000 and clear beyond 3960. At tick 480, d is 0.145 and x is 0.25, so darkness is about
		// 0.156 and effectiveDayTime about 7250.
		d = Math.min(d, 1.0F - d);
		float ramp = 0.04F;
		float x = Math.min(1.0F, Math.max(0.0F, ((3000F / CYCLE + ramp) - d) / (2 * ramp)));
		return x * x * (3 - 2 * x); // smoothstep
	}

	/**
	 * The darkness as vanilla day time: 6000 when clear up to 14000 when
	 * fully dark.
	 */
	public static long effectiveDayTime(long dayTime) {
		return 6000 + Math.round(8000.0 * darkness(dayTime));
	}
}
