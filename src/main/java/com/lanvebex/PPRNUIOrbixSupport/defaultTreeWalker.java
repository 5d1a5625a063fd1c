/*
 * Expands the portal tree by querying the backend driver registered for a node's adapter and
 * feeding the returned leaves into defaultTreeNode objects. getRoot must be called first: it
 * stores the mount identifier and creates a root node around a nameless placeholder leaf.
 * Expanding the root runs the driver's root query, records each leaf in a table keyed by
 * identifier string, and installs the results as the root's children. Expanding any other node
 * looks up its leaf in that table, opens it through the driver and registers the new children.
 * Callers read results through the nodes, not return values.
 */
package com.lanvebex.PPRNUIOrbixSupport;

import com.lanvebex.PPRNBJdialog.BaseTreeUIProperties;
import com.lanvebex.PPRNBbase.interfaces.PPRRootContextIF;
import com.lanvebex.PPRNBbase.interfaces.PPRTreeNodeIF;
import com.lanvebex.PPRNBbase.interfaces.PPRTreeWalkerIF;
import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.PPRNBregistry.services.register.WSRegisterManager;
import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjsystem.CATTrace;
import com.lanvebex.catweb.cdmaBOM.CDMAUuid;
import com.lanvebex.catweb.databackend.dataType.DataIF;
import com.lanvebex.catweb.databackend.dataType.Driver;
import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.databackend.dataType.PENode;
import com.lanvebex.catweb.databackend.dataType.PEType;
import com.lanvebex.catweb.databackend.dataType.Uuid;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
    This class is an implementation of Portal tree walker
    It uses PELeaf tree model
*/
public class defaultTreeWalker	implements PPRTreeWalkerIF
{
    static CATTrace _trace	= CATTrace.getTrace("PPRDefaultTreeWalker");
    /**
     * Maps the string form of a PortalUID, Nickname included, to the backend leaf it came from;
     * extractUID builds keys the same way defaultTreeNode builds identifiers, so a node's
     * getId().toString() finds its leaf.
     */
    protected	Hashtable		_nodeList	= new Hashtable() ;
    protected	PPRRootContextIF	_context	= null ;
    protected	PPRTreeNodeIF		_root		= null ;
    protected   PortalUID		_rootID		= null ;
    public void setContext(PPRRootContextIF context) {
        _context	= context ;
    }
    public PPRRootContextIF getContext() {
        return	_context ;
    }

    //
    // Get the Mounted adapter and return the first node
    //
    public Enumeration getRoot (CATSession session, PortalUID mountID,PortalUID ID)
    {
        // The mount identifier is also the root node's identifier, so its adapter passes down to
        // every node below and selects the driver in expand.
        _rootID	=	mountID ;
        // The placeholder has no Uuid, so the root node keeps mountID as its identifier and takes
        // its icon by adapter.
        PELeaf leaf	=	new PELeaf((Uuid)null,(PEType)null) ;
        String nickname	=	(String)_rootID.extractParameters().get("Nickname") ;
        if ( nickname == null )
             nickname =	mountID.getID() ;
        leaf.setName(nickname) ;
        Vector vstart = new Vector();
        vstart.addElement(_root = new defaultTreeNode(BaseTreeUIProperties.getBaseTreeUIProperties(),
                                                     null,
                                                     mountID,
                                                     this,
                                                     leaf
                                                    )
                         ) ;
        return	vstart.elements() ;
    }

    //
    // Initial Count to expand a given node at certain level
    //
    public int expandCount (CATSession session, PPRRootContextIF context,
                            PortalUID nodeID, int depth)
    {
        // No count is computed; the result is always zero.
        return	0 ;
    }

    /**
     * Returns the string form of the identifier a defaultTreeNode would build for this leaf under
     * the given adapter, for use as a _nodeList key.
     */
    private String extractUID(PELeaf node, String adapter)
    {
        Uuid		uuid		= node.getUuid() ;
        String		nickname	= node.getName() ;
                                 if ( nickname == null )
                                     nickname	=	"" ;
        PortalUID	nodeID		= null;
        if (node.getDocument() != null)
        {
            if ( uuid instanceof CDMAUuid)
                nodeID	=	PortalUID.getPortalUID(adapter,
                                                   uuid.getEnv(),
                                                   ((CDMAUuid)uuid).toFullStringWithClink(),
                                                   node.getDocument().getExtension());
             else
                nodeID	=	PortalUID.getPortalUID(adapter,
                                                   uuid.getEnv(),
                                                   uuid.getIdent(),
                                                   node.getDocument().getExtension());
        }
        else
        {
            if ( uuid instanceof CDMAUuid)
                nodeID	=	PortalUID.getPortalUID(adapter,
                                                   uuid.getEnv(),
                                                   ((CDMAUuid)uuid).toFullStringWithClink(),
                                                   node.getType().getName());
             else
                nodeID	=	PortalUID.getPortalUID(adapter,
                                                   uuid.getEnv(),
                                                   uuid.getIdent(),
                                                   node.getType().getName());
        }

        if ( nodeID != null)
             nodeID.addParameter("Nickname", nickname) ;
        return	nodeID.toString() ;
    }

    //
    // Expand the node as the specification
    //
    public synchronized Enumeration expand(CATSession       session, 
                                           PPRRootContextIF context,
                                           PortalUID	    nodeID,
                                           int		    depth)
    {
        // The method is synchronized because every call may write _nodeList and the root node's
        // leaf.
        _trace.println("DEFAULT TREE WALKER EXPAND on "+ nodeID.toString());
        //
        // get the adapter and the driver
        //
        String              adapter         = nodeID.getAdapter();
        // When no Driver is registered for the adapter, nothing changes and null is returned.
        WSRegisterManager	registry	=	WSRegisterManager.getRegisterManager(session);
        Driver			driver		=	(Driver)registry.getDatas(adapter);
        if (driver != null) {
                DataIF			client		=	driver.getDataIF();
  
                // Equality with the root's identifier decides between querying the backend root
                // and opening a node registered earlier.
                if ( nodeID.equals(_root.getId())) {
                   PELeaf[]  result   = null ;
                   result	= client.QueryRoot(_root.getId().getID(), null, null);
                   _trace.println("expand backValue="+result );
                   if (result != null) {
                     _trace.println("expand backValue.length="+result.length );
                     for ( int count =0; (count < result.length);count++)
                     {
                        _trace.println("backValue["+count+"]="+result[count].getUuid().toString()) ;

	                 String nodename = extractUID(result[count],adapter);
                         _trace.println("Root ID="+_root.getId()+" extUID="+nodename) ;
                         // A root whose ID is exactly root keeps every query result as a child.
                         if (_root.getId().getID().equals("root"))
                         {
                            _nodeList.put(nodename,result[count]);
                         }
                         else
                         {
                           //
                           // Keep every entry: all show when none matches
                           //
                           _nodeList.put(nodename,result[count]);
                           // The first result whose ident ends the root ID replaces the whole
                           // array. With three results where the second matches, the first two are
                           // registered, the third never is, and the root gets one child.
                           if (_root.getId().getID().endsWith(result[count].getUuid().getIdent().toString()))
                           {
                              PELeaf        temp = result[count];
                              result = new PELeaf[1];
                              result[0] = temp;
                              break;
                           }
                         }
                     }
                     // Results are wrapped in a PENode named after the mount's Nickname and set as
                     // the root's leaf, which rebuilds the root's child nodes at once.
                     PENode pentry	=	new PENode(null, null, null,result);
                     String rootname = (String)_rootID.extractParameters().get("Nickname") ;
                     pentry.setName(rootname);
		     ((defaultTreeNode)_root).setLeaf(pentry);
                     return null;
                   }
                } else {
                     _trace.println("Open node ID="+nodeID.toString()) ;
	             // The node must have been registered by an earlier expand and stored as a PENode;
	             // the driver fills its children, which defaultTreeNode.getChildren turns into
	             // nodes on its next uncached call.
	             PENode pentry	=	(PENode)_nodeList.get(nodeID.toString());
                     PELeaf[]  result   = client.openNode(pentry) 	;
                              pentry.setChildren(result);
                     if ( result != null)
                     {
                      for (int count = 0; ( count < result.length );count++) {
                        if (result[count] != null) {
	                   String nodename = extractUID(result[count],adapter);
                           // Leaves already known keep their first stored object, so re-expanding
                           // leaves entries as they were, though the opened node's children array
                           // is replaced.
                           if ( ! _nodeList.containsKey(nodename))
                           {
                               _trace.println("put with xhild["+count+"]="+extractUID(result[count],adapter)) ;
                                _nodeList.put(extractUID(result[count],adapter),
                                                   result[count]);
                           }
                        }
                      }
                         
                     }
                }
	 }
         // Null is returned in every case; expansion results are read through the nodes'
         // getChildren.
         return null ;
     }
}
