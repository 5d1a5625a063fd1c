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
        File[]		files	= new File(_folder, path).listFiles() ;
        if (files == null)
            return	null ;
        Arrays.sort(files) ;
        PELeaf[]	entries	= new PELeaf[files.length] ;
        for (int i = 0; i < files.length; i++) {
            String	name	= files[i].getName() ;
            Uuid	uuid	= new Uuid(_folder.getName(), path.isEmpty() ? name : path + "/" + name) ;
            int		dot		= name.lastIndexOf('.') ;
            if (files[i].isDirectory())
                entries[i]	= new PENode(uuid, new PEType("DIRECTORY"), null, null) ;
            else
                entries[i]	= new PELeaf(uuid, new PEType("DOCUMENT"),
                                         new PEDocument(dot < 0 ? "" : name.substring(dot + 1))) ;
            entries[i].setName(name) ;
        }
        return	entries ;
    }
}
