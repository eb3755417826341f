/*
 * PureMVC proxy over Properties that forwards root folder access and fills the map from folder
 * depth to tag type.
 */
package bravivex.model.proxies;

import java.io.File;
import java.util.HashMap;

import bravivex.enums.TagType;
import bravivex.model.Properties;

import org.puremvc.java.interfaces.IProxy;
import org.puremvc.java.patterns.proxy.Proxy;

public class PropertiesProxy extends Proxy implements IProxy {

	public static final String NAME = PropertiesProxy.class.getName();
	
	public PropertiesProxy() {
		super(NAME,new Properties());
	}
	
	public Properties getData(){
		return (Properties) super.getData();
	}
	
	public void setRootFolder(File rootFolder) {
		this.getData().setRootFolder(rootFolder);
	}
	
	public File getRootFolder(){
		return this.getData().getRootFolder();
	}

	public HashMap<Integer,TagType> getMappedLevels(){
		return this.getData().getMappedLevels();
	}
	
	/**
	 * Each array index becomes a folder level: with two tag types, level 0 gets the first and
	 * level 1 the second. Existing keys are overwritten, but levels left over from an earlier,
	 * longer array remain.
	 */
	public void mapTagTypesToLevels(TagType[] orderedTagTypes){
		for(int i=0;i<orderedTagTypes.length;i++){
			this.getMappedLevels().put(i, orderedTagTypes[i]);
		}
	}
}
