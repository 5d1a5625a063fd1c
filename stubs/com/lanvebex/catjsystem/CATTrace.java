package com.lanvebex.catjsystem;

/** Stand-in for the Portal host's trace: writes each line to standard error after the trace's name. */
public class CATTrace
{
    protected	String	_name	= null ;

    protected CATTrace(String name) {
        _name	= name ;
    }

    public static CATTrace getTrace(String name) {
        return	new CATTrace(name) ;
    }

    public void println(String line) {
        System.err.println(_name + ": " + line) ;
    }
}
