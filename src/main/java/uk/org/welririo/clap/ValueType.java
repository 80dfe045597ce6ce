/*
 * Value kinds an option takes; NONE marks a flag without value.
 */
package uk.org.welririo.clap;

public enum ValueType
{
    NONE,
    INTEGER,
    STRING,
    BOOLEAN;    
}
