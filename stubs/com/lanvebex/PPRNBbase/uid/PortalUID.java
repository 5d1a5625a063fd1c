/*
 * Holds an object ID whose equality and hash come from toString, which joins adapter, env, ID,
 * type and each parameter.
 */
package com.lanvebex.PPRNBbase.uid;

import java.util.Enumeration;
import java.util.Hashtable;

/** Stand-in for the Portal host's object ID: adapter, env, ID, type and parameters. */
public class PortalUID
{
    protected	String		_adapter	= null ;
    protected	String		_env		= null ;
    protected	String		_id			= null ;
    protected	String		_type		= null ;
    protected	Hashtable	_parameters	= new Hashtable() ;

    public static PortalUID getPortalUID(String adapter, String env, String id, String type)
    {
        PortalUID	uid	= new PortalUID() ;
        uid._adapter	= adapter ;
        uid._env		= env ;
        uid._id			= id ;
        uid._type		= type ;
        return	uid ;
    }

    public String getAdapter()		{ return _adapter ; }
    public String getID()			{ return _id ; }
    public String getType()			{ return _type ; }
    public Hashtable extractParameters()	{ return _parameters ; }

    public void addParameter(String name, String value) {
        _parameters.put(name, value) ;
    }

    //
    // One string for one node: the walker keys its node list by it
    //
    public String toString() {
        StringBuffer	text	= new StringBuffer(_adapter + "/" + _env + "/" + _id + "/" + _type) ;
        for (Enumeration keys = _parameters.keys(); keys.hasMoreElements(); ) {
            Object	key	= keys.nextElement() ;
            text.append("&" + key + "=" + _parameters.get(key)) ;
        }
        return	text.toString() ;
    }

    public boolean equals(Object other) {
        return	other instanceof PortalUID && toString().equals(other.toString()) ;
    }

    public int hashCode() {
        return	toString().hashCode() ;
    }
}
