// Stand-in for the game: the server's game rules, registered by key with a default value.
package net.minecraft.world.level;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;

public class GameRules {
    private static final Map<String, Key<?>> KEYS = new LinkedHashMap<>();

    /** keepInventory. */
    public static final Key<BooleanValue> f_46133_ = m_46189_("keepInventory", Category.PLAYER, BooleanValue.m_46250_(false));
    /** doDaylightCycle. */
    public static final Key<BooleanValue> f_46140_ = m_46189_("doDaylightCycle", Category.UPDATES, BooleanValue.m_46250_(true));
    /** mobGriefing: whether mobs may change blocks (their explosions break blocks only then). */
    public static final Key<BooleanValue> MOB_GRIEFING = m_46189_("mobGriefing", Category.MOBS, BooleanValue.m_46250_(true));

    private final Map<Key<?>, Value<?>> values = new LinkedHashMap<>();

    /** The rules registered so far, each at its default; a rule registered later is not known here. */
    public GameRules() {
        for (Key<?> key : KEYS.values()) {
            values.put(key, key.type.constructor.get());
        }
    }

    public enum Category {
        PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC
    }

    public static final class Key<T extends Value<T>> {
        private final String id;
        private final Type<T> type;

        private Key(String id, Category category, Type<T> type) {
            this.id = id;
            this.type = type;
        }

        /** The argument /gamerule reads a new value of this rule with. */
        public ArgumentType<?> argumentType() {
            return type.argument;
        }

        @Override
        public String toString() {
            return id;
        }
    }

    public static final class Type<T extends Value<T>> {
        private final Supplier<T> constructor;
        private final ArgumentType<?> argument;

        private Type(Supplier<T> constructor, ArgumentType<?> argument) {
            this.constructor = constructor;
            this.argument = argument;
        }
    }

    public abstract static class Value<T extends Value<T>> {
        /** Takes the value the command's argument of that name was parsed to. */
        public abstract void setFromArgument(CommandContext<CommandSourceStack> context, String name);

        /** What /gamerule returns for the rule's value. */
        public abstract int getCommandResult();
    }

    public static class BooleanValue extends Value<BooleanValue> {
        private boolean value;

        private BooleanValue(boolean value) {
            this.value = value;
        }

        /** create: a boolean rule type with the given default. */
        public static Type<BooleanValue> m_46250_(boolean defaultValue) {
            return new Type<>(() -> new BooleanValue(defaultValue), BoolArgumentType.bool());
        }

        public boolean get() {
            return value;
        }

        public void set(boolean value, net.minecraft.server.MinecraftServer server) {
            this.value = value;
        }

        @Override
        public void setFromArgument(CommandContext<CommandSourceStack> context, String name) {
            this.value = BoolArgumentType.getBool(context, name);
        }

        @Override
        public int getCommandResult() {
            return value ? 1 : 0;
        }

        @Override
        public String toString() {
            return Boolean.toString(value);
        }
    }

    /** register: a rule under a unique name. */
    public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
        Key<T> key = new Key<>(name, category, type);
        if (KEYS.putIfAbsent(name, key) != null) {
            throw new IllegalStateException("Duplicate game rule registration for " + name);
        }
        return key;
    }

    /** Every rule registered so far. */
    public static Collection<Key<?>> keys() {
        return KEYS.values();
    }

    @SuppressWarnings("unchecked")
    public <T extends Value<T>> T getRule(Key<T> key) {
        return (T) values.get(key);
    }

    /** getBoolean. */
    public boolean m_46207_(Key<BooleanValue> key) {
        return getRule(key).get();
    }
}
