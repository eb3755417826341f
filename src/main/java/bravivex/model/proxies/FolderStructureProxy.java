/*
 * PureMVC proxy holding the scanned FolderStructure, which is null until setFolderStructureOfFile
 * runs. Setting a root scans it and then sends UPDATE_UI so the views can rebuild. The tree model
 * turns each depth into a "Level n" node that holds the folders found at that depth.
 */
package bravivex.model.proxies;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import bravivex.interfaces.INotificationNames;
import bravivex.model.FolderStructure;

import org.puremvc.java.interfaces.IProxy;
import org.puremvc.java.patterns.proxy.Proxy;

public class FolderStructureProxy extends Proxy implements IProxy {

	public static final String NAME = FolderStructureProxy.class.getName();
	
	public FolderStructureProxy() {
		super(NAME, null);
	}

	public FolderStructure getData(){
		return (FolderStructure)super.getData();
	}

	
	/**
	 * A missing folder throws before setData, so the old data stays and no UPDATE_UI is sent. A
	 * null root yields an empty structure.
	 */
	public void setFolderStructureOfFile(File rootFolder) throws FileNotFoundException{
		setData(new FolderStructure(rootFolder));
		facade.sendNotification(INotificationNames.UPDATE_UI);
	}

	
	public DefaultTreeModel getDirectoryTreeModel(){
		DefaultMutableTreeNode root = new DefaultMutableTreeNode("Structure");
		
		// Before any scan, the result is a tree with only the "Structure" node.
		if(getData() != null){
			HashMap<Integer, ArrayList<File>> directoryStructure = getData().getFileSystemStructure();
			// Level nodes follow HashMap key order.
			for(Integer key : directoryStructure.keySet()){
				DefaultMutableTreeNode levelRoot = new DefaultMutableTreeNode("Level " + key);
				for(File file : directoryStructure.get(key)){
					levelRoot.add(new DefaultMutableTreeNode(file));
				}
				root.add(levelRoot);
			}
		}
		return new DefaultTreeModel(root);
	}
	

	/**
	 * Requires a prior setFolderStructureOfFile call, because getData is null before that.
	 */
	public ArrayList<File> getAllFiles() {
		return getData().getFileList();
	}

	
}
