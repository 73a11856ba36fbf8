/*
 * Checks the two converters against each other. EverythingConversion turns a command line into
 * condensed text, and MinecraftConversion turns that text back, so each sample command must come
 * back unchanged. Other cases pin exact outputs, the empty result for unknown commands, the
 * dropping of characters missing from the tables, and how coordinates and booleans are read.
 */
package solnodex.accbackrooms;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ConversionTest {

    @Test
    void eachCommandCondensesAndComesBack() {
        String[] commands = {
            "setblock 1 64 -2 accbackrooms:level_0_wall",
            "summon accbackrooms:smiler ~1 ~-2.5 ~3",
            "noclippable ^1 ^0 ^2 true 2",
            "noclip level_0",
            "effect give dev minecraft:speed 30 1 false",
            "give dev accbackrooms:almond_water 3"
        };
        for (String command : commands) {
            String condensed = EverythingConversion.Run(command);
            // The condensed text is the failure message, so a broken round trip shows what the
            // first converter produced.
            assertEquals(command, MinecraftConversion.Run(condensed), condensed);
        }
        assertEquals("->[[]] |x|-! |x|-= |x|-\" -> \"", EverythingConversion.Run("noclippable ^1 ^0 ^2 true 2"));
        assertEquals("|x|-#> ,'#·(5p", EverythingConversion.Run("noclip mbcdkt0"));
    }

    @Test
    void unknownCommandGivesEmpty() {
        // Both directions give an empty string for a command they do not handle, not an exception.
        assertEquals("", EverythingConversion.Run("kill dev"));
        assertEquals("", MinecraftConversion.Run("kill dev"));
    }

    @Test
    void charactersOutsideTheTablesAreDropped() {
        assertEquals("!'o", EverythingConversion.Text("ab9"));
        // Uppercase letters, the hyphen, the space and '!' all add nothing, so only "ab" is left,
        // giving the same "!'" as in "ab9".
        assertEquals("!'", EverythingConversion.Text("A-B ab!"));
        assertEquals("_!:%", EverythingConversion.Number("~-1.5"));
        assertEquals("10", MinecraftConversion.Number("|x|+!="));
    }

    @Test
    void mixedCoordinatesAreAbsolute() {
        // Relative and local prefixes are not kept: the three inputs condense to the same form as
        // plain absolute numbers.
        assertEquals("|x|! |x|\" |x|·", EverythingConversion.Coords("~1", "2", "^3"));
        assertEquals("1 2 3", MinecraftConversion.Coords("|x|+!", "|x|\"", "|x|-·"));
    }

    @Test
    void onlyExactTrueIsTrue() {
        assertEquals("<-", EverythingConversion.Bool("True"));
        // A capitalised True and an empty string both condense to the same value, which is not the
        // value for "true".
        assertEquals("<-", EverythingConversion.Bool(""));
        assertEquals("false", MinecraftConversion.Bool("<-x"));
        assertEquals("true", MinecraftConversion.Bool("->"));
    }
}
