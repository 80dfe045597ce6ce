/*
 * Tests Parser against a shared set of four options, checking the Argument list that parse
 * returns, the error messages, the failed flag and help detection. The helper manager builds the
 * options, with the size option's compulsory setting chosen per call. The helper errors parses a
 * command line and returns the messages, first checking that failed() is true exactly when some
 * message was recorded.
 */
package uk.org.welririo.clap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ParserTest
{
    /**
     * Builds a plain "verbose" flag plus integer "size", string "name" and boolean "debug" options
     * that take a value after '='.
     */
    private static OptionDefinitionManager manager(boolean sizeCompulsory)
    {
        OptionDefinitionManager manager = new OptionDefinitionManager();
        manager.add(new OptionDefinition("verbose", "More"));
        manager.add(new OptionDefinition("size", "Size",
                sizeCompulsory, ValueType.INTEGER));
        manager.add(new OptionDefinition("name", "Name",
                false, ValueType.STRING));
        manager.add(new OptionDefinition("debug", "Debug",
                false, ValueType.BOOLEAN));
        return manager;
    }
    
    private static List<String> errors(boolean sizeCompulsory, String... args)
    {
        Parser parser = new Parser(manager(sizeCompulsory));
        parser.parse(args);
        assertEquals(!parser.getErrorMessages().get().isEmpty(), parser.failed());
        return parser.getErrorMessages().get();
    }
    
    @Test
    public void parsesEachValueTypeInOrder()
    {
        Parser parser = new Parser(manager(true));
        // Arguments come back in command-line order, and a word without a leading hyphen becomes
        // an argument with an empty name and the word as its value.
        List<Argument> arguments = parser.parse(new String[] {"in.txt",
            "-verbose=x", "-size=12", "-name=bob", "-debug=TRUE", "out.txt"});
        
        assertFalse(parser.failed());
        assertEquals(6, arguments.size());
        assertEquals("", arguments.get(0).getName());
        assertEquals("in.txt", arguments.get(0).getValue());
        // The "=x" given to verbose, which takes no value, produces no error and is not kept: the
        // argument has type NONE and a null value.
        assertEquals("verbose", arguments.get(1).getName());
        assertEquals(ValueType.NONE, arguments.get(1).getValueType());
        assertNull(arguments.get(1).getValue());
        assertEquals(12, arguments.get(2).getValue());
        assertEquals("bob", arguments.get(3).getValue());
        // "TRUE" converts to Boolean.TRUE, while "yes" below gives Boolean.FALSE rather than an
        // error.
        assertEquals(Boolean.TRUE, arguments.get(4).getValue());
        assertEquals("out.txt", arguments.get(5).getValue());
        
        // Only two arguments result from three words: the bare repeated "-debug" adds none, and
        // "-name=a=b" splits at the first '=' so its value is "a=b".
        List<Argument> other = new Parser(manager(false))
            .parse(new String[] {"-debug=yes", "-debug", "-name=a=b"});
        assertEquals(2, other.size());
        assertEquals(Boolean.FALSE, other.get(0).getValue());
        assertEquals("a=b", other.get(1).getValue());
    }
    
    @Test
    public void recordsOneMessagePerError()
    {
        // Each of "-", "-=x" and "-=" counts as one error, as do a non-numeric size and an empty
        // string value.
        assertEquals(Arrays.asList(), errors(false, "-size=1", "x", "y"));
        assertEquals(1, errors(false, "-bogus").size());
        assertEquals(3, errors(false, "-", "-=x", "-=").size());
        assertEquals(1, errors(false, "-size=x").size());
        assertEquals(1, errors(false, "-name=").size());
        // A compulsory option that never appears yields exactly this message and no other.
        assertEquals(Arrays.asList("Compulsory option \"size\" not found."),
                errors(true, "-verbose"));
        // A failed integer still counts as present for the compulsory check.
        assertEquals(1, errors(true, "-size=x").size());
    }
    
    @Test
    public void leavesOutUnrecognisedAndRepeatedOptions()
    {
        Parser parser = new Parser(manager(false));
        // The unknown option and the repeated size are both left out, each adding one message, and
        // the first size value, 1, is the one kept.
        List<Argument> arguments = parser.parse(
                new String[] {"-bogus", "-size=1", "-size=2"});
        
        assertEquals(1, arguments.size());
        assertEquals(1, arguments.get(0).getValue());
        assertEquals(2, parser.getErrorMessages().get().size());
        
        // "-size=3" alone parses without error on a fresh Parser, yet here failed() stays true and
        // the message count stays at 2.
        parser.parse(new String[] {"-size=3"});
        assertTrue(parser.failed());
        assertEquals(2, parser.getErrorMessages().get().size());
    }
    
    @Test
    public void tellsWhetherHelpWasGiven()
    {
        OptionDefinitionManager manager = manager(false);
        Parser parser = new Parser(manager);
        parser.parse(new String[] {"-verbose"});
        assertFalse(parser.isHelpOptionInvoked());
        
        // Marking verbose as the help option after parsing turns the result true without parsing
        // again.
        manager.get("verbose").setHelpOption(true);
        assertTrue(parser.isHelpOptionInvoked());
        // "verbose" without a hyphen is a plain word, not the option, so help is no longer
        // reported.
        parser.parse(new String[] {"-size=1", "verbose"});
        assertFalse(parser.isHelpOptionInvoked());
    }
}
