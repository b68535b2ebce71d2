package app.scene;

import app.visitor.NodeVisitor;

import java.util.ArrayList;

public class GroupNode extends Node {

	public ArrayList<Node> children;

	public GroupNode() {
		children = new ArrayList<Node>();
	}

	public ArrayList<Node> getChildren() {
		return children;
	}

	public void updateChildren() {
		if (children == null) {
			return;
		}
		for (int i = 0, numChildren = children.size(); i < numChildren; i++) {
			Node child = children.get(i);
			if (child instanceof GroupNode) {
				((GroupNode) child).updateChildren();
			}
		}
	}

	public void removeChild(Node child) {
		children.remove(child);
		child.setParent(null);
	}

	public void clearChildren() {
		children.clear();
	}

	/**
	 * <code>reset</code> removes all children and resets this node.
	 */
	@Override
	public void reset() {
		children.clear();
		super.reset();
	}

	/**
	 * <code>addChild</code> attaches a child to this node, detaching it from
	 * its previous parent first. This node becomes the child's parent.
	 * 
	 * @param child
	 *            the child to attach to this node.
	 */
	public void addChild(Node child) {
		children.add(child);
		if (child.getParent() != null) {
			((GroupNode) child.getParent()).removeChild(child);
		}
		child.setParent(this);
	}

	/**
	 * <code>accept</code> invokes the <code>NodeVisitor</code> visitor on this
	 * node and all node's children.
	 */
	@Override
	public void accept(NodeVisitor visitor) {
		super.accept(visitor);

		for (int i = 0, cSize = children.size(); i < cSize; i++) {
			children.get(i).accept(visitor);
		}
	}
}
