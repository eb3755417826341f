package bravivex.enums;

/**
 * Tag types a folder level can be mapped to. TagTypeChooser lists them in declaration order.
 */
public enum TagType {
	NO_TYPE("No Type"),
	GENRE("Genre"),
	ARTIST("Artist"),
	ALBUM("Album");
	
	private String name;
	
	private TagType(String name){
		this.name = name;
	}
	
	/**
	 * Returns the readable name, as shown in the tab titles and the chooser.
	 */
	public String toString(){
		return this.name;
	}
}
