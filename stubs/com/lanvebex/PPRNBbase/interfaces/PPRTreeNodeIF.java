package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.PPRNBbase.uid.PortalUID;

import java.util.Enumeration;
import java.util.Vector;

/** Stand-in for the Portal host's tree node interface: the members the tree view calls. */
public interface PPRTreeNodeIF
{
    public boolean			hasChildren();
    public PPRTreeNodeIF	getChildAt(int index);
    public int				getChildCount();
    public PPRTreeWalkerIF	getTreeWalker();
    public PPRTreeNodeIF	getParent();
    public void				setChildren(Vector children);
    public Enumeration		getChildren();
    public PortalUID		getId();
    public String			getType();
    public String			getIcon();
    public String			getLabel();
}
