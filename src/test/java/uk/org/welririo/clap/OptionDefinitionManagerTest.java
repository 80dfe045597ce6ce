/*
 * Tests that OptionDefinitionManager stores option definitions by name, with a later definition of
 * the same name replacing the earlier one, and that OptionDefinition rejects badly formed names.
 * It also checks that an option marked as the help option can be found and that the usage text
 * lists every option in name order. Each test builds its own manager, so no state is shared
 * between them.
 */
package uk.org.welririo.clap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class OptionDefinitionManagerTest
{
    @Test
    public void definesAddsAndGetsOptions()
    {
        OptionDefinitionManager manager = new OptionDefinitionManager();
        OptionDefinition verbose = new OptionDefinition("verbose", "More");
        OptionDefinition size = new OptionDefinition("max-size2", "Size",
                true, ValueType.INTEGER);
        manager.add(verbose);
        manager.add(size);
        
        assertSame(verbose, manager.get("verbose"));
        assertFalse(verbose.isCompulsory());
        assertFalse(verbose.requiresParameter());
        assertTrue(manager.get("max-size2").isCompulsory());
        assertTrue(manager.get("max-size2").requiresParameter());
        // An unknown but well formed name yields null rather than an exception.
        assertNull(manager.get("unknown"));
        
        // Adding a second definition named "verbose" replaces the first instead of failing or
        // keeping both.
        OptionDefinition replacement = new OptionDefinition("verbose", "Other");
        manager.add(replacement);
        assertSame(replacement, manager.get("verbose"));
    }
    
    @Test
    public void rejectsBadNames()
    {
        // The rejected forms are a leading digit, a doubled hyphen, a leading or trailing hyphen,
        // empty and null; fail is reached only if the constructor returns normally.
        for (String name : new String[] {"2x", "a--b", "-a", "a-", "", null})
        {
            try
            {
                new OptionDefinition(name, "help");
                fail("Accepted option name " + name);
            }
            catch (IllegalArgumentException e)
            {
                // expected
            }
        }
        
        OptionDefinitionManager manager = new OptionDefinitionManager();
        // Unlike an unknown name, an empty or null name given to get must throw
        // IllegalArgumentException.
        for (String name : new String[] {"", null})
        {
            try
            {
                manager.get(name);
                fail("get accepted " + name);
            }
            catch (IllegalArgumentException e)
            {
                // expected
            }
        }
    }
    
    @Test
    public void findsHelpOption()
    {
        OptionDefinitionManager manager = new OptionDefinitionManager();
        manager.add(new OptionDefinition("verbose", "More"));
        // getHelpOption stays null until a definition flagged by setHelpOption is added.
        assertNull(manager.getHelpOption());
        
        OptionDefinition help = new OptionDefinition("help", "Help");
        help.setHelpOption(true);
        manager.add(help);
        assertSame(help, manager.getHelpOption());
    }
    
    @Test
    public void usageListsOptionsSortedByName()
    {
        OptionDefinitionManager manager = new OptionDefinitionManager();
        manager.add(new OptionDefinition("verbose", "More"));
        manager.add(new OptionDefinition("Zed", "Upper"));
        manager.add(new OptionDefinition("a-very-long-name", "Long"));
        
        // Code-point order puts "Zed" (Z is 90) before "a-very-long-name" (a is 97); the dashed
        // name fills a 12-character column ("-Zed" plus 8 spaces), while a name too long for it is
        // followed by a single space.
        assertEquals("\t-Zed        -   Upper\n"
                + "\t-a-very-long-name -   Long\n"
                + "\t-verbose    -   More\n", manager.usage());
    }
}
