package com.evtatec.iink;

import com.evtatec.iink.graphics.Rectangle;

import java.util.EnumSet;

import org.jetbrains.annotations.NotNull;

/**
 * This object refers to a node of the package.
 */
public class ContentBlock {

	public static final String CONTAINER_TYPE = "Container";

	// Do not close, this instance is not owner.
	private ContentPart part;

	/**
	 * Reads that setRoot can change are made under the owning tree's lock.
	 */
	private ContentNode node;

	ContentBlock(ContentPart part, @NotNull ContentNode node) {
		this.part = part;
		this.node = node;
	}

	/**
	 * Get the attributes of the block.
	 *
	 * @return the attributes of the block
	 */
	@NotNull
	public final String getAttributes() {
		// Locks the owning ContentTree, the same monitor its synchronized methods use, so the read
		// never sees a half-applied setRoot.
		synchronized (node.getOwner()) {
			return node.getAttributes();
		}
	}

	/**
	 * Get the box of the block.
	 *
	 * @return the box of the block
	 */
	@NotNull
	public final Rectangle getBox() {
		synchronized (node.getOwner()) {
			return node.getBox();
		}
	}

	/**
	 * Get children of the block.
	 *
	 * @return an array of children of the block
	 */
	@NotNull
	public final ContentBlock[] getChildren() {
		ContentBlock[] blocks = null;

		// Count and children are read under one lock so the array matches a single tree state.
		// Each call builds new wrappers, so compare blocks by id, not identity.
		synchronized (node.getOwner()) {
			int childrenCount = node.getChildCount();
			blocks = new ContentBlock[childrenCount];

			for (int i = 0; i < childrenCount; i++) {
				blocks[i] = new ContentBlock(this.part, node.getChildAt(i));
			}
		}

		return blocks;
	}

	/**
	 * Get the conversion state of the block.
	 *
	 * @return the conversion state of this block
	 */
	@NotNull
	public final EnumSet<ConversionState> getConversionState() {
		// Not locked. This returns the node's own set, so changing it changes the node.
		return node.getConversionState();
	}

	/**
	 * Get the id of the block.
	 *
	 * @return the id of the block
	 */
	@NotNull
	public final String getId() {
		return node.getId();
	}

	/**
	 * Get the parent of the block.
	 *
	 * @return the parent of the block, null if this block has no parent
	 */
	public final ContentBlock getParent() {
		// Returns null for a root or unlinked node. A new wrapper is built on every call.
		synchronized (node.getOwner()) {
			ContentNode parentNode = node.getParent();
			if (parentNode != null) {
				return new ContentBlock(this.part, parentNode);
			}
		}

		return null;
	}

	/**
	 * Get the part of the block.
	 *
	 * @return the part of the block, null if this block is not attached to a {@link ContentPart part}
	 */
	public final ContentPart getPart() {
		return this.part;
	}

	/**
	 * Get the rendering id of the block.
	 *
	 * @return the rendering id of the block
	 */
	@NotNull
	public final String getRenderingId() {
		synchronized (node.getOwner()) {
			return node.getRenderingId();
		}
	}

	/**
	 * Get the type of the block.
	 *
	 * @return the type of the block
	 */
	@NotNull
	public final String getType() {
		return node.getType();
	}

	/**
	 * Is this block valid?
	 *
	 * @return true if this block is valid, false otherwise.
	 */
	public final boolean isValid() {
		// A block stays valid only while the tree still maps its id to this very node instance. It
		// becomes invalid once setRoot drops that id.
		return !node.isDetached();
	}
}
