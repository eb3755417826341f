/*
 * Mediates the feedback dialog. On SHOW_FEEDBACK_DIALOG it builds a fresh dialog owned by the main
 * frame, fills its text area from FeedbackProxy, adds the cancel and apply listeners and shows the
 * dialog. Apply disposes of the dialog and then sends EXPORT_NOT_SUCCESSFULLY_TAGGED_FILES through
 * the facade. MainFrameMediator and FeedbackProxy must be registered with the facade before the
 * notification arrives.
 */
package bravivex.ui.mediators.concreteMediators;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import bravivex.interfaces.INotificationNames;
import bravivex.model.proxies.FeedbackProxy;
import bravivex.ui.dialogs.FeedbackDialog;
import bravivex.ui.mediators.abstractMediators.TemplateDialogMediator;

import org.puremvc.java.interfaces.INotification;

public class FeedbackDialogMediator extends TemplateDialogMediator<FeedbackDialog> {

    public static final String NAME = FeedbackDialogMediator.class.getName();
    /**
     * Copied into the inherited list by createNotificationInterests.
     */
    private static final String[] NOTIFICATION_INTERESTS = { INotificationNames.SHOW_FEEDBACK_DIALOG };

    public FeedbackDialogMediator() {
        super(NAME, null);
    }

    @Override
    public void createActionListeners() {
        super.createActionListeners();
        addApplyAction();
    }

    private void addApplyAction() {

        getViewComponent().getApplyButton().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                getViewComponent().dispose();
                facade.sendNotification(INotificationNames.EXPORT_NOT_SUCCESSFULLY_TAGGED_FILES);
            }

        });
    }

    @Override
    protected void createNotificationInterests() {
        // Replaces the inherited list rather than adding to it.
        notificationInterests = new ArrayList<String>();
        for (String s : NOTIFICATION_INTERESTS) {
            notificationInterests.add(s);
        }
    }

    @Override
    public void handleNotification(INotification note) {

        for (String s : listNotificationInterests()) {
            if (s.equals(note.getName())) {
                // Each notification builds a new dialog, so the listeners go onto fresh buttons
                // and never pile up on one dialog.
                createViewComponent();
                createActionListeners();
                getViewComponent().setVisible(true);
            }
        }
    }

    @Override
    protected void createViewComponent() {
        MainFrameMediator mfMediator = (MainFrameMediator) facade
                .retrieveMediator(MainFrameMediator.NAME);
        setViewComponent(new FeedbackDialog("Feedback:", mfMediator.getViewComponent()));
        getViewComponent().setIconImage(mfMediator.getApplicationLogo());
        initializeTextArea();
    }

    private void initializeTextArea() {
        FeedbackProxy feedbackProxy = (FeedbackProxy) facade
                .retrieveProxy(FeedbackProxy.NAME);

        getViewComponent().getFeedbackArea().setText(feedbackProxy.getFeedBackAsString());
    }

}
