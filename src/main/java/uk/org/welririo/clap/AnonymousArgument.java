/*
 * Holds a token without a leading dash, unchanged, under an empty name.
 */
package uk.org.welririo.clap;

public class AnonymousArgument extends Argument<String>
{
    AnonymousArgument(String value)
    {
        super("", value, ValueType.STRING);
    }
 
    @Override
    protected String parse(String value)
    {
        return value;
    }
}
