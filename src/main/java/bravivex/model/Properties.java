/*
 * Holds the chosen root folder and a map from folder depth to tag type.
 */
package bravivex.model;

import java.io.File;
import java.util.HashMap;

import bravivex.enums.TagType;

public class Properties {
	private File rootFolder;
	private HashMap<Integer,TagType> mappedLevels;
	
	public Properties(){
		// Starts as a File with an empty path rather than null.
		this.rootFolder = new File("");
		mappedLevels = new HashMap<Integer, TagType>();
	}

	public void setRootFolder(File rootFolder) {
		this.rootFolder = rootFolder;
	}

	public File getRootFolder() {
		return this.rootFolder;
	}

	/**
	 * Returns the live map, which PropertiesProxy fills in place.
	 */
	public HashMap<Integer, TagType> getMappedLevels() {
		return this.mappedLevels;
	}

}
