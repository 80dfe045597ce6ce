package uk.org.welririo.clap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class ArgumentFactory
{
    private static final Logger LOGGER 
        = LoggerFactory.getLogger(ArgumentFactory.class);
    
    private final OptionDefinitionManager optionDefinitionManager;
    
    ArgumentFactory(OptionDefinitionManager optionDefinitionManager)
    {
        this.optionDefinitionManager = optionDefinitionManager;
    }
    
    /**
     * A leading "-" marks an option, and exactly one hyphen is stripped. Anything else becomes an
     * AnonymousArgument. Returns null for an option with no definition.
     */
    Argument create(String argumentString)
    {        
        if (argumentString.startsWith("-"))
        {
            argumentString = argumentString.substring(1);
            return createArgument(argumentString);
        }
        
        return new AnonymousArgument(argumentString);
    }
    
    private Argument createArgument(String argumentString)
    {
        // Split at the first "=" only, so the value keeps any further "=". "n=" yields an empty
        // value.
        String [] components = argumentString.split("=", 2);
        String name = components[0];
        String value;
        
        //If there are is an "=" sign in argumentString then return
        //value associated with name, else return null as value. Not
        //all arguments take an explict value.
        if (components.length > 1)
        {
            value = components[1];
        }
        else
        {
            value = null;
        }
        
        // An argument of just "-" or "-=x" gives an empty name here, which get() rejects, so it
        // is treated as unrecognised.
        OptionDefinition optionDefinition 
            = name.isEmpty() ? null : optionDefinitionManager.get(name);
        
        if (optionDefinition == null)
        {
            LOGGER.warn("Unrecognised option \"{}\" encountered. "
                    + "Ignoring unrecognised option.", name);
            
            return null;
        }
        
        // There is no default branch. A value type not listed here falls through to the exception
        // below.
        switch (optionDefinition.getValueType())
        {
        case NONE:
            // Any value given after "=" is discarded for options that take no value.
            return new EmptyArgument(name);
        case INTEGER:
            return new IntegerArgument(name, value);
        case STRING:
            return new StringArgument(name, value);
        case BOOLEAN:
            return new BooleanArgument(name, value);
        }
        
        throw new IllegalStateException("Unexpected ValueType encountered "
                + "for option definition named: " + optionDefinition.getName());
    }
}
