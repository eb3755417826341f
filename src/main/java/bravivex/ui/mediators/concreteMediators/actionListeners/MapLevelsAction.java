/*
 * When fired, reads the second column of the table model, one TagType per row, and hands the array
 * to the properties proxy to map tag types to levels. It then disposes the given component and
 * sends UPDATE_UI.
 */
package bravivex.ui.mediators.concreteMediators.actionListeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.table.TableModel;

import bravivex.enums.TagType;
import bravivex.interfaces.IDisposable;
import bravivex.interfaces.INotificationNames;
import bravivex.model.proxies.PropertiesProxy;

import org.puremvc.java.interfaces.IFacade;

public class MapLevelsAction implements ActionListener {

	private IFacade facade;
	private TableModel model;
	private IDisposable disposable;
	
	public MapLevelsAction(IFacade facade, TableModel model, IDisposable disposable) {
		this.facade = facade;
		this.model = model;
		this.disposable = disposable;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		PropertiesProxy propertiesProxy = (PropertiesProxy)facade.retrieveProxy(PropertiesProxy.NAME);
		
		TagType[] tagTypes = new TagType[model.getRowCount()];
		for (int i=0; i < model.getRowCount(); i++) {
			Object value = model.getValueAt(i, 1);
			try {
				// Row i goes to index i. A cell that is not a TagType, such as the empty string a
				// new row starts with, falls back to NO_TYPE. A null cell casts without error and
				// stays null.
				tagTypes[i] = (TagType)value;
			} catch (ClassCastException cce) {
				tagTypes[i] = TagType.NO_TYPE;
			}
		}
		propertiesProxy.mapTagTypesToLevels(tagTypes);
		disposable.dispose();
		
		facade.sendNotification(INotificationNames.UPDATE_UI);
	}

}
