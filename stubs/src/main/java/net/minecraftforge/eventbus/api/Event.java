// Stand-in for the game loader's event base (Forge event bus), written for this mod's host.
package net.minecraftforge.eventbus.api;

/**
 * Unlike Forge's Event, this has no setResult, so getResult always gives DEFAULT.
 */
public class Event {
    private boolean canceled;
    private Result result = Result.DEFAULT;

    public boolean isCancelable() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            if (c.isAnnotationPresent(Cancelable.class)) {
                return true;
            }
        }
        return false;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        if (cancel && !isCancelable()) {
            throw new UnsupportedOperationException("Event is not cancelable: " + getClass().getName());
        }
        this.canceled = cancel;
    }

    public Result getResult() {
        return result;
    }

    public enum Result {
        DENY, DEFAULT, ALLOW
    }
}
