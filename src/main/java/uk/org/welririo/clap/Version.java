package uk.org.welririo.clap;

/**
 * These are compile-time constants. Code that references them has the values inlined and sees a
 * change only after recompiling.
 */
public class Version
{
    /**
     * MAJOR.MINOR.PATCH_LEVEL
     * 
     * MAJOR: Version when incompatible API changes are made.
     * MINOR: Version when functionality is added in a 
     *        backwards-compatible manner.
     * PATCH_LEVEL: Version when backwards-compatible bug fixes are made.
     */
    public static final int MAJOR = 0;
    public static final int MINOR = 3;
    public static final int PATCH_LEVEL = 0;
    
    public static final String PROGRAM_NAME = "clap";
    
    public static final String COPYRIGHT 
        = "Copyright \u00a9 2005-2014 Jordan Sample. All Rights Reserved.";
}
