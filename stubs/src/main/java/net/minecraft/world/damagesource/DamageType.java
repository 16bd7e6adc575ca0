// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: DamageType.
package net.minecraft.world.damagesource;

/** A kind of damage: its message id (death message key part) and the food exhaustion a hit causes. */
public class DamageType {
    private final String msgId;
    private final float exhaustion;

    public DamageType(String msgId, float exhaustion) {
        this.msgId = msgId;
        this.exhaustion = exhaustion;
    }

    public String msgId() {
        return msgId;
    }

    public float exhaustion() {
        return exhaustion;
    }

    @Override
    public String toString() {
        return "DamageType[" + msgId + "]";
    }
}
