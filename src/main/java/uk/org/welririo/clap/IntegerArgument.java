/*
 * Integer option value; text that does not parse becomes Integer.MIN_VALUE, which Parser checks to
 * record an error.
 */
package uk.org.welririo.clap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IntegerArgument extends Argument<Integer>
{
    private static final Logger LOGGER 
        = LoggerFactory.getLogger(IntegerArgument.class);
    
    IntegerArgument(String name, String value)
    {
        super(name, value, ValueType.INTEGER);
    }
    
    @Override
    protected Integer parse(String value)
    {
        Integer v;
        
        try
        {
            v = Integer.valueOf(value);
        }
        catch (NumberFormatException e)
        {
            LOGGER.error("Unable to parse value with option \"{}\"\n"
                    + "Setting value to Integer.MIN_VALUE (-2^31)", getName());
            v = Integer.MIN_VALUE;
        }
        
        return v;
    }
}
