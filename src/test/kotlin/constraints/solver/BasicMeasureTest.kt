/*
 * Runs BasicMeasure over constraintlayout-core widgets on the plain JVM and counts how many
 * measure rounds each child gets. Recorder logs every measure request as the widget's hash code
 * and the request's measureStrategy, and answers with fixed sizes, capping match-constraint
 * widths. Container keeps the last value passed to setPass, so a test can see how many passes the
 * measure ran.
 */
package constraints.solver

import androidx.constraintlayout.core.widgets.ConstraintAnchor
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import androidx.constraintlayout.core.widgets.Guideline
import androidx.constraintlayout.core.widgets.Optimizer
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measure
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer
import org.junit.Assert.assertEquals
import org.junit.Test

/** BasicMeasure's passes over constraintlayout-core's widgets (plain JVM: no Android needed). */
class BasicMeasureTest {
    /**
     * Equals the bit value of Android's MeasureSpec.AT_MOST and is passed as both mode arguments
     * of BasicMeasure.measure.
     */
    private val atMost = Integer.MIN_VALUE

    /** Measures wrap/fixed sides at 50 x 30; a match-constraint width is capped at [cap]. */
    private class Recorder(val cap: Int) : Measurer {
        val calls = mutableListOf<String>()
        var finished = 0
        override fun didMeasures() { finished++ }
        override fun measure(widget: ConstraintWidget, m: Measure) {
            calls += "${widget.hashCode()}@${m.measureStrategy}"
            // A match-constraint width is answered with the offered dimension, but never more than
            // cap, so a low cap keeps the width changing from one round to the next.
            m.measuredWidth = if (m.horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT) minOf(m.horizontalDimension, cap) else 50
            m.measuredHeight = 30
        }
    }

    /** Keeps the last pass the measure set, which the library does not hand out. */
    private class Container : ConstraintWidgetContainer(300, 200) {
        var lastPass = 0
        override fun setPass(pass: Int) { lastPass = pass; super.setPass(pass) }
    }

    private fun container(measurer: Recorder, level: Int, vararg children: ConstraintWidget) = Container().apply {
        // The measurer and the optimization level are set before the children are added.
        this.measurer = measurer
        optimizationLevel = level
        children.forEach { add(it) }
    }

    /** A match-constraint width between the container's sides, less [rightMargin]. */
    private fun ConstraintWidgetContainer.stretched(widget: ConstraintWidget, rightMargin: Int) = widget.apply {
        horizontalDimensionBehaviour = DimensionBehaviour.MATCH_CONSTRAINT
        connect(ConstraintAnchor.Type.LEFT, this@stretched, ConstraintAnchor.Type.LEFT)
        connect(ConstraintAnchor.Type.RIGHT, this@stretched, ConstraintAnchor.Type.RIGHT, rightMargin)
    }

    /**
     * Worked through: the fixed widget is measured once, at 50 x 30. The match widget is asked at
     * strategies 0, 1 and 2, and the guideline never reaches the measurer. didMeasures runs once
     * for the whole measure, and the last pass is 2.
     */
    @Test fun measuresChildrenThenRemeasuresMatchConstraintsUpToTwoRounds() {
        val fixed = ConstraintWidget()
        val match = ConstraintWidget()
        val guideline = Guideline()
        val measurer = Recorder(cap = 120)
        val layout = container(measurer, Optimizer.OPTIMIZATION_NONE, fixed, match, guideline)
        layout.stretched(match, 0)
        // The level passed in is 0; the padding and last-measured arguments are also 0, and the
        // container is given 300 x 200 at most.
        BasicMeasure(layout).measure(layout, 0, 0, 0, atMost, 300, atMost, 200, 0, 0)
        assertEquals(listOf(50, 30), listOf(fixed.width, fixed.height))
        val f = fixed.hashCode(); val m = match.hashCode()
        // every round changes the width (the solver stretches it to 300, the measurer caps it at 120)
        assertEquals(listOf("$f@0", "$m@0", "$m@1", "$m@2"), measurer.calls)
        assertEquals(1, measurer.finished)
        assertEquals(2, layout.lastPass)
    }

    /**
     * With no cap, the 20 px right margin gives a width of 300 - 20 = 280, which stays the same
     * after one re-measure, so no second round runs and the pass stays 0.
     */
    @Test fun stableMatchConstraintSizesStopAfterTheFirstRound() {
        val match = ConstraintWidget()
        // A GONE match-constraint child is still measured in the first round (the @0 entry) but
        // gets no later round.
        val gone = ConstraintWidget().apply {
            horizontalDimensionBehaviour = DimensionBehaviour.MATCH_CONSTRAINT; visibility = ConstraintWidget.GONE
        }
        val measurer = Recorder(cap = Int.MAX_VALUE)
        val layout = container(measurer, Optimizer.OPTIMIZATION_GRAPH, match, gone)
        layout.stretched(match, 20)
        BasicMeasure(layout).measure(layout, 64, 0, 0, atMost, 300, atMost, 200, 0, 0)
        assertEquals(280, match.width)
        assertEquals(listOf("${match.hashCode()}@0", "${gone.hashCode()}@0", "${match.hashCode()}@1"), measurer.calls)
        assertEquals(0, layout.lastPass)
        // The level passed to measure is expected to leave the container's own level unchanged.
        assertEquals(64, layout.optimizationLevel)
    }
}
