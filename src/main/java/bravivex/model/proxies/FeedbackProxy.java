/*
 * PureMVC proxy around a FeedbackCollection that records failed audio files by reason. It can
 * render them as a text report or flatten them into one list. Files whose names do not end in a
 * known audio extension are dropped silently.
 */
package bravivex.model.proxies;

import java.io.File;
import java.util.ArrayList;

import bravivex.enums.AudioFileTypes;
import bravivex.enums.Reasons;
import bravivex.model.FeedbackCollection;

import org.puremvc.java.interfaces.IProxy;
import org.puremvc.java.patterns.proxy.Proxy;

public class FeedbackProxy extends Proxy implements IProxy {

	public static final String NAME = FeedbackProxy.class.getName();
	
	public FeedbackProxy() {
		super(NAME, new FeedbackCollection());
	}
	
	/**
	 * The constructor stores a FeedbackCollection, so this cast holds as long as setData does not
	 * replace the data.
	 */
	public FeedbackCollection getData(){
		return (FeedbackCollection) super.getData();
	}
	
	/**
	 * Only files whose name ends with a listed extension are recorded. The match ignores case,
	 * so SONG.MP3 is recorded too. The break adds a file at most once per call.
	 */
	public void addNotSuccessfullyTaggedFile(File file, Reasons reason) {
		for(AudioFileTypes audioFileType : AudioFileTypes.values()){
			if(file.getName().toLowerCase().endsWith(audioFileType.toString())){
				getData().addNotSuccessfullyTaggedFile(file, reason);
				break;
			}
		}
	}

	/**
	 * Reasons appear in HashMap order, which is not fixed. With one file under one reason and two
	 * under another, the closing count reads 3.
	 */
	public String getFeedBackAsString() {
		String feedback = "The following files could not be successfully Tagged:\n\n";
		int counter = 0;
		
		for(Reasons reason : getData().getNotSuccessfullyTaggedFiles().keySet()){
			feedback += "Reason: " + reason.toString();
			feedback += "\n";
			for(File file : getData().getNotSuccessfullyTaggedFiles().get(reason)){
				feedback += "\t" + file;
				feedback += "\n";
				counter+=1;
			}
			feedback += "\n\n";
		}
		feedback += "\n\n";
		feedback += "Number of not successfully tagged audio files:\n " +counter;
		return feedback;
	}

	/**
	 * Concatenates the list for each reason, so a file recorded under two reasons appears twice.
	 */
	public ArrayList<File> getAllFiles() {
		ArrayList<File> allFiles = new ArrayList<File>();
		for(Reasons reason : getData().getNotSuccessfullyTaggedFiles().keySet()){
			allFiles.addAll(getData().getNotSuccessfullyTaggedFiles().get(reason));
		}
		return allFiles;
	}

}
