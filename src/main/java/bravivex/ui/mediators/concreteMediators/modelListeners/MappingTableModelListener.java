package bravivex.ui.mediators.concreteMediators.modelListeners;

import java.util.ArrayList;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

import bravivex.enums.TagType;
import bravivex.ui.components.TagTypeChooser;

/**
 * Rebuilds the editor of the TagType column after every model change, so the chooser can leave out
 * types already picked.
 */
public class MappingTableModelListener implements TableModelListener {

	private JTable mappingTable;
	
	public MappingTableModelListener(JTable mappingTable) {
		this.mappingTable = mappingTable;
	}

	@Override
	public void tableChanged(TableModelEvent e) {
		TableModel model = mappingTable.getModel();
		
		/*
		 * Create TagType list of tagTypes, which aren't empty (TagType.NO_TYPE).
		 */
		ArrayList<TagType> chosenTypes = new ArrayList<TagType>();
		for (int i=0; i < model.getRowCount(); i++) {
			Object value = model.getValueAt(i, 1);
			// Empty cells are skipped. Any other non-null value in column 1 must be a TagType, or
			// the cast throws.
			if (value != null && !value.toString().equals("")) {
				TagType type = (TagType)value;
				if (!type.equals(TagType.NO_TYPE))
					chosenTypes.add(type);
			}
		}
		
		/*
		 * Set the combobox to an editor of the second column to prevent, that users can choose
		 * tagTypes, which are already chosen.
		 */
		mappingTable.getColumnModel()
					.getColumn(1)
					.setCellEditor(new DefaultCellEditor(new TagTypeChooser(chosenTypes)));
	}

}
