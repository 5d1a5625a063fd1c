package com.lanvebex.catweb.databackend.dataType;

import java.io.File;
import java.util.Arrays;

/** Stand-in for the product's Orbix data server: serves a folder of this machine. */
public class FolderData	implements DataIF
{
    protected	File	_folder	= null ;

    public FolderData(File folder) {
        _folder	= folder ;
    }

    public PELeaf[] QueryRoot(String root, String filter, String attributes) {
        return	list("") ;
    }

    public PELeaf[] openNode(PENode node) {
        return	list(node.getUuid().getIdent()) ;
    }

    //
    // The entries under a path relative to the folder, sorted by name; null where it can't be listed
    //
    protected PELeaf[] list(String path) {
        String[]	names	= new File(_folder, path).list() ;
        if (names == null)
            return	null ;
        Arrays.sort(names) ;
        PELeaf[]	entries	= new PELeaf[names.length] ;
        for (int i = 0; i < names.length; i++) {
            String	ident	= path.isEmpty() ? names[i] : path + "/" + names[i] ;
            Uuid	uuid	= new Uuid(_folder.getName(), ident) ;
            int		dot		= names[i].lastIndexOf('.') ;
            if (new File(_folder, ident).isDirectory())
                entries[i]	= new PENode(uuid, new PEType("DIRECTORY"), null, null) ;
            else
                entries[i]	= new PELeaf(uuid, new PEType("DOCUMENT"),
                                         new PEDocument(dot < 0 ? "" : names[i].substring(dot + 1))) ;
            entries[i].setName(names[i]) ;
        }
        return	entries ;
    }
}
