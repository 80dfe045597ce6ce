package uk.org.welririo.clap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Converts arguments against the defined options and records problems in errorMessages instead of
 * throwing.
 */
public class Parser
{
    private final OptionDefinitionManager optionManager;
    private final ArgumentFactory argumentFactory;
    private ArrayList<Argument> argumentsList;
    private Set<String> argumentNameSet;
    
    private final ErrorMessages errorMessages;
    
    public Parser(OptionDefinitionManager manager)
    {
        this.optionManager = manager;
        this.argumentFactory = new ArgumentFactory(this.optionManager);
        this.errorMessages = new ErrorMessages();
    }
    
    /**
     * Converts a string array of command line arguments, such as that 
     * passed into the main method by the VM, to a {@code List} of
     * {@code Argument} objects.
     *
     * @param inputArguments The arguments passed to the main method
     * @return A list of {@code Argument} objects.
     */
    public List<Argument> parse(String [] inputArguments)
    {
        // Both collections are rebuilt on each call, but errorMessages is never cleared. failed()
        // therefore reflects every call made on this Parser.
        argumentsList = new ArrayList<Argument>();
        argumentNameSet = new HashSet<String>();
        Argument argument;
        
        for (String currentArgumentString : inputArguments)
        {
            argument = argumentFactory.create(currentArgumentString);
            
            //If argument is 'null' the option argument is not recognised
            //and as such the 'null' argument should be discarded and not
            //added to the list.
            if (argument != null && !isDuplicate(argument.getName()))
            {
                argumentsList.add(argument);
                addArgumentToNameSet(argument.getName());
                
                if (argument.getValueType() == ValueType.INTEGER)
                {
                    IntegerArgument integerArgument = (IntegerArgument)argument;
                    
                    if (integerArgument.getValue() == Integer.MIN_VALUE)
                    {
                        errorMessages.add("Unable to parse given value as "
                                + "integer for option \"" + argument.getName()
                                + "\"");
                    }
                }
                
                if (argument.getValueType() == ValueType.STRING)
                {
                    // AnonymousArgument also reports STRING, so it must be excluded before the
                    // cast to StringArgument.
                    if (!(argument instanceof AnonymousArgument)
                            && (argument.getValue() == null
                            || ((StringArgument)argument).getValue().isEmpty()))
                    {
                        errorMessages.add("Empty or null value found for "
                                +"option \"" + argument.getName() + "\"");
                    }
                }
            }
            else if (argument == null)
            {
                errorMessages.add("Unrecognised argument '" + currentArgumentString 
                        + "' encountered and ignored");
            }
        }
        
        // Runs after the loop so an option anywhere in the array counts. An option whose value
        // failed to parse still counts as present.
        checkCompulsoryArguments(argumentsList);
        
        return argumentsList;
    }
    
    /**
     * If there have been any errors then return true, else return false.
     * @return true if any error messages have been recorded
     */
    public boolean failed()
    {
        return !(errorMessages.isEmpty());
    }
    
    public ErrorMessages getErrorMessages()
    {
        return errorMessages;
    }
    
    /**
     * Call only after parse(). argumentsList is null until then.
     */
    public boolean isHelpOptionInvoked()
    {
        OptionDefinition helpOption = optionManager.getHelpOption();
        
        if (helpOption == null)
        {
            return false;
        }
        
        String helpOptionName = helpOption.getName();
        
        for (Argument argument : argumentsList)
        {
            if (argument.getName().equals(helpOptionName))
            {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Check argumentsList to see if it contains all of the arguments
     * which are marked as compulsory. If not then insert an error message
     * notifying the user of the missing compulsory option.
     * 
     * Builds a list of string variables from the current list of arguments.
     * Only append argument names to list which are not null or empty.
     * 
     * @param argumentsList The list of arguments.
     */
    private void checkCompulsoryArguments(List<Argument> argumentsList)
    {
        List<String> argumentNames = new ArrayList<String>();
        // Anonymous arguments are skipped because their names are empty.
        for (Argument argument : argumentsList)
        {
            String name = argument.getName();
            if (name != null && !name.isEmpty())
            {
                argumentNames.add(name);
            }
        }
        
        for (OptionDefinition option : optionManager.getAll())
        {
            if (option.isCompulsory() 
                    && !(argumentNames.contains(option.getName())))
            {
                errorMessages.add("Compulsory option \"" 
                        + option.getName() + "\" not found.");
            }
        }
    }
    
    private boolean isDuplicate(String name)
    {
        if (name == null || name.isEmpty())
        {
            return false;
        }
        
        boolean isDuplicate = argumentNameSet.contains(name);
        
        if (isDuplicate)
        {
            errorMessages.add("Duplicate option \"" 
                    + name + "\" encountered and ignored");
        }
        
        return isDuplicate;
    }
    
    private void addArgumentToNameSet(String name)
    {
        if (name != null && !name.isEmpty())
        {
            argumentNameSet.add(name);
        }
    }
}
