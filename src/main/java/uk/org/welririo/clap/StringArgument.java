/*
 * String option value, returned as given; a null or empty value is only logged here, and Parser
 * records it as an error.
 */
package uk.org.welririo.clap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class StringArgument extends Argument<String>
{
    private static final Logger LOGGER
        = LoggerFactory.getLogger(StringArgument.class);
    
    StringArgument(String name, String value)
    {
        super(name, value, ValueType.STRING);
    }
    
    @Override
    protected String parse(String value)
    {
        // null comes from "-name" without "=", empty from "-name=".
        if (value == null || value.isEmpty())
        {
            LOGGER.warn("Empty or null string found as argument to "
                + "option \"{}\"", getName());
        }
        
        return value;
    }
    
}
