package bravivex.ui.components;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import bravivex.enums.ID3Genre;

/**
 * This component represents a combo box initialized with all allowed values of
 * a ID3 genre.
 * 
 */
public class ID3GenreChooser extends JComboBox {

	public ID3GenreChooser() {
		super();
		DefaultComboBoxModel model = new DefaultComboBoxModel();
		// The empty first entry lets the user leave the genre unset. The box is editable, so free
		// text is accepted too.
		model.addElement("");
		for (ID3Genre genre : ID3Genre.getValuesOrderedByName()) {
			model.addElement(genre);
		}
		this.setModel(model);
		this.setEditable(true);
	}
}
