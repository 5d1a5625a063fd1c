package com.lanvebex.catweb.databackend.dataType;

/** Stand-in for the data backend's document, known by its extension. */
public class PEDocument
{
    protected	String	_extension	= null ;

    public PEDocument(String extension) {
        _extension	= extension ;
    }

    public String getExtension()	{ return _extension ; }
}
