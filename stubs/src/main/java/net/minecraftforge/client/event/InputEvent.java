// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: InputEvent.
package net.minecraftforge.client.event;

import net.minecraft.world.InteractionHand;
import net.minecraftforge.eventbus.api.Event;

/** Client input events. */
public abstract class InputEvent extends Event {
    /**
     * Posted when the attack, use or pick-block key is pressed, before the game acts on it;
     * listeners may stop the hand's swing.
     */
    public static class InteractionKeyMappingTriggered extends InputEvent {
        /** Which key: attack, use or pick block. */
        public enum Action {
            ATTACK, USE, PICK_BLOCK
        }

        private final Action action;
        private boolean swingHand = true;

        /** The hand is the one the key acts with (the main hand for an attack). */
        public InteractionKeyMappingTriggered(Action action, InteractionHand hand) {
            this.action = action;
        }

        public boolean isAttack() {
            return action == Action.ATTACK;
        }

        public void setSwingHand(boolean swingHand) {
            this.swingHand = swingHand;
        }

        public boolean shouldSwingHand() {
            return swingHand;
        }
    }
}
