/*
 * Base for mediators that wrap one view component of type E, listen to no notifications and ignore
 * any that arrive; subclasses store the component through setViewComponent and wire its listeners.
 */
package bravivex.ui.mediators.abstractMediators;

import org.puremvc.java.interfaces.IMediator;
import org.puremvc.java.interfaces.INotification;
import org.puremvc.java.patterns.mediator.Mediator;

public abstract class PassivMediator<E> extends Mediator implements
        IMediator {

    public PassivMediator(String name) {
        // The view starts out null; subclasses set it in their constructors.
        super(name, null);
    }

    protected abstract void initializeActionListeners();

    @Override
    public E getViewComponent() {
        return viewComponent;
    }

    @Override
    public abstract void setViewComponent(Object component);

    @Override
    public void handleNotification(INotification notification) {
    }

    @Override
    public String[] listNotificationInterests() {
        return new String[] {};
    }

    protected E viewComponent;

}
