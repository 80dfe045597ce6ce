/*
 * Boolean option value: only "true", in any letter case, gives true; null or any other text gives
 * false.
 */
package uk.org.welririo.clap;

public class BooleanArgument extends Argument<Boolean>
{
    public BooleanArgument(String name, String value)
    {
        super(name, value, ValueType.BOOLEAN);
    }
 
    @Override
    protected Boolean parse(String value)
    {
        return Boolean.valueOf(value);
    }
}
