/*
 * Groups files that failed tagging by reason. A reason's list is created when its first file
 * arrives.
 */
package bravivex.model;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import bravivex.enums.Reasons;

public class FeedbackCollection {
	private HashMap<Reasons, ArrayList<File>> notSuccessfullyTaggedFiles;
	
	public FeedbackCollection(){
		notSuccessfullyTaggedFiles = new HashMap<Reasons, ArrayList<File>>();
	}

	/**
	 * Duplicates are kept, so adding the same file twice under one reason lists it twice.
	 */
	public void addNotSuccessfullyTaggedFile(File file, Reasons reason) {
		if(!notSuccessfullyTaggedFiles.containsKey(reason)){
			notSuccessfullyTaggedFiles.put(reason, new ArrayList<File>());
		}
		notSuccessfullyTaggedFiles.get(reason).add(file);
	}

	/**
	 * Returns the live map rather than a copy, so changes made by callers alter this collection.
	 */
	public HashMap<Reasons, ArrayList<File>> getNotSuccessfullyTaggedFiles() {
		return this.notSuccessfullyTaggedFiles;
	}

}
