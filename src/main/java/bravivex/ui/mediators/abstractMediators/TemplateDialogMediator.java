/*
 * Base for mediators of dialogs that are built on demand. Subclasses fill notificationInterests
 * while they are constructed. On a matching notification they build the dialog, then add
 * listeners, the first of which makes the cancel button close it. The typed getter and setter use
 * this class's own field, not the component passed to the constructor.
 */
package bravivex.ui.mediators.abstractMediators;

import java.util.ArrayList;

import bravivex.ui.dialogs.TemplateDialog;
import bravivex.ui.mediators.concreteMediators.actionListeners.CloseButtonAction;

import org.puremvc.java.interfaces.IMediator;
import org.puremvc.java.interfaces.INotification;
import org.puremvc.java.patterns.mediator.Mediator;

public abstract class TemplateDialogMediator<E extends TemplateDialog> extends Mediator implements IMediator {

    public TemplateDialogMediator(String mediatorName, TemplateDialog component) {
        super(mediatorName, component);
        // Runs after the field initializer, so subclasses may add to or replace
        // notificationInterests here.
        createNotificationInterests();
    }

    @Override
    public E getViewComponent() {
        return viewComponent;
    }

    public void setViewComponent(E viewComponent) {
        this.viewComponent = viewComponent;
    }

    @Override
    @Deprecated
    public void setViewComponent(Object viewComponent) {
        // The untyped setter is rejected: with assertions enabled it throws, otherwise the call
        // does nothing.
        assert (false);
    }

    protected void createActionListeners() {

        // Skipped while no dialog has been built.
        if (getViewComponent() != null) {
            getViewComponent().getCancelButton().addActionListener(
                    new CloseButtonAction(getViewComponent()));
        }
    }

    @Override
    public String[] listNotificationInterests() {
        return notificationInterests.toArray(new String[] {});
    }

    @Override
    public abstract void handleNotification(INotification note);

    protected abstract void createNotificationInterests();

    protected abstract void createViewComponent();

    protected ArrayList<String> notificationInterests = new ArrayList<String>();
    private E viewComponent;
}
