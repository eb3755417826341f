/*
 * Mediates a dialog whose table rows come from the FolderStructureProxy data and whose second
 * column is edited with a TagTypeChooser. On SHOW_LEVEL_MAPPING_DIALOG it builds a new dialog
 * owned by the main frame, installs a MappingTableModel, then adds the cancel, apply and
 * table-model listeners and shows the dialog. Apply hands the table model to MapLevelsAction, and
 * a MappingTableModelListener watches the same model.
 */
package bravivex.ui.mediators.concreteMediators;

import java.util.ArrayList;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;

import bravivex.interfaces.INotificationNames;
import bravivex.model.proxies.FolderStructureProxy;
import bravivex.ui.components.TagTypeChooser;
import bravivex.ui.dialogs.LevelMappingDialog;
import bravivex.ui.mediators.abstractMediators.TemplateDialogMediator;
import bravivex.ui.mediators.concreteMediators.actionListeners.MapLevelsAction;
import bravivex.ui.mediators.concreteMediators.modelListeners.MappingTableModelListener;
import bravivex.ui.mediators.concreteMediators.models.MappingTableModel;

import org.puremvc.java.interfaces.INotification;

public class LevelMappingDialogMediator extends TemplateDialogMediator<LevelMappingDialog> {

	public static final String NAME = LevelMappingDialogMediator.class.getName();
	private final static String[] NOTIFICATION_INTERESTS = { INotificationNames.SHOW_LEVEL_MAPPING_DIALOG };

	public LevelMappingDialogMediator() {
		super(NAME, null);
	}

	@Override
	public void createActionListeners() {
		super.createActionListeners();
		addApplyAction();
		// Both listeners take the model that is current at this call, so createViewComponent must
		// already have installed the MappingTableModel; handleNotification keeps that order.
		addTableModelListener();
	}

	private void addApplyAction() {
		getViewComponent().getApplyButton().addActionListener(
				new MapLevelsAction(facade, getViewComponent().getMappingTable().getModel(),
						getViewComponent()));
	}

	private void addTableModelListener() {
		getViewComponent().getMappingTable().getModel().addTableModelListener(
				new MappingTableModelListener(getViewComponent().getMappingTable()));
	}

	@Override
	protected void createNotificationInterests() {
		notificationInterests = new ArrayList<String>();
		for (String s : NOTIFICATION_INTERESTS) {
			notificationInterests.add(s);
		}
	}

	@Override
	public void handleNotification(INotification note) {

		for (String s : listNotificationInterests()) {
			if (s.equals(note.getName())) {
				// A new dialog for each notification means the listeners are attached to fresh
				// components every time.
				createViewComponent();
				createActionListeners();
				getViewComponent().setVisible(true);
			}
		}
	}

	@Override
	protected void createViewComponent() {
		MainFrameMediator mfMediator = (MainFrameMediator) facade.retrieveMediator(MainFrameMediator.NAME);
		setViewComponent(new LevelMappingDialog(mfMediator.getViewComponent()));
		getViewComponent().setIconImage(mfMediator.getApplicationLogo());
		initializeMappingTableModel();
	}

	private void initializeMappingTableModel() {
		FolderStructureProxy folderProxy = (FolderStructureProxy) facade.retrieveProxy(FolderStructureProxy.NAME);

		JTable mappingTable = getViewComponent().getMappingTable();
		mappingTable.setModel(new MappingTableModel(folderProxy.getData()));
		mappingTable.getTableHeader().setReorderingAllowed(false);
		// The second column is edited through a TagTypeChooser; getColumn(1) needs the model to
		// have at least two columns.
		mappingTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(new TagTypeChooser()));

	}
}
