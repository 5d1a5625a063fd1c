package com.lanvebex.PPRNBbase.interfaces;

/** Stand-in for the Portal host's root context interface: nothing is called on it. */
public interface PPRRootContextIF
{
}
