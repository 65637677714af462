/*
 * Builds a CSV with a header row, two named columns and three rows, writes it to a temp file and
 * compares the exact text. The expected text has a byte-order mark, ';' between fields, the
 * platform line separator between rows, and doubled quotes inside quoted fields.
 */
package ru.almeto.components.lib.csv

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ARCsvTest {
    @Test
    fun writesHeadersColumnsAndQuotedRows() {
        val csv = ARCsv(RuntimeEnvironment.getApplication(), true)
        csv.addHeader(2).put(0, "Report").put(1, 7)
        csv.addColumn("name")
        csv.addColumn("sum")
        csv.addRow().putValue("name", "a\"b").putValue("sum", 1.5)
        // A row without "name" leaves that field empty, giving ";2".
        csv.addRow().putValue("sum", 2)
        csv.addRow().putValue("name", "a;b\nc") // the separator or a line break is quoted too
        val file = File.createTempFile("report", ".csv")

        csv.generate(file)

        val nl = System.lineSeparator()
        assertEquals("\uFEFFReport;7${nl}name;sum${nl}\"a\"\"b\";1.5$nl;2$nl\"a;b\nc\";", file.readText())
    }
}
