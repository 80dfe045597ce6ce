package uk.org.welririo.clap;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OptionDefinitionManager
{
    private static final Logger LOGGER 
        = LoggerFactory.getLogger(OptionDefinitionManager.class);
    
    private final HashMap<String, OptionDefinition> options;
    
    public OptionDefinitionManager()
    {
        options = new HashMap<String, OptionDefinition>();
    }
    
    /**
     * A repeated name is warned about and then replaces the earlier definition.
     */
    public void add(OptionDefinition option)
    {
        if (options.containsKey(option.getName()))
        {
            LOGGER.warn("Repeated definition of option with name: \"{}\"",
                    option.getName());
        }
        
        options.put(option.getName(), option);
    }
    
    /**
     * Return the {@code OptionDefinition} for the given {@code name}. 
     * If there is no corresponding {@code OptionDefinition} then
     * return {@code null}.
     *
     * @param name The name of the option
     * @return The option defintion
     */
    public OptionDefinition get(String name)
    {
        // Throws rather than returning null, so a null result means only a well-formed name with
        // no definition.
        if (name == null || name.isEmpty())
        {
            LOGGER.warn("Invalid parameter: null or empty string.");
            
            throw new IllegalArgumentException("null or empty string passed "
                    + "to OptionDefinition.get()");
        }
        
        return options.get(name);
    }
    
    /**
     * Returns the map's live view in no fixed order.
     */
    Collection<OptionDefinition> getAll()
    {
        return options.values();
    }
    
    /**
     * Return the {@code OptionDefinition} corresponding to the help 
     * option. If there is not one defined then return {@code null}.
     *
     * @return The OptionDefinition corresponding to the help option.
     */
    public OptionDefinition getHelpOption()
    {
        // If several options are flagged as help, the one returned depends on HashMap iteration
        // order.
        for (OptionDefinition option : options.values())
        {
            if (option.isHelpOption())
            {
                return option;
            }
        }
        
        return null;
    }
    
    public String usage()
    {
        StringBuilder usageString = new StringBuilder();
        Set<String> names = options.keySet();
        String [] keys = names.toArray(new String[0]);
        // Sorted so usage lists options by name whatever the insertion order. String ordering puts
        // uppercase before lowercase.
        Arrays.sort(keys);
        
        for (String key : keys)
        {
            OptionDefinition option = options.get(key);
            usageString.append(option.toString());
        }
        
        return usageString.toString();
    }
}
