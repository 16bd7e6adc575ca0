// Stand-in for the game loader: posted on the mod bus after the registries are filled.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
    /** The host loads on one thread, so queued work runs at once. */
    public void enqueueWork(Runnable work) {
        work.run();
    }
}
