/*
 * Collects error texts in the order added; only package code can add, and get returns the live
 * list, not a copy.
 */
package uk.org.welririo.clap;

import java.util.ArrayList;
import java.util.List;

public class ErrorMessages
{
    private final ArrayList<String> messageList;
    
    ErrorMessages()
    {
        messageList = new ArrayList<String>();
    }
    
    void add(String message)
    {
        messageList.add(message);
    }
    
    public boolean isEmpty()
    {
        return messageList.isEmpty();
    }
    
    public List<String> get()
    {
        return messageList;
    }
}
