/*
 * Describes one option the parser accepts: its name, help text, whether it must appear, what value
 * type it takes and whether it is the help option. The constructor checks the name and throws if
 * it is invalid. OptionDefinitionManager keys definitions by this name, and ArgumentFactory picks
 * the Argument subclass from the value type.
 */
package uk.org.welririo.clap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OptionDefinition
{
    private static final Logger LOGGER
        = LoggerFactory.getLogger(OptionDefinition.class);
    
    /**
     * Letters and digits starting with a letter, in hyphen-separated words: "max-size" passes,
     * while "2x", "a--b" and "a-" fail.
     */
    private static final String OPTION_NAME_REGEX
        = "[a-zA-Z][0-9a-zA-Z]*(-[0-9a-zA-Z]+)*";
    
    private String name;
    private String help;
    private boolean isCompulsory;
    private boolean helpFlag;
    private ValueType valueType;
    
    public OptionDefinition(String name, String help)
    {
        this(name, help, false, ValueType.NONE);
    }
    
    public OptionDefinition(String name, String help, 
            boolean isCompulsory, ValueType valueType)
    {
        this.name = name;
        this.help = help;
        this.isCompulsory = isCompulsory;
        this. valueType = valueType;
        this.helpFlag = false;
        
        if (name == null || !name.matches(OPTION_NAME_REGEX))
        {
            throw new IllegalArgumentException("Option name must be a "
                    + "string of alphanumeric characters starting with "
                    + "a letter. Words may be separated by a hyphen.");
        }
        
        // Only logged, not rejected: a compulsory bare flag is still accepted.
        if (this.isCompulsory && this.valueType == ValueType.NONE)
        {
            LOGGER.error("Option \"{}\" defined as compulsory and has no"
                    + " associated value. May need to reconsider this "
                    + "definition.", this.name);
        }
    }
    
    public String getName()
    {
        return name;
    }
    
    public String getHelpString()
    {
        return help;
    }    
    
    public boolean isHelpOption()
    {
        return helpFlag;
    }
    
    public void setHelpOption(boolean isHelp)
    {
        helpFlag = isHelp;
    }
    
    public boolean isCompulsory()
    {
        return isCompulsory;
    }
    
    ValueType getValueType()
    {
        return valueType;
    }
    
    public boolean requiresParameter()
    {
        return (valueType != ValueType.NONE);
    }
    
    @Override 
    public String toString()
    {
        // Usage line of tab, dash, the name left-aligned and padded to 10 characters, then the
        // help text and a newline.
        return String.format("\t-%-10s -   %s\n", getName(), getHelpString());
    }
}
