package com.lanvebex.catweb.databackend.dataType;

/** Stand-in for the data backend's client interface: the top entries and the entries under a node. */
public interface DataIF
{
    public PELeaf[]	QueryRoot(String root, String filter, String attributes);
    public PELeaf[]	openNode(PENode node);
}
