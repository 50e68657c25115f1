package com.evtatec.iink;

import com.evtatec.iink.graphics.Rectangle;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Node of a ContentTree. A null children list means no children.
 */
class ContentNode {

	// Back reference to the owning tree
	private final ContentTree owner;

	private String type;

	private final String id;

	private String renderingId;

	private Rectangle box;

	private EnumSet<ConversionState> conversionState;

	private String attributes;

	// Children nodes
	private List<ContentNode> children;
	// Parent node
	private ContentNode parent;

	ContentNode(@NotNull ContentTree owner,
		@NotNull String type,
		@NotNull String id,
		@NotNull String renderingId,
		@NotNull Rectangle box,
		int conversionState,
		@NotNull String attributes) {

		this.owner = owner;
		this.type = type;
		this.id = id;
		this.renderingId = renderingId;
		this.attributes = attributes;
		this.box = box;
		// conversionState is a bit mask indexed by ConversionState ordinals
		this.conversionState = EnumSet.noneOf(ConversionState.class);
		// Example: a mask of 5 (bits 0 and 2) adds the states with ordinals 0 and 2. Bits above
		// the three known states are ignored. Reordering the enum changes the mapping.
		if (((1<<ConversionState.HANDWRITING.ordinal()) & conversionState) != 0)
			this.conversionState.add(ConversionState.HANDWRITING);
		if (((1<<ConversionState.DIGITAL_PUBLISH.ordinal()) & conversionState) != 0)
			this.conversionState.add(ConversionState.DIGITAL_PUBLISH);
		if (((1<<ConversionState.DIGITAL_EDIT.ordinal()) & conversionState) != 0)
			this.conversionState.add(ConversionState.DIGITAL_EDIT);

		this.parent = null;
		this.children = null;
	}

	/**
	 * Add a child node (at the end).
	 *
	 * @param child the node to add
	 */
	public final void addChild(@NotNull ContentNode child) {
		// Appending means inserting at the current size, 0 while the list is still null. A child
		// already in this list leaves its place first, so it is not counted.
		int indexToInsert = (this.children == null) ? 0 : this.children.size() - ((child.parent == this) ? 1 : 0);

		this.addChild(indexToInsert, child);
	}

	/**
	 * Add a child node at a given index.
	 *
	 * @param indexToInsert the index at which to insert the child
	 * @param child the node to add
	 */
	public final void addChild(int indexToInsert, @NotNull ContentNode child) {
		// Only direct self-insertion is rejected here.
		if (child == this) {
			throw new IllegalArgumentException("trying to add node as child of himself");
		}

		// If child node has currently a parent, remove it.
		ContentNode oldParent = child.parent;
		// The index is checked before the child leaves its old parent, so a bad index leaves both
		// trees as they were.
		final int sizeAfterUnlink = (this.children == null) ? 0 : this.children.size() - ((oldParent == this) ? 1 : 0);
		if (indexToInsert < 0 || indexToInsert > sizeAfterUnlink)
			throw new IndexOutOfBoundsException();
		// Unlinking first keeps a node in at most one children list. If the child already belongs
		// to this node, it is removed before the insert, so the index applies to the shortened
		// list.
		if (oldParent != null)
			oldParent.removeChild(child);

		// Add to new parent
		if (this.children == null)
			this.children = new ArrayList<>();
		this.children.add(indexToInsert, child);

		// Set child parent to this node
		child.parent = this;
	}

	/**
	 * Clear this node children.
	 */
	public final void clearChildren() {
		// Former children are detached, so their parent field is reset.
		if (this.children != null)
			for (ContentNode c : this.children)
				c.parent = null;
		this.children = null;
	}

	/**
	 * Get the attributes of the node.
	 *
	 * @return the attributes of the node
	 */
	@NotNull
	public final String getAttributes() {
		return this.attributes;
	}

	/**
	 * Get the box of the node.
	 *
	 * @return the box of the node
	 */
	public final @NotNull Rectangle getBox() {
		return this.box;
	}

	/**
	 * Get a child at a given index.
	 *
	 * @param index the index of the child
	 * @return the child at the given index
	 */
	public final @NotNull ContentNode getChildAt(int index) {
		// A null list counts as empty, so a bad index throws IndexOutOfBoundsException, not
		// NullPointerException.
		final int size = (this.children == null) ? 0 : this.children.size();
		if (index < 0 || index >= size)
			throw new IndexOutOfBoundsException();
		return this.children.get(index);
	}

	/**
	 * Get the child count.
	 *
	 * @return the child count
	 */
	public final int getChildCount() {
		return (this.children == null) ? 0 : this.children.size();
	}

	/**
	 * Get the conversion state of the node.
	 *
	 * @return the conversion state of the node
	 */
	public final @NotNull EnumSet<ConversionState> getConversionState() {
		return this.conversionState;
	}

	/**
	 * Get the id of the node.
	 *
	 * @return the id of the node
	 */
	public final @NotNull String getId() {
		return this.id;
	}

	/**
	 * Get the owning tree.
	 *
	 * @return the owning tree
	 */
	public final @NotNull ContentTree getOwner() {
		return this.owner;
	}

	/**
	 * Get the parent.
	 *
	 * @return the parent, null if this node has no parent.
	 */
	public final ContentNode getParent() {
		return this.parent;
	}

	/**
	 * Get the rendering ID.
	 *
	 * @return the rendering ID
	 */
	public final @NotNull String getRenderingId() {
		return this.renderingId;
	}

	/**
	 * Get the type of the node.
	 *
	 * @return the type of the node
	 */
	public final @NotNull String getType() {
		return this.type;
	}

	/**
	 * Get the index of given child.
	 *
	 * @param child the child to look for
	 * @return the index, -1 if not found
	 */
	public final int indexOfChild(ContentNode child) {
		if (this.children == null)
			return -1;
		else {
			int count = this.children.size();
			for (int i = 0; i < count; ++i) {
				// Identity comparison: an equal but distinct node is not found.
				if (this.children.get(i) == child)
					return i;
			}
			return -1;
		}
	}

	/**
	 * Check if this node is detached, i.e. no longer registered in its tree
	 * @return true if detached
	 */
	public final boolean isDetached() {
		// A node with the same id but a different instance counts as detached. getNodeById locks
		// the owner.
		return this.owner.getNodeById(id) != this;
	}

	/**
	 * Remove child at a given index.
	 *
	 * @param index the index of the child to remove
	 *
	 * @return the considered removed child
	 */
	public final ContentNode removeChild(int index) {
		if (this.children == null || index < 0 || index >= this.children.size())
			throw new IndexOutOfBoundsException();
		final ContentNode child = this.children.remove(index);
		child.parent = null;
		return child;
	}

	/**
	 * Remove a given child.
	 *
	 * @param child the child to remove
	 */
	public final void removeChild(ContentNode child) {
		int i = this.indexOfChild(child);
		if (i != -1) {
			// Nothing happens for a node that is not a child here.
			this.children.remove(i);
			child.parent = null;
		}
	}

	/*
	 * Replace a child by another one.
	 *
	 * @return the replaced node.
	 */
	final ContentNode replaceChild(int index, ContentNode child) {
		if (this.children == null || index < 0 || index >= this.children.size())
			throw new IndexOutOfBoundsException();
		// The incoming node leaves any other parent and is linked to this node.
		final ContentNode oldParent = child.parent;
		if (oldParent != null && oldParent != this)
			oldParent.removeChild(child);
		final ContentNode replaced = this.children.set(index, child);
		replaced.parent = null;
		child.parent = this;
		return replaced;
	}

	final void setAttributes(@NotNull String attributes) {
		this.attributes = attributes;
	}

	final void setBox(@NotNull Rectangle box) {
		this.box = box;
	}

	public final void setConversionState(@NotNull EnumSet<ConversionState> conversionState) {
		// Stores the caller's set itself, so later changes to it show through.
		this.conversionState = conversionState;
	}

	final void setRenderingId(@NotNull String renderingId) {
		this.renderingId = renderingId;
	}

	public void setType(@NotNull String type) {
		this.type = type;
	}
}
