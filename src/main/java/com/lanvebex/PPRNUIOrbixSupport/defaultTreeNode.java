/*
 * Wraps one backend PELeaf as a node of the portal tree and gives it an identifier, an icon and a
 * label. The constructors store the leaf, parent, walker and configuration. They then derive a
 * PortalUID from the leaf's Uuid and the parent's adapter, and pick an icon from the
 * configuration's IconList. Child nodes are built lazily from a PENode leaf and cached until
 * setLeaf or setChildren replaces them. The walker fills in the leaf's children, so a node shows
 * children only after its leaf has them.
 */
package com.lanvebex.PPRNUIOrbixSupport;

import com.lanvebex.PPRNBJdialog.UIProperties;
import com.lanvebex.PPRNBbase.interfaces.PPRTreeNodeIF;
import com.lanvebex.PPRNBbase.interfaces.PPRTreeWalkerIF;
import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.catweb.cdmaBOM.CDMAUuid;
import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.databackend.dataType.PENode;
import com.lanvebex.catweb.databackend.dataType.Uuid;

import java.util.Enumeration;
import java.util.Vector;

/**
    This  class is an implementation of Portal tree node
    It uses PELeaf tree model
*/
public class defaultTreeNode	implements	com.lanvebex.PPRNBbase.interfaces.PPRTreeNodeIF
{
    /**
     * Backend leaf this node presents; a PENode leaf marks the node as expandable even before its
     * children are known.
     */
    protected			PELeaf			_leaf		=	null	;
    protected			PPRTreeNodeIF	_parent		=	null	;
    /**
     * Cached child nodes; null means not built yet, and getChildren builds the list from the leaf
     * on demand.
     */
    protected			Vector			_children	=	null	;
    protected			PPRTreeWalkerIF _walker		=	null	;
    protected			UIProperties	_conf		=	null	;
    protected			String			_icon		=	null	;
    protected			PortalUID		_id			=	null	;

    public defaultTreeNode(
        UIProperties    conf,
        PPRTreeNodeIF   parent,
        PortalUID       uid,
        PPRTreeWalkerIF walker,
        PELeaf          node) {
        // Set before init so that a leaf without a Uuid, such as the walker's root placeholder,
        // can fall back on this identifier for its icon key.
        _id = uid;
        init(conf, parent, walker, node);
    }

    public defaultTreeNode(
        UIProperties    conf,
        PPRTreeNodeIF   parent,
        PPRTreeWalkerIF walker,
        PELeaf          node
                          ) {
        init(conf, parent, walker, node);
    }

    private void init(
        UIProperties    conf,
        PPRTreeNodeIF   parent,
        PPRTreeWalkerIF walker,
        PELeaf          node) {
        _walker = walker;
        _leaf   = node;
        _parent = parent;
        _conf   = conf;
        String	key	=	null;

        //
        // Build the node ID from the leaf UUID
        //
        if (_leaf != null && _leaf.getUuid() != null) {
            Uuid	uid	=	_leaf.getUuid();
            if (_leaf.getDocument() != null)
            {
                if ( uid instanceof CDMAUuid)
                   _id	=	PortalUID.getPortalUID(parent.getId().getAdapter(),
                                                    uid.getEnv(),
                                                    ((CDMAUuid)uid).toFullStringWithClink(),
                                                    _leaf.getDocument().getExtension());
                 else
                   _id	=	PortalUID.getPortalUID(parent.getId().getAdapter(),
                                                    uid.getEnv(),
                                                    uid.getIdent(),
                                                    _leaf.getDocument().getExtension());
            }
            else
            {
                if ( uid instanceof CDMAUuid)
                {
                    _id	=	PortalUID.getPortalUID(parent.getId().getAdapter(),
                                                       uid.getEnv(),
                                                       ((CDMAUuid)uid).toFullStringWithClink(),
                                                       _leaf.getType().getName());
                }
                else
                {
                    _id	=	PortalUID.getPortalUID(parent.getId().getAdapter(),
                                                       uid.getEnv(),
                                                       uid.getIdent(),
                                                       _leaf.getType().getName());
                }
            }
            String	nickname	=	null;
            if (uid != null)
            {
                nickname	=	_leaf.getName() ;
                if ( nickname == null )
                     nickname	=	"";
                // The Nickname parameter becomes part of the identifier's string form, which the
                // walker uses as a lookup key, so an unnamed leaf still gets an empty value.
                _id.addParameter("Nickname", nickname);
            }
            // DIRECTORY and PROJECT leaves get icons by type; every other leaf is looked up by its
            // extension.
            if (_leaf.getType().getName().equals("DIRECTORY"))
                key = "DIRECTORY";
            else if (_leaf.getType().getName().equals("PROJECT"))
                key = "PROJECT";
            else
                key = _leaf.getExtension();
        } else
            key	=	_id.getAdapter();

        _icon = _conf.getPropValue("IconList", key);
        //
        // Default icon to avoid NullPointerException
        //
        if (_icon == null) _icon = "Tree/I_PPRTree_Document";
    }

    //
    // Whether this TreeNode has children or not
    //
    public boolean hasChildren() {
        if (_leaf != null) {
            // A PENode counts as having children even when none are loaded, so the tree can offer
            // to expand it before the walker queries the backend.
            return((_leaf instanceof PENode) || (_children != null && ! _children.isEmpty()));
        }
        return         	false;
    }

    //
    // Children
    //
    public PPRTreeNodeIF getChildAt(int index) {
        // Indexes that are too large or negative give null instead of an exception.
        if (_children == null || index >= _children.size())
            return          null;
        if (index < 0)
            return null;
        return          (PPRTreeNodeIF) _children.elementAt(index);
    }

    public int getChildCount() {
        if (_children == null)
            return 0;
        return          _children.size();
    }

    public PPRTreeWalkerIF getTreeWalker() {
        return		_walker;
    }

    public PPRTreeNodeIF getParent() {
        return _parent;
    }

    /**
     * Replaces the cached children outright; the leaf's own children are then ignored until
     * setLeaf clears this list.
     */
    public void setChildren(Vector children) {
        _children =	children;
    }

    public Enumeration getChildren() {
        // Empty results are returned without caching, so a later call can still build children
        // once the walker has filled the PENode.
        if (_children == null && _leaf != null) {
            if (! (_leaf instanceof PENode))
                return          new Vector().elements();
            PELeaf[] specchildren = ((PENode) _leaf).getChildren();
            if (specchildren == null)
                return          new Vector().elements();
            if (specchildren.length == 0)
                return          new Vector().elements();
            // Null entries are skipped, so with children {a, null, b} the cache holds two nodes,
            // at indexes 0 and 1.
            _children           = new Vector(specchildren.length);
            for (int i = 0; i < specchildren.length; i++) {
                if (specchildren[i] != null) {
                    // Each child shares this node's configuration and walker and takes this node
                    // as parent, and so inherits its adapter.
                    defaultTreeNode node    = new defaultTreeNode(_conf, this, _walker, specchildren[i]);
                    _children.addElement(node);
                }
            }
        }
        return _children.elements();
    }

    public PortalUID getId() {
        return			_id;
    }

    public void setLeaf(PELeaf leaf) {
        // reset the leaf and the corresponding children
        _children = null;
        _leaf     = leaf;
        // Children are rebuilt at once from the new leaf, but _id and _icon keep the values
        // computed in init.
        getChildren();
    }

    public String getType() {
        if (_leaf != null && _leaf.getType() != null) {
            return _leaf.getType().getName();
        } else {
            return _id.getType();
        }
    }

    //
    // Display Infos
    //
    public String getIcon() {
        return				_icon;
    }

    public String getLabel() {
        // Order of preference: trimmed leaf name, then the identifier's Nickname parameter, then
        // its raw ID.
        if (_leaf == null || _leaf.getName() == null) {
            String	nickname	=	(String)_id.extractParameters().get("Nickname");
            if (nickname != null)
                return nickname;
            else
                return	_id.getID();
        } else {
            return          _leaf.getName().trim();
        }
    }
}
