package com.evtatec.iink;

import org.jetbrains.annotations.NotNull;

/**
 * Configuration that controls the behavior of the {@link Engine}. The {@link Configuration}
 * specializes the {@link ParameterSet}, therefore you can set and get values the same
 * way you do with other {@link ParameterSet} derived classes
 *
 * <pre><code>
 * // Get the engine configuration instance
 * final Configuration configuration = engine.getConfiguration();
 *
 * // Set a number value
 * configuration.setNumber("Text.eraserTolerance", 3.0f);
 *
 * // Set a string value
 * configuration.setString("resources.path", "/my/input/resources/path");
 *
 * // Set a boolean value
 * configuration.setBoolean("resources.writable", false);
 * </code></pre>
 *
 * @see ParameterSet
 * @see Engine#getConfiguration()
 */
public class Configuration extends ParameterSet {

	/**
	 * Created in the constructor before this instance is handed to the native layer, so the list
	 * exists by the time a change can be reported.
	 */
	private ListenerList<IConfigurationListener> listeners;

	Configuration(long nativeRef) {
		super(nativeRef);
		this.listeners = new ListenerList<>();
		// Passes this instance to the native side under its reference, so native code can reach
		// configurationChanged.
		NativeFunctions.setConfigurationListener(nativeRef, this);
	}

	/**
	 * Adds the specified listener to receive configuration notification.
	 *
	 * @param listener the configuration listener
	 * @throws IllegalStateException if this configuration has been destroyed for instance
	 */
	public final void addListener(@NotNull IConfigurationListener listener) {
		checkNotClosed();

		// Both add and remove reject a null list with IllegalStateException, while
		// configurationChanged just skips notification.
		if (listeners == null)
			throw new IllegalStateException();

		this.listeners.add(listener);
	}

	/**
	 * Reports the change to every registered listener, passing this configuration.
	 */
	final void configurationChanged() {
		if (listeners != null) {
			listeners.forEach(new ListenerList.Consumer<IConfigurationListener>() {
				@Override
				public void accept(IConfigurationListener listener) {
					listener.configurationChanged(Configuration.this);
				}
			});
		}
	}

	/**
	 * Removes the specified listener so it will no more receive modification notification.
	 *
	 * @param listener the configuration listener
	 * @throws IllegalStateException if this configuration has been destroyed for instance
	 */
	public final void removeListener(@NotNull IConfigurationListener listener) {
		checkNotClosed();

		if (listeners == null)
			throw new IllegalStateException();

		this.listeners.remove(listener);
	}
}
