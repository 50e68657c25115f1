package com.evtatec.iink;

import com.evtatec.iink.graphics.Rectangle;
import com.evtatec.util.IAutoCloseable;

import org.jetbrains.annotations.NotNull;

/**
 * This object contains processing result for a given part.
 */
public class ContentPart implements IAutoCloseable {
	// Back reference on owner package
	ContentPackage parent;

	long nativeRef;

	ContentPart(@NotNull ContentPackage parent, long nativeRef) {
		// @NotNull is not enforced at runtime, so a null parent is rejected explicitly; getPackage
		// can then never return null.
		if (parent == null) {
			throw new NullPointerException("ContentPart cannot be instantiated with null parent package");
		}

		this.parent = parent;
		this.nativeRef = nativeRef;
	}

	/**
	 * Package-private so ContentPackage can validate parts passed to its methods.
	 */
	final void checkNotClosed() {
		if(nativeRef == 0) {
			throw new IllegalStateException(getClass().getName() + " closed");
		}
	}

	/**
	 * @see com.evtatec.util.IAutoCloseable#close()
	 */
	@Override
	public final void close() {
		// Safe to call twice. The parent package is left open.
		if(this.nativeRef != 0) {
			NativeFunctions.destroyPart(this.nativeRef);
			this.nativeRef = 0;
		}
	}

	/**
	 * Gets the id of the part.
	 *
	 * @return id of the part
	 * @throws IllegalStateException if this part has been closed
	 */
	public final String getId() {
		checkNotClosed();
		return NativeFunctions.getPartId(nativeRef);
	}

	/**
	 * Gets the metadata of the part.
	 *
	 * @return the metadata of the part
	 * @throws IllegalStateException if this part has been closed
	 */
	@NotNull
	public final ParameterSet getMetadata() {
		checkNotClosed();
		return new ParameterSet(NativeFunctions.getPartMetadata(nativeRef));
	}

	/**
	 * Gets the parent package.
	 *
	 * @return parent package
	 */
	public final @NotNull ContentPackage getPackage() {
		// Still returns the package after this part is closed; no check here.
		return parent;
	}

	/**
	 * Gets the type of the part.
	 *
	 * @return type of the part
	 * @throws IllegalStateException if this part has been closed
	 */
	public final String getType() {
		checkNotClosed();
		return NativeFunctions.getPartType(nativeRef);
	}

	/**
	 * Get the viewbox of the part.
	 *
	 * @return the viewbox of the part
	 * @throws IllegalStateException if this part has been closed
	 */
	public Rectangle getViewBox() {
		// Requires an open part like every native accessor of this class.
		checkNotClosed();
		return NativeFunctions.getPartViewBox(nativeRef);
	}

	/**
	 * Is this part closed?
	 *
	 * @return true if this part has been closed, false otherwise.
	 */
	public final boolean isClosed() {
		return nativeRef == 0;
	}

	/**
	 * Sets the metadata of the part.
	 *
	 * @param metadata the metadata
	 * @throws IllegalStateException if this part or metadata have been closed
	 */
	public final void setMetadata(@NotNull ParameterSet metadata) {
		checkNotClosed();
		metadata.checkNotClosed();
		NativeFunctions.setPartMetadata(nativeRef, metadata.nativeRef);
	}
}
