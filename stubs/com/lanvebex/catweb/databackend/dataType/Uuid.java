package com.lanvebex.catweb.databackend.dataType;

/** Stand-in for the data backend's object ID: an ident within an env. */
public class Uuid
{
    protected	String	_env	= null ;
    protected	String	_ident	= null ;

    public Uuid(String env, String ident) {
        _env	= env ;
        _ident	= ident ;
    }

    public String getEnv()		{ return _env ; }
    public String getIdent()	{ return _ident ; }

    public String toString() {
        return	_env + ":" + _ident ;
    }
}
