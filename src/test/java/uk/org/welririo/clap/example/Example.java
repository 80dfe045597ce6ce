package uk.org.welririo.clap.example;

import java.util.List;

import uk.org.welririo.clap.Argument;
import uk.org.welririo.clap.OptionDefinition;
import uk.org.welririo.clap.OptionDefinitionManager;
import uk.org.welririo.clap.Parser;
import uk.org.welririo.clap.ValueType;
import uk.org.welririo.clap.Version;

/**
 * A calling program: defines its options, parses its own arguments and prints what it got.
 */
public class Example
{
    /**
     * Parses {@code args} and prints each argument, the error messages or the usage.
     *
     * @param args The command line arguments
     */
    public static void main(String [] args)
    {
        OptionDefinitionManager manager = new OptionDefinitionManager();
        OptionDefinition help = new OptionDefinition("help", "Show this help");
        // Flagging the option lets isHelpOptionInvoked report a run that gives -help.
        help.setHelpOption(true);
        manager.add(help);
        manager.add(new OptionDefinition("verbose", "Print more detail"));
        // Size is compulsory, so a run without -size=N fails with a message.
        manager.add(new OptionDefinition("size", "Size in blocks",
                true, ValueType.INTEGER));
        manager.add(new OptionDefinition("name", "Name of the job",
                false, ValueType.STRING));
        manager.add(new OptionDefinition("debug", "true to debug",
                false, ValueType.BOOLEAN));
        
        Parser parser = new Parser(manager);
        List<Argument> arguments = parser.parse(args);
        
        // Help is checked first and returns, so a run with -help prints no arguments or errors,
        // even one that failed for a missing size.
        if (parser.isHelpOptionInvoked())
        {
            System.out.println(Version.PROGRAM_NAME + " " + Version.MAJOR
                    + "." + Version.MINOR + "." + Version.PATCH_LEVEL);
            System.out.println(Version.COPYRIGHT);
            // print rather than println, since each usage line already ends in a newline.
            System.out.print(manager.usage());
            return;
        }
        
        for (Argument argument : arguments)
        {
            // Plain words show an empty quoted name.
            System.out.println("\"" + argument.getName() + "\" "
                    + argument.getValueType() + " " + argument.getValue());
        }
        
        // parse still returns the arguments it could use, so they are printed before the errors.
        if (parser.failed())
        {
            for (String message : parser.getErrorMessages().get())
            {
                System.out.println("Error: " + message);
            }
        }
    }
}
