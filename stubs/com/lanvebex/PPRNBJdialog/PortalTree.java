/*
 * Prints a folder as an indented tree. It mounts args[0] under FOLDER with mount ID args[1] or
 * root, expands the root, then expands each child that has children before printing it.
 */
package com.lanvebex.PPRNBJdialog;

import com.lanvebex.PPRNBbase.interfaces.PPRTreeNodeIF;
import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.PPRNBregistry.services.register.WSRegisterManager;
import com.lanvebex.PPRNUIOrbixSupport.defaultTreeWalker;
import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catweb.databackend.dataType.Driver;
import com.lanvebex.catweb.databackend.dataType.FolderData;

import java.io.File;
import java.util.Enumeration;

/** Stand-in for the Portal's tree view: mounts a folder through the walker and prints its tree. */
public class PortalTree
{
    protected	CATSession			_session	= new CATSession() ;
    protected	defaultTreeWalker	_walker		= new defaultTreeWalker() ;

    //
    // Usage: PortalTree FOLDER [MOUNT-ID]
    //
    public static void main(String[] args) {
        File		folder	= new File(args[0]) ;
        PortalTree	tree	= new PortalTree() ;
        WSRegisterManager.getRegisterManager(tree._session).setDatas("FOLDER", new Driver(new FolderData(folder))) ;
        PortalUID	mountID	= PortalUID.getPortalUID("FOLDER", folder.getName(),
                                                     args.length > 1 ? args[1] : "root", "ROOT") ;
        mountID.addParameter("Nickname", folder.getName()) ;
        PPRTreeNodeIF	root	= (PPRTreeNodeIF)tree._walker.getRoot(tree._session, mountID, mountID).nextElement() ;
        tree._walker.expand(tree._session, null, root.getId(), 0) ;
        tree.print(root, 0) ;
    }

    //
    // A line a node, indented by depth; a node with children is expanded before it is printed
    //
    protected void print(PPRTreeNodeIF node, int depth) {
        System.out.println("  ".repeat(depth) + node.getLabel() + "  " + node.getType() + "  "
                           + node.getIcon() + "  " + node.getId()) ;
        for (Enumeration children = node.getChildren(); children.hasMoreElements(); ) {
            PPRTreeNodeIF	child	= (PPRTreeNodeIF)children.nextElement() ;
            if (child.hasChildren())
                _walker.expand(_session, null, child.getId(), depth + 1) ;
            print(child, depth + 1) ;
        }
    }
}
