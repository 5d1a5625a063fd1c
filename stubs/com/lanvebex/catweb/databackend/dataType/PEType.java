package com.lanvebex.catweb.databackend.dataType;

/** Stand-in for the data backend's entry type, known by its name. */
public class PEType
{
    protected	String	_name	= null ;

    public PEType(String name) {
        _name	= name ;
    }

    public String getName()	{ return _name ; }
}
