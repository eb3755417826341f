/*
 * After a confirmation that shows how many files are selected, hands the properties, folder
 * structure and feedback proxies, the main frame mediator and the facade to an MP3Tagger and
 * starts it; nothing is tagged without confirmation.
 */
package bravivex.commands.tagging;

import javax.swing.JOptionPane;

import bravivex.model.proxies.FeedbackProxy;
import bravivex.model.proxies.FolderStructureProxy;
import bravivex.model.proxies.PropertiesProxy;
import bravivex.ui.mediators.concreteMediators.MainFrameMediator;
import bravivex.util.MP3Tagger;

import org.puremvc.java.interfaces.ICommand;
import org.puremvc.java.interfaces.INotification;
import org.puremvc.java.patterns.command.SimpleCommand;

public class TagMP3sCommand  extends SimpleCommand implements ICommand {
	
	private PropertiesProxy propertiesProxy;
	private FolderStructureProxy folderProxy;
        private FeedbackProxy feedbackProxy;
	private MainFrameMediator mfMediator;
	
	@Override
	public void execute(INotification notification) {
		
		// The four references are filled before the dialog, which needs the main frame as parent
		// and the folder proxy's file count; for 120 files the dialog reads "all (120) selected
		// Files".
		initializeCommand();
		
		// showConfirmDialog returns OK_OPTION only for OK; Cancel or closing the dialog tags nothing.
		if (JOptionPane.showConfirmDialog(mfMediator.getViewComponent(),
				                              "Do you really want to tag all (" + folderProxy.getAllFiles().size() +
				                              ") selected Files?\n\n" +
				                              "If you press OK, the tagging will be executed (This can last a long time!)",
				                              "Attention!",
				                              JOptionPane.OK_CANCEL_OPTION
                                                             ) == JOptionPane.OK_OPTION) {
			MP3Tagger tagger = new MP3Tagger(propertiesProxy, folderProxy, mfMediator, feedbackProxy, facade);
			tagger.start();
		}
	}
	
	/**
	 * Looks each reference up by its registered NAME only while the field is still null, so a
	 * reused instance keeps its first lookups.
	 */
	private void initializeCommand() {
		if (this.mfMediator == null) {
			this.mfMediator =(MainFrameMediator) facade.retrieveMediator(MainFrameMediator.NAME);
		}
		if (this.propertiesProxy == null) {
			this.propertiesProxy =(PropertiesProxy) facade.retrieveProxy(PropertiesProxy.NAME);
		}
		if (this.folderProxy == null) {
			this.folderProxy =(FolderStructureProxy) facade.retrieveProxy(FolderStructureProxy.NAME);
		}                
                if (this.feedbackProxy == null) {
			this.feedbackProxy =(FeedbackProxy) facade.retrieveProxy(FeedbackProxy.NAME);
		}
	}
	
}
