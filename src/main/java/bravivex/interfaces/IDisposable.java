/*
 * Contract for objects that release their resources when dispose is called.
 */
package bravivex.interfaces;

public interface IDisposable {
	void dispose();
}
