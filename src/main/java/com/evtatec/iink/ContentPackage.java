package com.evtatec.iink;

import com.evtatec.util.IAutoCloseable;

import java.io.File;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

/**
 * A package groups content parts and their metadata. It gives access to its parts by index or by id,
 * and can be saved to a file.
 */
public class ContentPackage implements IAutoCloseable {

	// Back reference on owner engine
	Engine engine;

	/**
	 * 0 means closed. Every method except close and isClosed checks it before touching native
	 * code.
	 */
	long nativeRef;

	ContentPackage(@NotNull Engine engine, long nativeRef) {
		this.engine = engine;
		this.nativeRef = nativeRef;
	}

	private void checkNotClosed() {
		if(nativeRef == 0) {
			throw new IllegalStateException(getClass().getName() + " closed");
		}
	}

	/**
	 * Clones a part of a content package to the current content package.
	 *
	 * @param part the part to be cloned
	 * @return the new cloned part
	 * @throws IllegalStateException if this package or part has been closed
	 */
	@NotNull
	public final ContentPart clonePart(@NotNull ContentPart part) {
		checkNotClosed();
		part.checkNotClosed();
		// Both package and part must be open. The result is a new wrapper with its own native
		// reference, to be closed separately.
		return new ContentPart(this, NativeFunctions.clonePart(this.nativeRef, part.nativeRef));
	}

	/* (non-Javadoc)
	 * @see com.evtatec.util.IAutoCloseable#close()
	 */
	@Override
	public final void close() {
		// Safe to call twice: the reference is reset to 0 after the first destroy. Parts obtained
		// from this package are not closed here.
		if(this.nativeRef != 0) {
			NativeFunctions.destroyPackage(this.nativeRef);
			this.nativeRef = 0;
		}
	}

	/**
	 * Creates a part of the given type in the package.
	 *
	 * @param type type of the part added
	 * @return the created part
	 * @throws IllegalArgumentException if type is not supported by the engine
	 * @throws IllegalStateException if this package has been closed
	 */
	@NotNull
	public final ContentPart createPart(@NotNull String type) {
		checkNotClosed();
		// Exact, case-sensitive match against the engine's list, so an unknown type fails here
		// before reaching native code.
		if(! Arrays.asList(this.engine.getSupportedPartTypes()).contains(type))
			throw new IllegalArgumentException("Invalid part type: "+ type);
		return new ContentPart(this, NativeFunctions.createPart(this.nativeRef, type));
	}

	/**
	 * Extract an object from the package to a directory
	 *
	 * @param objectName the path to an object stored inside the package
	 * @param directoryPath the directory to extract to
	 *
	 * @throws IllegalStateException if this package has been closed
	 */
	public final void extractObject(@NotNull String objectName, @NotNull File directoryPath) {
		checkNotClosed();
		// The absolute path is passed, so a relative File resolves against the JVM working
		// directory.
		NativeFunctions.extractObject(this.nativeRef, objectName, directoryPath.getAbsolutePath());
	}

	/**
	 * Gets the metadata of the package.
	 *
	 * @return the metadata of the package
	 * @throws IllegalStateException if this package has been closed
	 */
	@NotNull
	public final ParameterSet getMetadata() {
		checkNotClosed();
		// Each call wraps the returned native reference in a new ParameterSet.
		return new ParameterSet(NativeFunctions.getPackageMetadata(nativeRef));
	}

	/**
	 * Gets a part from the package.
	 *
	 * @param index index in the package, should be in the range [0, getPartCount() - 1]
	 * @return the part
	 * @throws IllegalStateException if this package has been closed
	 */
	@NotNull
	public final ContentPart getPart(int index) {
		checkNotClosed();
		// The index is not range-checked on the Java side. Each call returns a distinct
		// ContentPart, even for the same part.
		return new ContentPart(this, NativeFunctions.getPartByIndex(this.nativeRef, index));
	}

	/**
	 * Gets the part from the package by its id.
	 *
	 * @param id identifier of the part in the package
	 * @return the part
	 * @throws IllegalStateException if this package has been closed
	 */
	@NotNull
	public final ContentPart getPart(@NotNull String id) {
		checkNotClosed();
		// Each call returns a new wrapper, even for the same id.
		return new ContentPart(this, NativeFunctions.getPartById(this.nativeRef, id));
	}

	/**
	 * Gets the number of part in the package.
	 *
	 * @return number of parts in the package
	 * @throws IllegalStateException if this package has been closed
	 */
	public final int getPartCount() {
		checkNotClosed();
		return NativeFunctions.getPartCount(this.nativeRef);
	}

	/**
	 * Gets the part index from the package
	 *
	 * @param part the part
	 * @return the part index
	 * @throws IllegalStateException if this package or part has been closed
	 */
	public final int indexOfPart(@NotNull ContentPart part) {
		checkNotClosed();
		part.checkNotClosed();
		// Both objects must be open before the native lookup.
		return NativeFunctions.indexOfPart(this.nativeRef, part.nativeRef);
	}

	/**
	 * Is this package closed?
	 *
	 * @return true if this package has been closed, false otherwise.
	 */
	public final boolean isClosed() {
		return this.nativeRef == 0;
	}

	/**
	 * Remove a part from a package.
	 *
	 * @param part the part to be removed from the package
	 * @throws IllegalStateException if this package or part has been closed
	 */
	public final void removePart(@NotNull ContentPart part) {
		checkNotClosed();
		part.checkNotClosed();
		// The Java wrapper is not closed here; its reference stays non-zero.
		NativeFunctions.removePart(this.nativeRef, part.nativeRef);
	}

	/**
	 * Saves the package.
	 *
	 * @throws IllegalStateException if this package has been closed
	 */
	public final void save() {
		checkNotClosed();
		NativeFunctions.save(nativeRef);
	}

	/**
	 * Saves the package by using the given path
	 *
	 * @param path path used to save the package
	 * @throws IllegalStateException if this package has been closed
	 */
	public final void saveAs(@NotNull File path) {
		checkNotClosed();
		// The path is made absolute before crossing to native code.
		NativeFunctions.saveAs(this.nativeRef, path.getAbsolutePath());
	}

	/**
	 * Saves the package in a temporary file.
	 *
	 * @throws IllegalStateException if this package has been closed
	 */
	public final void saveToTemp() {
		checkNotClosed();
		NativeFunctions.saveToTemp(this.nativeRef);
	}

	/**
	 * Sets the metadata of the package.
	 *
	 * @param metadata the metadata
	 * @throws IllegalStateException if this package or metadata has been closed
	 */
	public final void setMetadata(@NotNull ParameterSet metadata) {
		checkNotClosed();
		metadata.checkNotClosed();
		NativeFunctions.setPackageMetadata(this.nativeRef, metadata.nativeRef);
	}
}
