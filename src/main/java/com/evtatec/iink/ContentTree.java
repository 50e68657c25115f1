package com.evtatec.iink;

import com.evtatec.iink.graphics.Rectangle;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Tree plus an id index. isDetached trusts nodeById, so it must map each id to the node instance
 * in the tree.
 */
class ContentTree {

	interface IVisitor {
		void accept(ContentNode node);
	}

	private ContentNode root;

	// Helper extra structure that maps id to node.
	private Map<String, ContentNode> nodeById;

	public ContentTree() {
		this.root = null;
		this.nodeById = new HashMap<>();
	}

	final private void attachNode(@NotNull ContentNode node) {
		this.nodeById.put(node.getId(), node);
	}

	final private void detachNode(@NotNull ContentNode node) {
		this.nodeById.remove(node.getId());
	}

	/**
	 * Pre-order and recursive, so depth is bounded by the thread stack.
	 */
	final private void traverse(ContentNode node, @NotNull IVisitor visitor) {
		if (node == null)
			return;
		visitor.accept(node);
		int count = node.getChildCount();
		for (int i = 0; i < count; ++i)
			traverse(node.getChildAt(i), visitor);
	}

	/**
	 * Create a node.
	 *
	 * @param type the type of the node
	 * @param id the id of the node
	 * @param renderingId the rendering id of the node
	 * @param box the box of the node
	 * @param conversionState the conversion state flags of the node
	 * @param attributes the attributes of the node
	 *
	 * @return the node
	 */
	public final synchronized @NotNull ContentNode createNode(
		@NotNull String type,
		@NotNull String id,
		@NotNull String renderingId,
		@NotNull Rectangle box,
		int conversionState,
		@NotNull String attributes) {
		// The new node is neither indexed nor linked; callers attach it.
		return new ContentNode(this, type, id, renderingId, box, conversionState, attributes);
	}

	/**
	 * Get a node with a given id.
	 *
	 * @param id the id of the node
	 *
	 * @return the node with given id
	 */
	public final synchronized ContentNode getNodeById(@NotNull String id) {
		return this.nodeById.get(id);
	}

	/**
	 * Get the root node.
	 *
	 * @return root node
	 */
	public final synchronized ContentNode getRoot() {
		return this.root;
	}

	/**
	 * (re)set root node.
	 *
	 * @param newRoot will be set as root node. If root already defined, will patch it.
	 */
	public final synchronized void setRoot(ContentNode newRoot) {
		if (newRoot == null) {
			// A null root empties the tree, detaching every existing node.
			this.nodeById.clear();
			this.root = null;
		}
		else {
			// Indexes the incoming nodes by id. With duplicate ids the last visited wins.
			final Map<String, ContentNode> newNodeById = new HashMap<>();
			traverse(newRoot, new IVisitor() {
				@Override
				public void accept(ContentNode node) {
					newNodeById.put(node.getId(), node);
				}
			});

			// First root: the incoming nodes themselves become the tree.
			if (this.root == null) {
				this.nodeById = newNodeById;
				this.root = newRoot;
			} else {
				// Ids missing from the new tree are unindexed, so blocks on those nodes report
				// invalid.
				traverse(root, new IVisitor() {
					@Override
					public void accept(ContentNode node) {
						if (newNodeById.get(node.getId()) == null) {
							detachNode(node);
						}
					}
				});

				// New ids get placeholder nodes with null fields. The patch pass below fills them
				// in before any lookup returns them.
				traverse(newRoot, new IVisitor() {
					@Override
					public void accept(ContentNode node) {
						if (nodeById.get(node.getId()) == null) {
							attachNode(createNode(null, node.getId(), null, null, 0, null));
						}
					}
				});

				// Fields are copied onto the existing instances, so blocks holding old nodes see
				// the new data. Children are relinked by id, and addChild moves each from its
				// previous parent.
				traverse(newRoot, new IVisitor() {
					@Override
					public void accept(ContentNode node) {
						ContentNode patchedNode = nodeById.get(node.getId());
						patchedNode.setType(node.getType());
						patchedNode.setRenderingId(node.getRenderingId());
						patchedNode.setBox(node.getBox());
						patchedNode.setConversionState(node.getConversionState());
						patchedNode.setAttributes(node.getAttributes());
						patchedNode.clearChildren();
						for (int i = 0, count = node.getChildCount(); i < count; ++i) {
							patchedNode.addChild(nodeById.get(node.getChildAt(i).getId()));
						}
					}
				});

				// The root is the tree's own instance for that id, not newRoot.
				this.root = nodeById.get(newRoot.getId());
			}
		}
	}
}
