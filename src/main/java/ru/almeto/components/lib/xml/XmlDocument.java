/*
 * Builds a Node tree with an XmlPullParser from a Reader, InputStream, file or string, and writes
 * it back with Android's XmlSerializer to a file or string. The document holds one root in
 * documentNode and an encoding that loading may fill in and that saving passes to startDocument.
 * Loading requires that no root exists yet: a second load, or a load after createDocumentNode,
 * throws InvalidXMLException at the first start tag. createDocumentNode, by contrast, simply
 * replaces the root.
 */
package ru.almeto.components.lib.xml;

import android.util.Xml;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

@SuppressWarnings("unused")
public class XmlDocument {

    public static final String UTF_8 = "UTF-8";
    public static final String UTF_16 = "UTF-16";

    /**
     * Null until it is given to the constructor or learned while loading; save passes it to
     * startDocument as is.
     */
    private String encoding;

    private Node documentNode;

    public XmlDocument(String encoding)
    {
        this.encoding = encoding;
    }

    public XmlDocument()
    {
        this.encoding = null;
    }

    public Node createDocumentNode(String nodeName) {
        documentNode = new Node(nodeName);
        return documentNode;
    }

    public Node getDocumentNode()
    {
        return documentNode;
    }

    /**
     * Serialization errors are printed and swallowed, so on failure the result is whatever was
     * written so far.
     */
    public String getXML()
    {
        String res;
        StringWriter writer = new StringWriter();
        try {
            save(writer);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        res = writer.toString();
        try {
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return res;
    }

    public void load(Reader reader) throws XmlPullParserException, IOException, InvalidXMLException
    {
        load(reader, null);
    }

    public void load(InputStream inputStream) throws XmlPullParserException, IOException, InvalidXMLException
    {
        load(null, inputStream);
    }

    /**
     * Exactly one of reader and inputStream is non-null. A Reader is already decoded, while the
     * stream is decoded with encoding, and null lets the parser detect it.
     */
    private void load(Reader reader, InputStream inputStream) throws XmlPullParserException, IOException, InvalidXMLException
    {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        XmlPullParser parser = factory.newPullParser();

        if (reader != null)
            parser.setInput(reader);
        else
            parser.setInput(inputStream, encoding);

        int eventType = parser.getEventType();
        boolean encodingSet = false;
        // node is the currently open element: a start tag descends into the new child and an end
        // tag climbs through getParentNode. For "<a><b/></a>": start a makes a the root and
        // node=a, start b adds b under a and sets node=b, end b returns to a, and end a leaves
        // node null.
        Node node = null;
        Node childNode;

        while (eventType != XmlPullParser.END_DOCUMENT){
            switch (eventType){
                case XmlPullParser.START_TAG:
                    childNode = new Node(parser.getName());
                    if (node == null) {
                        // Only one root element is allowed
                        if (documentNode != null)
                            throw new InvalidXMLException();
                        documentNode = childNode;
                    }
                    else
                        node.add(childNode);
                    if (parser.getAttributeCount() > 0) {
                        for (int i = 0; i < parser.getAttributeCount(); i++) {
                            childNode.setAttribute(parser.getAttributeName(i), parser.getAttributeValue(i));
                        }
                    }
                    node = childNode;
                    break;
                case XmlPullParser.END_TAG:
                    node = node.getParentNode();
                    break;
                case XmlPullParser.TEXT:
                    // Each TEXT event overwrites textContent. For "<a>x<b/> </a>", a ends up with
                    // " ".
                    node.setTextContent(parser.getText());
                    break;
            }
            eventType = parser.next();
            // Takes the parser's encoding after the first event. Later events replace it only
            // while it is still null. A Reader gives none, so the encoding already set is kept.
            if (parser.getInputEncoding() != null && ((encoding == null) || !encodingSet)) {
                encoding = parser.getInputEncoding();
                encodingSet = true;
            }
        }
    }

    public void load(String fileName) throws XmlPullParserException, FileNotFoundException, IOException, InvalidXMLException
    {
        FileReader reader = new FileReader(fileName);
        try {
            // FileReader decodes with the platform charset, and its name becomes the encoding for
            // a later save. Parsing a Reader reports no input encoding, so this value is kept.
            encoding = reader.getEncoding();
            load(reader);
        } finally {
            reader.close();
        }
    }

    public void loadXML(String xml) throws XmlPullParserException, IOException, InvalidXMLException
    {
        StringReader reader = new StringReader(xml);
        load(reader);
        reader.close();
    }

    public void save(String fileName) throws IOException
    {
        FileWriter writer = new FileWriter(fileName);
        try {
            save(writer);
        } finally {
            writer.close();
        }
    }

    /**
     * Requires a root from createDocumentNode or load. The document is written as standalone, and
     * flushing ensures the writer holds all output before the caller reads or closes it.
     */
    private void save(Writer writer) throws IllegalArgumentException, IllegalStateException, IOException
    {
        XmlSerializer serializer = Xml.newSerializer();
        serializer.setOutput(writer);
        serializer.startDocument(encoding, true);
        documentNode.save(serializer);
        serializer.endDocument();
        serializer.flush();
    }

}
