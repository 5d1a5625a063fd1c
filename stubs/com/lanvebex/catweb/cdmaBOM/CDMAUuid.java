package com.lanvebex.catweb.cdmaBOM;

import com.lanvebex.catweb.databackend.dataType.Uuid;

/** Stand-in for the data backend's CDMA object ID: a Uuid with a clink. */
public class CDMAUuid	extends Uuid
{
    protected	String	_clink	= null ;

    public CDMAUuid(String env, String ident, String clink) {
        super(env, ident) ;
        _clink	= clink ;
    }

    public String toFullStringWithClink() {
        return	_ident + ";" + _clink ;
    }
}
