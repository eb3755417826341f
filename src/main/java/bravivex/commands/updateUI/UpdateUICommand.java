/*
 * Refreshes the main frame from the model by running the root folder, directory tree and tabbed
 * pane commands in that order.
 */
package bravivex.commands.updateUI;

import org.puremvc.java.interfaces.ICommand;
import org.puremvc.java.patterns.command.MacroCommand;

public class UpdateUICommand extends MacroCommand implements ICommand {
	
	@Override
	protected void initializeMacroCommand() {
		addSubCommand( UpdateUIRootFolderCommand::new );
		addSubCommand( UpdateUIDirectoryTreeCommand::new );
		addSubCommand( UpdateUITabbedPaneCommand::new );
	}
}
