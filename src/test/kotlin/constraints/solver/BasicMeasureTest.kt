package constraints.solver

import org.junit.Assert.assertEquals
import org.junit.Test
import r.e_2
import r.e_2.b_2

/** BasicMeasure's passes over the solver's widgets (plain JVM: no Android needed). */
class BasicMeasureTest {
    private val exactly = 1 shl 30
    private val atMost = Integer.MIN_VALUE

    /** Measures wrap/fixed sides at 50 x 30; a match-constraint width is capped at [cap]. */
    private class Recorder(val cap: Int) : BasicMeasure.Measurer {
        val calls = mutableListOf<String>()
        var finished = 0
        override fun finish() { finished++ }
        override fun measure(widget: e_2, m: BasicMeasure.Measure) {
            calls += "${widget.hashCode()}@${m.pass}"
            m.measuredWidth = if (m.horizontalBehavior == b_2.MATCH_CONSTRAINT) minOf(m.horizontalDimension, cap) else 50
            m.measuredHeight = 30
        }
    }

    private fun container(measurer: Recorder, vararg children: e_2) = r.f_2().apply {
        this.measurer = measurer
        n1(300); O0(200)
        L0.addAll(children)
    }

    @Test fun measuresChildrenThenRemeasuresMatchConstraintsUpToTwoRounds() {
        val fixed = e_2()
        val match = e_2().apply { horizontalBehaviour = b_2.MATCH_CONSTRAINT }
        val guideline = r.h_2()
        val measurer = Recorder(cap = 120)
        val layout = container(measurer, fixed, match, guideline)
        BasicMeasure(layout).measure(layout, 0, 0, 0, atMost, 300, atMost, 200, 0, 0)
        assertEquals(listOf(50, 30), listOf(fixed.X(), fixed.y()))
        val f = fixed.hashCode(); val m = match.hashCode()
        // every round changes the width (the layout stretches it to 300, the measurer caps it at 120)
        assertEquals(listOf("$f@0", "$m@0", "$m@1", "$m@2"), measurer.calls)
        assertEquals(1, measurer.finished)
        assertEquals(2, layout.pass)
    }

    @Test fun stableMatchConstraintSizesStopAfterTheFirstRound() {
        val match = e_2().apply { horizontalBehaviour = b_2.MATCH_CONSTRAINT; rightAnchor.margin = 20 }
        val gone = e_2().apply { horizontalBehaviour = b_2.MATCH_CONSTRAINT; visibility = 8 }
        val measurer = Recorder(cap = Int.MAX_VALUE)
        val layout = container(measurer, match, gone).apply { optimizationLevel = 64 }
        BasicMeasure(layout).measure(layout, 64, 0, 0, exactly, 300, exactly, 200, 0, 0)
        assertEquals(280, match.X())
        assertEquals(listOf("${match.hashCode()}@0", "${gone.hashCode()}@0", "${match.hashCode()}@1"), measurer.calls)
        assertEquals(0, layout.pass)
        assertEquals(64, layout.N1())
    }
}
