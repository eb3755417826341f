package bravivex.ui.components;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.WindowConstants;

/**
 * Subclasses do the work in run() and should poll isCanceled(). Abort only sets a flag and never
 * stops the thread itself.
 */
public abstract class MyProgressMonitor extends Thread {

	private JProgressBar progressBar;
	private JFrame monitorFrame;
	private volatile boolean isCanceled = false;
	private JLabel informationLabel;
	private JPanel container;
	private GridBagConstraints constr;
	private volatile boolean isRunning = true;

	/**
	 * Constructor.
	 * 
	 * @param parentComponent
	 *            the components from which this frame should be positioned.
	 * @param title
	 *            this title of this frame.
	 */
	public MyProgressMonitor(Component parentComponent, String title,
			BufferedImage iconImage) {
		this.initializeMonitorFrame(parentComponent, title, iconImage);
		this.initializeContainer();
		this.initializeInformationLabel();
		this.initializeProgressBar();
		this.initializeAbortButton();
	}

	public abstract void run();

	private void initializeMonitorFrame(Component parentComponent, String title,
			BufferedImage iconImage) {
		this.monitorFrame = new JFrame(title);
		this.monitorFrame.setLayout(new GridBagLayout());
		// The window close button is ignored, so Abort is the only cancel control on this frame.
		this.monitorFrame
				.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		this.monitorFrame.setSize(310, 160);
		this.monitorFrame.setLocationRelativeTo(parentComponent);
		this.monitorFrame.setResizable(false);
		this.monitorFrame.setAlwaysOnTop(true);
		// The content pane has no layout manager, so the container is placed purely by its bounds.
		this.monitorFrame.getContentPane().setLayout(null);
		if (iconImage != null) {
			this.monitorFrame.setIconImage(iconImage);
		}
	}

	private void initializeContainer() {
		this.container = new JPanel();
		this.container.setLayout(new GridBagLayout());
		// Places a 270x110 panel at (20,10) inside the 310x160 frame.
		this.container.setBounds(20, 10, 270, 110);
		this.monitorFrame.add(this.container);
	}

	private void initializeInformationLabel() {
		// initialize the constraints
		constr = new GridBagConstraints();
		constr.fill = GridBagConstraints.HORIZONTAL;
		constr.gridx = 0;
		constr.gridy = 0;
		// The label and the progress bar span three grid columns. The Abort button sits in column
		// 2 of the row below them.
		constr.gridwidth = 3;
		constr.gridheight = 1;
		constr.weightx = 3;
		constr.weighty = 1;
		this.informationLabel = new JLabel("Tagging File: ...");
		// add components
		this.container.add(this.informationLabel, constr);
	}

	private void initializeProgressBar() {
		// initialize the constraints
		constr = new GridBagConstraints();
		constr.fill = GridBagConstraints.HORIZONTAL;
		constr.gridx = 0;
		constr.gridy = 1;
		constr.gridwidth = 3;
		constr.gridheight = 1;
		constr.weightx = 3;
		constr.weighty = 1;
		this.progressBar = new JProgressBar();
		this.progressBar.setStringPainted(true);
		// add components
		this.container.add(this.progressBar, constr);
	}

	private void initializeAbortButton() {
		// initialize the constraints
		constr = new GridBagConstraints();
		constr.anchor = GridBagConstraints.CENTER;
		constr.gridx = 2;
		constr.gridy = 2;
		constr.ipadx = 1;
		constr.ipady = 1;
		// create button
		JButton abortButton = new JButton("Abort");
		// add listener
		abortButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Only records the request; running work stops only if it checks isCanceled().
				setCanceled(true);
			}
		});
		this.container.add(abortButton, constr);
	}

	/**
	 * Shows or hides this frame.
	 */
	public void setVisible(boolean setVisible) {
		this.monitorFrame.setVisible(setVisible);
	}

	/**
	 * Sets the progress bar to the given value.
	 * 
	 * @param progress
	 *            an integer representing the progress.
	 */
	public void setProgress(int progress) {
		this.progressBar.setValue(progress);
		// Revalidates so the new value is laid out without waiting for another event.
		this.monitorFrame.validate();
	}

	/**
	 * Sets the cancled value to the given value.
	 * 
	 * @param cancel
	 *            a boolean indicating if the process is canceled or not.
	 */
	public void setCanceled(boolean cancel) {
		this.isCanceled = cancel;
	}

	/**
	 * Informs if this process is canceled.
	 * 
	 * @return a boolean indicating if the process has been aborted.
	 */
	public boolean isCanceled() {
		return this.isCanceled;
	}

	public void setInformation(String info) {
		this.informationLabel.setText(info);
		this.monitorFrame.validate();
	}

	public void setInformation(File taggedFile) {
		// Shows only the file name, not its path.
		setInformation("Tagging File: " + taggedFile.getName());
	}

	public boolean isRunning() {
		return isRunning;
	}

	/**
	 * setProgress values are read against this range. For example, min 0, max 40 and value 10
	 * paint "25%".
	 */
	public void setProgressRange(int min, int max) {
		this.progressBar.setMinimum(min);
		this.progressBar.setMaximum(max);
	}

	public void setIndeterminate(boolean indeterminate) {
		this.progressBar.setIndeterminate(indeterminate);
	}

	public void dispose() {
		setRunning(false);
		this.monitorFrame.dispose();
	}
	
	/**
	 * dispose() clears this when the work ends, so popup() does not show the frame afterwards.
	 */
	protected void setRunning(boolean isRunning) {
		this.isRunning = isRunning;
	}

	/**
	 * This method will set this monitor visible, if it remains active a specific
	 * amount of time.
	 */
	public void popup() {
		// Waits 800 ms on its own thread, then shows the frame only if isRunning() is still true, so
		// work that ends sooner never shows it.
		Thread thread = new Thread() {
			public void run() {
				try {
					// let the thread pause for 0.8 seconds
					Thread.sleep(800);
				} catch (InterruptedException e) {
					// An interrupt is only printed; the isRunning() check still follows.
					System.out.println(e);
				}
				// if the thread is still running bring up the monitor
				// frame.
				if (isRunning()) {
					setVisible(true);
				}
			}
		};
		thread.start();
	}
}
