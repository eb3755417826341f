package bravivex.model;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class FolderStructure{

	private HashMap<Integer, ArrayList<File>> fileSystemStructure;
	private ArrayList<File> fileList;
	
	private Integer folderLevel;
	
	/**
	 * A null root gives an empty structure; a root that does not exist throws
	 * FileNotFoundException.
	 */
	public FolderStructure(File rootFolder) throws FileNotFoundException{
		fileSystemStructure = new HashMap<Integer, ArrayList<File>>();
		fileList = new ArrayList<File>();
		folderLevel = 0;
		if(rootFolder != null){
			if(!rootFolder.exists()){
				throw new FileNotFoundException("Folder not present on this machine.");
			}else{
				getFileSystemStructure(rootFolder);
			}
		}
	}

	
	/**
	 * Folders by depth: root/a/b gives root level 0, a level 1, b level 2. Folders whose name
	 * starts with a dot are skipped with their contents. Files go only to fileList. A folder that
	 * cannot be listed, or a plain file as root, adds no children.
	 */
	private void getFileSystemStructure(File rootFolder){
		putFileToStructure(rootFolder);
		
		// The level is raised for the children and restored afterwards, so sibling folders share
		// one level.
		folderLevel++;
		for (File file : Objects.requireNonNullElse(rootFolder.listFiles(), new File[0])) {
			if(file.isDirectory()){
				if(file.getName().startsWith(".")){
					/* Skip Hidden Folders */
				}else{
					getFileSystemStructure(file);
				}
			}else{
				fileList.add(file);
			}
		}
		folderLevel--;
	}
	
	private void putFileToStructure(File file){
		if(fileSystemStructure.get(folderLevel) == null){
			ArrayList<File> newLevel = new ArrayList<File>();
			fileSystemStructure.put(folderLevel, newLevel);
		}
		fileSystemStructure.get(folderLevel).add(file);
	}
	
	public HashMap<Integer, ArrayList<File>> getFileSystemStructure(){
		return this.fileSystemStructure;
	}
	
	public ArrayList<File> getFileList(){
		return this.fileList;
	}
	
	public String toString(){
		String output = new String();
		for(Integer level : this.fileSystemStructure.keySet()){
			output += "\nLevel " + level + ": ";
			for(File file : this.fileSystemStructure.get(level)){
				output += "\n - " + file.getName();
			}
		}
		return output;
	}
}
