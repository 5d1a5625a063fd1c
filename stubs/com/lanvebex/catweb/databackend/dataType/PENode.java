package com.lanvebex.catweb.databackend.dataType;

/** Stand-in for the data backend's tree entry that holds children. */
public class PENode	extends PELeaf
{
    protected	PELeaf[]	_children	= null ;

    public PENode(Uuid uuid, PEType type, PEDocument document, PELeaf[] children) {
        super(uuid, type, document) ;
        _children	= children ;
    }

    public PELeaf[] getChildren()				{ return _children ; }
    public void setChildren(PELeaf[] children)	{ _children = children ; }
}
