/*
 * Flag argument that takes no value; its constructor always passes null to parse, so the value
 * stays null.
 */
package uk.org.welririo.clap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmptyArgument extends Argument<String>
{
    private static final Logger LOGGER 
        = LoggerFactory.getLogger(EmptyArgument.class);
   
    public EmptyArgument(String name)
    {
        super(name, null, ValueType.NONE);
    }
 
    @Override
    protected String parse(String value)
    {
        // Any value that reaches here is logged as an error and dropped; the result is always
        // null.
        if (value != null)
        {
            LOGGER.error("Unexpected value associated with "
                    + "option \"{}\"", getName());
        }
        
        return null;
    }
    
}
