// Stand-in for the game: the /gamerule command over the registered game rules.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.GameRules;

/**
 * /gamerule RULE tells the rule's value on the server; /gamerule RULE VALUE sets it, the value
 * read by the rule's own argument type. Permission level 2, as the game asks.
 */
public final class GameRuleCommand {
    private GameRuleCommand() {
    }

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        LiteralArgumentBuilder<CommandSourceStack> command = Commands.m_82127_("gamerule").requires(source -> source.m_6761_(2));
        for (GameRules.Key<?> key : GameRules.keys()) {
            command.then(Commands.m_82127_(key.toString())
                    .executes(context -> query(context.getSource(), key))
                    .then(Commands.m_82129_("value", key.argumentType()).executes(context -> set(context, key))));
        }
        dispatcher.register(command);
    }

    private static int query(CommandSourceStack source, GameRules.Key<?> key) {
        GameRules.Value<?> value = source.m_81377_().getGameRules().getRule(key);
        source.m_288197_(() -> Component.m_237113_("Gamerule " + key + " is currently set to: " + value), false);
        return value.getCommandResult();
    }

    private static int set(CommandContext<CommandSourceStack> context, GameRules.Key<?> key) {
        CommandSourceStack source = context.getSource();
        GameRules.Value<?> value = source.m_81377_().getGameRules().getRule(key);
        value.setFromArgument(context, "value");
        source.m_288197_(() -> Component.m_237113_("Gamerule " + key + " is now set to: " + value), true);
        return value.getCommandResult();
    }
}
