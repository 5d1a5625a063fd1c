package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.catjsystem.CATSession;

import java.util.Enumeration;

/** Stand-in for the Portal host's tree walker interface: the members the tree view calls. */
public interface PPRTreeWalkerIF
{
    public void				setContext(PPRRootContextIF context);
    public PPRRootContextIF	getContext();
    public Enumeration		getRoot(CATSession session, PortalUID mountID, PortalUID ID);
    public int				expandCount(CATSession session, PPRRootContextIF context, PortalUID nodeID, int depth);
    public Enumeration		expand(CATSession session, PPRRootContextIF context, PortalUID nodeID, int depth);
}
