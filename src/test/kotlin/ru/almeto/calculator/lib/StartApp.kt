package ru.almeto.calculator.lib

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): `mvn -q test -Dtest=StartApp -Dkeys="12+3×4="` starts the app, presses the keys,
 * prints the display after each key and saves the window as target/calculator.png. Skipped without -Dkeys.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val keys = System.getProperty("keys")
        assumeTrue("run with -Dkeys=...", keys != null)
        // Exceptions that the app catches and prints while it starts are shown by their first line only.
        val err = System.err
        val caught = java.io.ByteArrayOutputStream()
        System.setErr(java.io.PrintStream(caught, true))
        val activity = try { AppHost.launch().get() } finally { System.setErr(err) }
        caught.toString().lines().filter { it.isNotBlank() && !it.startsWith("\t") && !it.startsWith("Caused") }
            .forEach { println("(stderr) $it") }
        fun show(key: String) = AppHost.display(activity).let { (last, expr, mem) ->
            println(String.format("%-3s| %-2s| %-24s| %s", key, mem, last, expr))
        }
        show("")
        AppHost.press(activity, keys!!, ::show)
        val root = activity.window.decorView
        val png = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(png))
        val file = File("target/calculator.png")
        file.outputStream().use { png.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.path} (${root.width}x${root.height})")
    }
}
