package com.lanvebex.catjsystem;

/** Stand-in for the Portal host's session: a plain object, nothing is called on it. */
public class CATSession
{
}
