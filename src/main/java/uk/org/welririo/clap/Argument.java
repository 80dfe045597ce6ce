/*
 * Base for parsed arguments, holding a name, a type tag and a value that each subclass converts
 * from raw text through parse.
 */
package uk.org.welririo.clap;

public abstract class Argument<T>
{
    private final String name;
    private final T value;
    private final ValueType valueType;
    
    Argument(String name, String value, ValueType valueType)
    {
        this.name = name;
        // Runs after name is set, so parse may use getName().
        this.value = parse(value);
        this.valueType = valueType;
    }
    
    public String getName()
    {
        return name;
    }
    
    public T getValue()
    {
        return value;
    }
    
    public ValueType getValueType()
    {
        return valueType;
    }
    
    protected abstract T parse(String value);
}
