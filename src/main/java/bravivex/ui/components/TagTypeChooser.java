/*
 * Combo boxes listing TagType values in their declaration order, optionally leaving out given
 * types.
 */
package bravivex.ui.components;

import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import bravivex.enums.TagType;

/**
 * This class represents a list of values to choose 
 * a tag type from.
 *
 */
public class TagTypeChooser extends JComboBox {
	
	// constructors
	
	public TagTypeChooser() {
		super();
		DefaultComboBoxModel model = new DefaultComboBoxModel();
		for (TagType tagType :TagType.values()) {
			model.addElement(tagType);
		}
		this.setModel(model);
	}
	
	/**
	 * Calls contains on notAllowedTypes, so it must not be null; an empty list gives every type,
	 * and duplicates change nothing.
	 */
	public TagTypeChooser(ArrayList<TagType> notAllowedTypes) {
		super();
		DefaultComboBoxModel model = new DefaultComboBoxModel();
		for (TagType tagType :TagType.values()) {
			if(!notAllowedTypes.contains(tagType)){
				model.addElement(tagType);
			}
		}
		this.setModel(model);
	}

}
