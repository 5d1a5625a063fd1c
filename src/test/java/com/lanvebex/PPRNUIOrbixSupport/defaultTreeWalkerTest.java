/*
 * Exercises the tree walker against a real folder built fresh for each test. Each test first calls
 * mount, which registers a FolderData-backed Driver in the session's registry under FOLDER, builds
 * a mount ID and takes the root node from getRoot. Then expand asks the walker to expand a node by
 * its ID, and the test reads labels, icons, types or IDs from the same node object. mount must run
 * before expand, because expand passes only the node's ID and needs data already registered.
 */
package com.lanvebex.PPRNUIOrbixSupport;

import static org.junit.Assert.*;

import com.lanvebex.PPRNBbase.interfaces.PPRTreeNodeIF;
import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.PPRNBregistry.services.register.WSRegisterManager;
import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catweb.cdmaBOM.CDMAUuid;
import com.lanvebex.catweb.databackend.dataType.Driver;
import com.lanvebex.catweb.databackend.dataType.FolderData;
import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.databackend.dataType.PENode;
import com.lanvebex.catweb.databackend.dataType.PEType;

import java.io.File;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The walker's jobs, on a folder registered and mounted as PortalTree does it. */
public class defaultTreeWalkerTest
{
    /**
     * JUnit gives each test a new temporary root and deletes it afterwards, so tests never see
     * each other's folders.
     */
    @Rule public	TemporaryFolder		_tmp		= new TemporaryFolder() ;
    protected		CATSession			_session	= new CATSession() ;
    /**
     * One walker serves both getRoot and expand, so the node that expand fills is one this walker
     * handed out.
     */
    protected		defaultTreeWalker	_walker		= new defaultTreeWalker() ;

    //
    // plant/ holds alpha/notes.txt, alpha/parts/ and beta/README
    //
    @Before public void makePlant() throws Exception {
        File	plant	= _tmp.newFolder("plant") ;
        // mkdirs also creates alpha, which the createNewFile call for alpha/notes.txt needs,
        // because createNewFile makes no parent folders.
        new File(plant, "alpha/parts").mkdirs() ;
        new File(plant, "beta").mkdir() ;
        new File(plant, "alpha/notes.txt").createNewFile() ;
        new File(plant, "beta/README").createNewFile() ;
    }

    //
    // Serve the folder under FOLDER and mount it under the adapter
    //
    PPRTreeNodeIF mount(String adapter, String folder, String mountId, String nickname) {
        // The data is always registered under FOLDER, whatever adapter is passed, so mount("NONE",
        // ...) gives an adapter with nothing registered. The folder is resolved under the
        // temporary root, so "missing" names a folder that does not exist.
        WSRegisterManager.getRegisterManager(_session).setDatas("FOLDER",
            new Driver(new FolderData(new File(_tmp.getRoot(), folder)))) ;
        // The ID is built as adapter, then folder name as env, then mountId, with type ROOT.
        PortalUID	mountID	= PortalUID.getPortalUID(adapter, folder, mountId, "ROOT") ;
        // With a null nickname no Nickname parameter is set, and the test expects the label to
        // fall back to the mount ID.
        if (nickname != null)
            mountID.addParameter("Nickname", nickname) ;
        return	(PPRTreeNodeIF)_walker.getRoot(_session, mountID, mountID).nextElement() ;
    }

    PPRTreeNodeIF expand(PPRTreeNodeIF node) {
        // The context is null and the depth is 0. The node itself is returned because the test
        // then reads its children.
        _walker.expand(_session, null, node.getId(), 0) ;
        return	node ;
    }

    /**
     * Labels are collected in the order the node enumerates its children.
     */
    Vector labels(PPRTreeNodeIF node) {
        Vector	labels	= new Vector() ;
        for (Enumeration children = node.getChildren(); children.hasMoreElements(); )
            labels.addElement(((PPRTreeNodeIF)children.nextElement()).getLabel()) ;
        return	labels ;
    }

    @Test public void mountLabelsTheRootByNicknameElseByID() throws Exception {
        assertEquals("Plant", mount("FOLDER", "plant", "root", "Plant").getLabel()) ;
        assertEquals("beta", mount("FOLDER", "plant", "beta", null).getLabel()) ;
    }

    @Test public void expandRootShowsEveryTopEntryOrTheMountedOne() throws Exception {
        // With root, both top entries are expected in sorted order. With beta, only that entry is
        // expected.
        assertEquals(Arrays.asList("alpha", "beta"), labels(expand(mount("FOLDER", "plant", "root", "plant")))) ;
        assertEquals(Arrays.asList("beta"), labels(expand(mount("FOLDER", "plant", "beta", "plant")))) ;
    }

    @Test public void expandNodeOpensItsChildren() throws Exception {
        // gamma names no entry, yet the first child of the expanded root is still expected to be
        // alpha, with notes.txt and parts under it.
        PPRTreeNodeIF	shown	= expand(expand(mount("FOLDER", "plant", "gamma", "plant")).getChildAt(0)) ;
        assertEquals(Arrays.asList("notes.txt", "parts"), labels(shown)) ;
        PPRTreeNodeIF	alpha	= expand(expand(mount("FOLDER", "plant", "root", "plant")).getChildAt(0)) ;
        assertEquals(Arrays.asList("notes.txt", "parts"), labels(alpha)) ;
        // An index past the last child is expected to give null rather than throw.
        assertNull(alpha.getChildAt(2)) ;
        // A child's parent is expected to be the very node that was expanded.
        assertSame(alpha, alpha.getChildAt(1).getParent()) ;
    }

    @Test public void showNodeGivesIconTypeAndID() throws Exception {
        PPRTreeNodeIF	root	= expand(mount("FOLDER", "plant", "root", "plant")) ;
        PPRTreeNodeIF	alpha	= root.getChildAt(0) ;
        assertEquals("Tree/I_PPRTree_Directory", alpha.getIcon()) ;
        assertEquals("DIRECTORY", alpha.getType()) ;
        // alpha must be expanded before its children can be read, and the enumeration returned
        // here is not used.
        expand(alpha).getChildren() ;
        PortalUID	notes	= alpha.getChildAt(0).getId() ;
        assertEquals("Tree/I_PPRTree_Document", alpha.getChildAt(0).getIcon()) ;
        // A document's ID type is expected to be its extension, here txt.
        assertEquals("txt", notes.getType()) ;
        assertEquals("notes.txt", notes.extractParameters().get("Nickname")) ;
        // The child's ID is expected to be the ident, a semicolon and the clink, here
        // "part;clink".
        CDMAUuid	uuid	= new CDMAUuid("plant", "part", "clink") ;
        ((defaultTreeNode)root).setLeaf(new PENode(null, null, null, new PELeaf[] { new PELeaf(uuid, new PEType("PART")) })) ;
        assertEquals(uuid.toFullStringWithClink(), root.getChildAt(0).getId().getID()) ;
    }

    @Test public void expandWithoutDriverOrFolderLeavesTheRootAlone() throws Exception {
        // NONE has no registered data, so the root is expected to stay without children.
        assertFalse(expand(mount("NONE", "plant", "root", "plant")).hasChildren()) ;
        // A folder that does not exist cannot be listed, so the root is expected to stay empty.
        assertFalse(expand(mount("FOLDER", "missing", "root", "missing")).hasChildren()) ;
    }
}
