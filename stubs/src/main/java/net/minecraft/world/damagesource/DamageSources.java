// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Factory of damage sources, one per level (Level and Entity hand it out). Sources without an entity are shared.
 */
public class DamageSources {
    private final DamageSource generic = new DamageSource(DamageTypes.GENERIC);
    private final DamageSource magic = new DamageSource(DamageTypes.MAGIC);
    private final DamageSource dryOut = new DamageSource(DamageTypes.f_268448_);
    private final DamageSource fall = new DamageSource(DamageTypes.f_268671_);
    private final DamageSource inWall = new DamageSource(DamageTypes.f_268585_);
    private final DamageSource drown = new DamageSource(DamageTypes.f_268722_);
    private final DamageSource inFire = new DamageSource(DamageTypes.f_268631_);
    private final DamageSource onFire = new DamageSource(DamageTypes.ON_FIRE);
    private final DamageSource lava = new DamageSource(DamageTypes.LAVA);
    private final DamageSource fellOutOfWorld = new DamageSource(DamageTypes.FELL_OUT_OF_WORLD);
    private final DamageSource genericKill = new DamageSource(DamageTypes.GENERIC_KILL);

    public DamageSources() {
    }

    /** Any entity-less source of the given type. */
    public DamageSource source(net.minecraft.resources.ResourceKey<DamageType> key) {
        return new DamageSource(key);
    }

    /** generic: a hit that blames no entity. */
    public DamageSource m_269264_() {
        return generic;
    }

    /** magic. */
    public DamageSource m_269425_() {
        return magic;
    }

    /** dryOut: a water creature out of its liquid. */
    public DamageSource m_269483_() {
        return dryOut;
    }

    /** mobAttack: a melee hit by a mob. */
    public DamageSource m_269333_(LivingEntity mob) {
        return new DamageSource(DamageTypes.MOB_ATTACK, mob, mob);
    }

    public DamageSource mobAttack(LivingEntity mob) {
        return m_269333_(mob);
    }

    /** indirectMagic: magic dealt through one entity on behalf of another. */
    public DamageSource m_269104_(Entity direct, Entity causing) {
        return new DamageSource(DamageTypes.INDIRECT_MAGIC, direct, causing);
    }

    /** sonicBoom. */
    public DamageSource m_269285_(Entity attacker) {
        return new DamageSource(DamageTypes.SONIC_BOOM, attacker, attacker);
    }

    /** explosion: caused by the given entity, or by nothing when null. */
    public DamageSource m_269093_(Entity source) {
        return new DamageSource(DamageTypes.EXPLOSION, source, source);
    }

    public DamageSource playerAttack(net.minecraft.world.entity.player.Player player) {
        return new DamageSource(DamageTypes.PLAYER_ATTACK, player, player);
    }

    public DamageSource arrow(Entity arrow, Entity owner) {
        return new DamageSource(DamageTypes.ARROW, arrow, owner);
    }

    public DamageSource fall() {
        return fall;
    }

    public DamageSource inWall() {
        return inWall;
    }

    public DamageSource drown() {
        return drown;
    }

    public DamageSource inFire() {
        return inFire;
    }

    public DamageSource onFire() {
        return onFire;
    }

    /** lava. */
    public DamageSource m_269233_() {
        return lava;
    }

    public DamageSource fellOutOfWorld() {
        return fellOutOfWorld;
    }

    public DamageSource genericKill() {
        return genericKill;
    }
}
