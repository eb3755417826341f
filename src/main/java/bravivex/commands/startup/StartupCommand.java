/*
 * Runs PrepModelCommand and then PrepViewCommand, in the order they are added, creating a new
 * instance of each for every run.
 */
package bravivex.commands.startup;

import org.puremvc.java.interfaces.ICommand;
import org.puremvc.java.patterns.command.MacroCommand;

public class StartupCommand extends MacroCommand implements ICommand {
    
    @Override
    protected void initializeMacroCommand() {
	addSubCommand( PrepModelCommand::new );
	addSubCommand( PrepViewCommand::new );
    }
}
