/*
 * Copies every file held by FeedbackProxy into one directory the user picks, keeping each bare
 * file name, while a progress monitor shows the current file and a count. execute asks for the
 * directory first, then builds the monitor with the copy loop in its run method, sets its range to
 * the file count and starts it; the fields let that inner loop reach the list, the directory and
 * the monitor.
 */
package bravivex.commands;

import java.io.File;
import java.util.ArrayList;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import bravivex.model.proxies.FeedbackProxy;
import bravivex.ui.components.MyProgressMonitor;
import bravivex.ui.mediators.concreteMediators.MainFrameMediator;
import bravivex.util.CopyFile;

import org.puremvc.java.interfaces.ICommand;
import org.puremvc.java.interfaces.INotification;
import org.puremvc.java.patterns.command.SimpleCommand;

public class ExportNotSuccessfullyTaggedFilesCommand extends SimpleCommand implements ICommand {
	
	private ArrayList<File> allFiles;
	private MyProgressMonitor progressMonitor;
	private File sourceFolder;
	
	@Override
	public void execute(INotification note) {
		
		FeedbackProxy feedbackProxy = (FeedbackProxy) facade.retrieveProxy(FeedbackProxy.NAME);
		allFiles = feedbackProxy.getAllFiles();
		// The chosen directory is the copy target; it is null when the chooser is not approved.
		sourceFolder = getSourceFolder();
		
		MainFrameMediator mfMediator = (MainFrameMediator) facade.retrieveMediator(MainFrameMediator.NAME);
		this.progressMonitor = new MyProgressMonitor(null,
                                                        "Copy files ...",
                                                        mfMediator.getApplicationLogo()) {
                
                        @Override
			public void run() {
                            	// With no directory chosen the loop is skipped and the monitor is
                            	// just disposed.
                            	if (ExportNotSuccessfullyTaggedFilesCommand.this.sourceFolder != null) {
                                int numberOfCopiedFiles = 0;
                                for (File file : allFiles) {
                                    ExportNotSuccessfullyTaggedFilesCommand.this.progressMonitor.setInformation("Copy File: " + file.getName());
                                    try {
                                		// The target is directory plus separator plus bare name,
                                		// so two files with the same name from different folders
                                		// get the same target path.
                                		CopyFile.copyFile(file, new File(sourceFolder + File.separator + file.getName()), true);
                                    } catch (Exception e) {
                                		// A failed copy shows an error dialog for that file and
                                		// the loop goes on; the file still counts toward progress.
                                		JOptionPane.showMessageDialog(null, "Not all files could be successfully copied!", "An error occured", JOptionPane.ERROR_MESSAGE);
                                    }
                                    // Example: with 3 files the range is 0 to 3, and progress
                                    // reads 1, 2, 3 after each attempt; cancel is checked only
                                    // after a file is done.
                                    ExportNotSuccessfullyTaggedFilesCommand.this.progressMonitor.setProgress(++numberOfCopiedFiles);
                                    if (ExportNotSuccessfullyTaggedFilesCommand.this.progressMonitor.isCanceled()) {
                                    	ExportNotSuccessfullyTaggedFilesCommand.this.progressMonitor.dispose();
                                    	break;
                                    }
                                }
                            	}
                            	ExportNotSuccessfullyTaggedFilesCommand.this.progressMonitor.dispose();
			}
                    }; 
                    
                    progressMonitor.setProgressRange(0, allFiles.size());
                    progressMonitor.popup();
                    progressMonitor.start();
				

        
	}
	
	/**
	 * Shows a single-selection directory chooser on a temporary owner frame, which is disposed
	 * once the modal dialog returns, and gives the selected directory or null.
	 */
	private File getSourceFolder() {
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		fileChooser.setMultiSelectionEnabled(false);
		fileChooser.setName("Choose a destination:");
		fileChooser.setApproveButtonText("Select");
		JFrame dialogOwner = new JFrame("Choose a destination:");
		int option = fileChooser.showOpenDialog(dialogOwner);
		dialogOwner.dispose();
		if (option == JFileChooser.APPROVE_OPTION)
			return fileChooser.getSelectedFile();
		return null;
	}
}
