/*
 * Clicks the Quit menu item on the event thread while a security manager turns the exit call into
 * an exception, then checks the exit status and that the main window is gone.
 */
package bravivex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.InvocationTargetException;
import java.security.Permission;

import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;

/**
 * Runs last: Quit closes the main window. The JVM's exit is stopped by a security manager.
 */
@Order(Integer.MAX_VALUE)
class QuitTest {

	@Test
	@SuppressWarnings("removal")
	void quitClosesTheWindowAndEndsTheProgram() throws Exception {
		Gui.start();
		// checkPermission allows everything, so only checkExit interferes.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			// invokeAndWait wraps the exception thrown inside doClick in an
			// InvocationTargetException, whose cause carries the status.
			InvocationTargetException exit = assertThrows(InvocationTargetException.class, () -> Gui.edt(Gui.frame().getQuitMenuItem()::doClick));
			assertEquals("exit 0", exit.getCause().getMessage());
		} finally {
			// Removed in finally so the JVM can exit normally after the test.
			System.setSecurityManager(null);
		}
		assertFalse(Gui.frame().isDisplayable());
	}
}
