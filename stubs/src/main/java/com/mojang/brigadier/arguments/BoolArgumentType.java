// Stand-in for the command library used by the game: a true or false argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class BoolArgumentType implements ArgumentType<Boolean> {
    private BoolArgumentType() {
    }

    public static BoolArgumentType bool() {
        return new BoolArgumentType();
    }

    public static boolean getBool(CommandContext<?> context, String name) {
        return context.getArgument(name, Boolean.class);
    }

    /** Only the words true and false; anything else is refused. */
    @Override
    public Boolean parse(StringReader reader) throws CommandSyntaxException {
        String word = reader.readUnquotedString();
        if (!word.equals("true") && !word.equals("false")) {
            throw new CommandSyntaxException("Invalid boolean, expected 'true' or 'false' but found '" + word + "'");
        }
        return word.equals("true");
    }
}
