/*
 * An XML element that is itself a List of its children. List writes delegate to childNodes and
 * keep a name-keyed index (childHash) and each child's parentNode in step, while reads go straight
 * to childNodes. Attributes and text are stored separately. save writes the element, its
 * attributes and then either its children or its text through an XmlSerializer. Changes made
 * through iterator, listIterator or subList bypass the index and the parent links.
 */
package ru.almeto.components.lib.xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.xmlpull.v1.XmlSerializer;

@SuppressWarnings("unused")
public class Node implements List<Node> {

    private String                         nodeName;
    private List<Node>                     childNodes;
    private Node                           parentNode;
    /**
     * Maps a tag name to the children carrying it. A list is created on first use and can remain
     * empty after its children are removed.
     */
    private Hashtable<String, List<Node>>  childHash;
    /**
     * Hashtable rejects null keys and values, so setAttribute with either one null throws
     * NullPointerException.
     */
    private Hashtable<String, String>      attributes;
    private String                         textContent;

    public Node(String nodeName) {
        this.nodeName = nodeName;
        this.childNodes = new ArrayList<>();
        this.childHash = new Hashtable<>();
        this.attributes = new Hashtable<>();
    }

    /**
     * For example, adding two "item" children gives childHash {"item": [first, second]}. The index
     * always appends, so its order can differ from childNodes after positional inserts.
     */
    private void addToHash(Node node)
    {
        List<Node> children;
        if (!childHash.containsKey(node.getNodeName())) {
            children = new ArrayList<>();
            childHash.put(node.getNodeName(), children);
        } else
            children = childHash.get(node.getNodeName());
        children.add(node);
    }

    /**
     * Node does not override equals, so this drops the first entry that is the same reference.
     */
    private void removeFromHash(Node node)
    {
        if (childHash.containsKey(node.getNodeName()))
            childHash.get(node.getNodeName()).remove(node);
    }

    /**
     * Each node is reparented and indexed before the list insert. The index list still gets them
     * at its end, not at the given location.
     */
    @Override
    public boolean addAll(int location, Collection<? extends Node> collection) {
        Iterator<? extends Node> nodes = collection.iterator();
        while (nodes.hasNext()) {
            Node node = nodes.next();
            node.parentNode = this;
            addToHash(node);
        }
        return childNodes.addAll(location, collection);
    }

    @Override
    public void clear() {
        // The cleared children keep their parentNode pointing at this node.
        childHash.clear();
        childNodes.clear();
    }

    @Override
    public boolean contains(Object object) {
        return childNodes.contains(object);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return childNodes.containsAll(collection);
    }

    @Override
    public Node get(int location) {
        return childNodes.get(location);
    }

    public String getAttribute(String attributeName)
    {
        return attributes.get(attributeName);
    }

    /**
     * Returns null for a name that never had a child, but an empty list once all children of that
     * name are removed.
     */
    public List<Node> getChildsByName(String nodeName)
    {
        return childHash.get(nodeName);
    }

    public String getNodeName() {
        return nodeName;
    }

    public Node getParentNode() {
        return parentNode;
    }

    public String getTextContent() {
        return textContent;
    }

    public boolean hasAttribute(String attributeName)
    {
        return attributes.containsKey(attributeName);
    }

    @Override
    public int indexOf(Object object) {
        return childNodes.indexOf(object);
    }

    @Override
    public boolean isEmpty() {
        return childNodes.isEmpty();
    }

    @Override
    public Iterator<Node> iterator() {
        return childNodes.iterator();
    }

    @Override
    public int lastIndexOf(Object object) {
        return childNodes.lastIndexOf(object);
    }

    @Override
    public ListIterator<Node> listIterator() {
        return childNodes.listIterator();
    }

    @Override
    public ListIterator<Node> listIterator(int location) {
        return childNodes.listIterator(location);
    }

    /**
     * The removed child's parentNode is left pointing here.
     */
    @Override
    public Node remove(int location) {
        Node node = childNodes.remove(location);
        removeFromHash(node);
        return node;
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        Iterator<?> nodes = collection.iterator();
        while (nodes.hasNext()) {
            // Each element is cast to Node, so a collection holding any other type throws
            // ClassCastException.
            removeFromHash((Node) nodes.next());
        }
        return childNodes.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        // Unindexes the children that will be dropped, then lets childNodes.retainAll remove them
        // from the list.
        for (Node node : childNodes) {
            if (!collection.contains(node))
                removeFromHash(node);
        }
        return childNodes.retainAll(collection);
    }

    public void save(XmlSerializer serializer) throws IllegalArgumentException, IllegalStateException, IOException
    {
        serializer.startTag(null, nodeName);
        // Attributes come out in Hashtable enumeration order, not in the order they were set.
        Enumeration<String> keys = attributes.keys();
        while (keys.hasMoreElements())
        {
            String key = keys.nextElement();
            serializer.attribute(null, key, attributes.get(key));
        }
        // Text content is written only for nodes without children
        if (size() > 0)
        {
            Iterator<Node> nodes = childNodes.iterator();
            while (nodes.hasNext())
            {
                nodes.next().save(serializer);
            }
        } else {
            if (textContent != null)
                serializer.text(textContent);
        }
        serializer.endTag(null, nodeName);
    }

    public void setAttribute(String attributeName, String attributeValue)
    {
        attributes.put(attributeName, attributeValue);
    }

    public void setTextContent(String text)
    {
        textContent = text;
    }

    @Override
    public Node set(int location, Node object) {
        Node node = childNodes.set(location, object);
        removeFromHash(node);
        addToHash(object);
        object.parentNode = this;
        return node;
    }

    @Override
    public int size() {
        return childNodes.size();
    }

    @Override
    public List<Node> subList(int start, int end) {
        return childNodes.subList(start, end);
    }

    @Override
    public Object[] toArray() {
        return childNodes.toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return childNodes.toArray(array);
    }

    /**
     * Setting parentNode is what lets XmlDocument.load climb back up on END_TAG.
     */
    @Override
    public void add(int location, Node object) {
        childNodes.add(location, object);
        addToHash(object);
        object.parentNode = this;
    }

    @Override
    public boolean add(Node object) {
        boolean res = childNodes.add(object);
        addToHash(object);
        object.parentNode = this;
        return res;
    }

    @Override
    public boolean remove(Object object) {
        // The cast makes non-Node arguments throw ClassCastException instead of returning false.
        removeFromHash((Node) object);
        return childNodes.remove(object);
    }

    @Override
    public boolean addAll(Collection<? extends Node> collection) {
        Iterator<? extends Node> nodes = collection.iterator();
        while (nodes.hasNext()) {
            Node node = nodes.next();
            node.parentNode = this;
            addToHash(node);
        }
        return childNodes.addAll(collection);
    }

}
