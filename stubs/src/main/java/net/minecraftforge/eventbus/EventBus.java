// Stand-in for the game loader's event bus: dispatches posted events to listeners by type and priority.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(EventPriority priority, boolean receiveCanceled, Class<?> type, Consumer<Event> call) {
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> owner = statics ? (Class<?>) target : target.getClass();
        for (Class<?> c = owner; c != null && c != Object.class; c = statics ? null : c.getSuperclass()) {
            // Declared methods of any access are taken here and opened with setAccessible, so
            // private and protected listeners get registered. The Forge bus looks them up with
            // getMethods() and so sees only public ones. For a Class target, this stub also reads
            // just that class, without the public static listeners it inherits.
            for (Method method : c.getDeclaredMethods()) {
                SubscribeEvent mark = method.getAnnotation(SubscribeEvent.class);
                if (mark == null || Modifier.isStatic(method.getModifiers()) != statics) {
                    continue;
                }
                Class<?>[] params = method.getParameterTypes();
                if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                    throw new IllegalArgumentException("Listener needs one Event parameter: " + method);
                }
                method.setAccessible(true);
                Object receiver = statics ? null : target;
                add(new Listener(mark.priority(), mark.receiveCanceled(), params[0], event -> invoke(method, receiver, event)));
            }
        }
    }

    private static void invoke(Method method, Object receiver, Event event) {
        try {
            method.invoke(receiver, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException runtime) {
                throw runtime;
            }
            if (cause instanceof Error error) {
                throw error;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> listener) {
        add(new Listener(priority, receiveCanceled, eventType, event -> listener.accept((T) event)));
    }

    private void add(Listener listener) {
        List<Listener> sorted = new ArrayList<>(listeners);
        sorted.add(listener);
        sorted.sort(Comparator.comparing(Listener::priority));
        listeners.clear();
        listeners.addAll(sorted);
    }

    @Override
    public boolean post(Event event) {
        for (Listener listener : listeners) {
            if (listener.type.isInstance(event) && (!event.isCanceled() || listener.receiveCanceled)) {
                listener.call.accept(event);
            }
        }
        return event.isCanceled();
    }
}
