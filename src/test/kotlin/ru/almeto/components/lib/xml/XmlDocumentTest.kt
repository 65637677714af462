/*
 * Round-trips an XmlDocument: it parses a string, reads names, attributes and text, and edits the
 * tree by removing, inserting and replacing child nodes. It then saves the document to a file and
 * reloads it. The second test expects a document that already has a root to refuse another root
 * parsed into it.
 */
package ru.almeto.components.lib.xml

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class XmlDocumentTest {
    @Test
    fun loadsEditsSavesAndReloads() {
        val doc = XmlDocument()
        doc.loadXML("<calc v=\"1\"><item name=\"a\">1+2</item><item name=\"b\"/><mem>5</mem></calc>")
        val root = doc.documentNode
        val items = root.getChildsByName("item")
        assertEquals(listOf("calc", "1", "1+2"), listOf(root.nodeName, root.getAttribute("v"), items[0].textContent))
        assertSame(root, items[1].parentNode)

        root.remove(items[0])
        items[0].setAttribute("name", "c")
        // Inserting at index 0 puts note before item; the "<" in its text is escaped as &lt; on
        // save.
        root.add(0, Node("note").apply { textContent = "x<y" })
        root.remove(root.getChildsByName("mem")[0])
        assertNull(root.getChildsByName("mem").firstOrNull())
        val file = File.createTempFile("doc", ".xml")
        doc.save(file.path)

        val again = XmlDocument().apply { load(file.path) }
        assertEquals("<calc v=\"1\"><note>x&lt;y</note><item name=\"c\" /></calc>",
            again.xml.substringAfter("?>").replace("'", "\""))
        assertEquals(listOf("note", "item"), again.documentNode.map { it.nodeName })
        val swapped = Node("swap")
        // Assigning by index replaces the child and makes the document node the new node's parent.
        again.documentNode[0] = swapped
        assertSame(again.documentNode, swapped.parentNode)
    }

    @Test(expected = InvalidXMLException::class)
    fun secondRootIsRefused() {
        val doc = XmlDocument(XmlDocument.UTF_8)
        doc.createDocumentNode("first")
        // Parsing a second root into a document that already has one throws InvalidXMLException.
        doc.loadXML("<second/>")
    }
}
