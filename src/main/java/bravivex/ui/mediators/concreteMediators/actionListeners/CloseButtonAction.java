/*
 * Action listener that disposes the IDisposable it was built with each time the action fires.
 */
package bravivex.ui.mediators.concreteMediators.actionListeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import bravivex.interfaces.IDisposable;

public class CloseButtonAction implements ActionListener {

private IDisposable component;
	
	public CloseButtonAction(IDisposable component) {
		this.component = component;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		component.dispose();
	}

}
