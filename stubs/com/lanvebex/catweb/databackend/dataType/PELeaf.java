/*
 * Holds an entry's ID, type, name and document; without a document, getExtension gives null.
 */
package com.lanvebex.catweb.databackend.dataType;

/** Stand-in for the data backend's tree entry: ID, type, name and an optional document. */
public class PELeaf
{
    protected	Uuid		_uuid		= null ;
    protected	PEType		_type		= null ;
    protected	PEDocument	_document	= null ;
    protected	String		_name		= null ;

    public PELeaf(Uuid uuid, PEType type) {
        this(uuid, type, null) ;
    }

    public PELeaf(Uuid uuid, PEType type, PEDocument document) {
        _uuid		= uuid ;
        _type		= type ;
        _document	= document ;
    }

    public Uuid getUuid()			{ return _uuid ; }
    public PEType getType()			{ return _type ; }
    public PEDocument getDocument()	{ return _document ; }
    public String getName()			{ return _name ; }
    public void setName(String name)	{ _name = name ; }

    public String getExtension() {
        return	_document == null ? null : _document.getExtension() ;
    }
}
