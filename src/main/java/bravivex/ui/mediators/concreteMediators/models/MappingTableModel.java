/*
 * Table model with a read-only Level column and an editable TagType column. It holds one row per
 * key of the folder structure's file-system map, each labelled "level N" with an empty TagType
 * cell. A null structure yields only the two columns.
 */
package bravivex.ui.mediators.concreteMediators.models;

import java.util.Set;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import bravivex.model.FolderStructure;

public class MappingTableModel extends DefaultTableModel implements TableModel {

	private FolderStructure structure;

	public MappingTableModel(FolderStructure structure) {
		this.structure = structure;
		init();
	}

	private void init() {
		super.addColumn("Level");
		super.addColumn("TagType");
		if (structure != null)
			addRows();
	}

	private void addRows() {
		Set<Integer> keySet = structure.getFileSystemStructure().keySet();
		for (Integer level : keySet)
			super.addRow(new Object[]{"level "+level, ""});
	}
	
	@Override
	public boolean isCellEditable(int row, int col) {
		if (col == 0)
			return false;
		return super.isCellEditable(row, col);
	}
	
}
