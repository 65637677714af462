/*
 * Sizes the children of a constraint layout container before and between solver layouts. measure
 * first tries direct graph measurement when the optimization flags allow it and no child is a
 * VirtualLayout or in a chain. If that does not settle both directions, it falls back to measuring
 * children through the container's Measurer and running numbered layout passes. measureChild sends
 * every measurement through one shared Measure object, copying a widget's state in and its
 * measured size and baseline back out. collectMatchConstraints fills the list that the fallback
 * rounds walk, so measure calls it before those rounds.
 */
package constraints.solver;

import androidx.constraintlayout.core.widgets.Barrier;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.Guideline;
import androidx.constraintlayout.core.widgets.Helper;
import androidx.constraintlayout.core.widgets.Optimizer;
import androidx.constraintlayout.core.widgets.VirtualLayout;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measure;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer;

import java.util.ArrayList;

import static androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.EXACTLY;

public class BasicMeasure {
  /**
   * Children with either axis MATCH_CONSTRAINT; collectMatchConstraints rebuilds it and the
   * fallback rounds in measure walk it.
   */
  private final ArrayList<ConstraintWidget> matchConstraintWidgets = new ArrayList<>();
  /**
   * performPass sets the pass on this container and lays it out, rather than the container passed
   * to performPass.
   */
  private ConstraintWidgetContainer container;
  /**
   * A single Measure object is reused for every child, so measureChild overwrites all of its
   * inputs before each measurer call, and results must be read before the next call.
   */
  private Measure measureCache = new Measure();

  public BasicMeasure(ConstraintWidgetContainer container) {
    this.container = container;
  }

  /**
   * Loads the child's state into the shared cache, calls the measurer, writes the results back and
   * returns measureCache.measuredNeedsSolverPass.
   */
  private boolean measureChild(Measurer measurer, ConstraintWidget widget, int pass) {
    measureCache.horizontalBehavior = widget.getHorizontalDimensionBehaviour();
    measureCache.verticalBehavior = widget.getVerticalDimensionBehaviour();
    measureCache.horizontalDimension = widget.getWidth();
    measureCache.verticalDimension = widget.getHeight();
    // Cleared so that a measurer which never sets it reports false instead of the previous child's
    // value.
    measureCache.measuredNeedsSolverPass = false;
    measureCache.measureStrategy = pass;
    boolean isExactX = measureCache.horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT;
    boolean isExactY = measureCache.verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT;
    // A ratio only counts on an axis that is MATCH_CONSTRAINT; for example, a ratio of 1.5 on a
    // WRAP_CONTENT width leaves the width behaviour untouched.
    boolean wrapX = isExactX && widget.mDimensionRatio > 0.0f;
    boolean wrapY = isExactY && widget.mDimensionRatio > 0.0f;
    // Only an axis that is MATCH_CONSTRAINT, with a ratio > 0 that is resolved, is switched to
    // FIXED before measuring.
    if (wrapX && widget.mResolvedMatchConstraintDefault[0] == ConstraintWidget.MATCH_CONSTRAINT_RATIO_RESOLVED) {
      measureCache.horizontalBehavior = DimensionBehaviour.FIXED;
    }
    if (wrapY && widget.mResolvedMatchConstraintDefault[1] == ConstraintWidget.MATCH_CONSTRAINT_RATIO_RESOLVED) {
      measureCache.verticalBehavior = DimensionBehaviour.FIXED;
    }
    // The measurer reads the inputs set above and fills the measured fields that the next four
    // lines copy onto the widget.
    measurer.measure(widget, measureCache);
    widget.setWidth(measureCache.measuredWidth);
    widget.setHeight(measureCache.measuredHeight);
    widget.setHasBaseline(measureCache.measuredHasBaseline);
    widget.setBaselineDistance(measureCache.measuredBaseline);
    // Leaves the cache in the default strategy; every call into this method sets its own strategy
    // again first.
    measureCache.measureStrategy = Measure.SELF_DIMENSIONS;
    return measureCache.measuredNeedsSolverPass;
  }

  /**
   * Measures in SELF_DIMENSIONS each child whose size does not hinge on its constraints, then
   * calls didMeasures. A true value in the local named measure marks a child to skip, not one to
   * measure.
   */
  private void measureWidgets(ConstraintWidgetContainer layout) {
    int childCount = layout.getChildren().size();
    boolean optimize = layout.optimizeFor(Optimizer.OPTIMIZATION_GRAPH);
    Measurer measurer = layout.getMeasurer();
    for (int i = 0; i < childCount; ++i) {
      ConstraintWidget widget = layout.getChildren().get(i);
      if (widget instanceof Guideline) {
        continue;
      }
      if (widget instanceof Barrier) {
        continue;
      }
      if (widget.isInVirtualLayout()) {
        continue;
      }
      // With graph optimization on, a child whose horizontal and vertical runs both have resolved
      // dimensions keeps those sizes and is not measured.
      if (optimize
              && widget.horizontalRun != null && widget.verticalRun != null
              && widget.horizontalRun.isDimensionResolved() && widget.verticalRun.isDimensionResolved()) {
        continue;
      }

      boolean measure = false;

      DimensionBehaviour horizontalBehavior = widget.getDimensionBehaviour(0);
      DimensionBehaviour verticalBehavior = widget.getDimensionBehaviour(1);
      // True only when both axes are MATCH_CONSTRAINT and neither default is 1; for example,
      // defaults 0 and 0 mark the child as skipped, while a width default of 1 lets it be measured
      // unless a rule below applies.
      boolean horizontalDependent =
              (horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT)
                      && (widget.mMatchConstraintDefaultWidth != 1)
                      && (verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT)
                      && (widget.mMatchConstraintDefaultHeight != 1);
      if (horizontalDependent) {
        measure = true;
      }

      // These rules apply only when direct optimization is on and the child is not a VirtualLayout.
      if (!measure && layout.optimizeFor(Optimizer.OPTIMIZATION_DIRECT) && !(widget instanceof VirtualLayout)) {
        // Under direct optimization a child is also skipped when one axis is MATCH_CONSTRAINT with
        // default 0 and the other is not, or when either axis is MATCH_CONSTRAINT with a positive
        // ratio; children in a horizontal chain fall outside the first two rules.
        if (horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
                && widget.mMatchConstraintDefaultWidth == 0
                && verticalBehavior != DimensionBehaviour.MATCH_CONSTRAINT
                && !widget.isInHorizontalChain()) {
          measure = true;
        }
        if (verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
                && widget.mMatchConstraintDefaultHeight == 0
                && horizontalBehavior != DimensionBehaviour.MATCH_CONSTRAINT
                && !widget.isInHorizontalChain()) {
          measure = true;
        }
        if ((horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
                || verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT)
                && widget.mDimensionRatio > 0) {
          measure = true;
        }
      }

      if (!measure) {
        measureChild(measurer, widget, Measure.SELF_DIMENSIONS);
      }
    }

    // didMeasures is called once, after the last child.
    measurer.didMeasures();
  }

  /**
   * Lays out the constructor's container at width size1 and height size2 for the given pass
   * number. The minimum width and height are read first, zeroed while the size is set, then put
   * back, so the minimums end unchanged.
   */
  private void performPass(ConstraintWidgetContainer layout, String text, int pass, int size1, int size2) {
    int sizeX = layout.getMinWidth();
    int sizeY = layout.getMinHeight();

    layout.setMinWidth(0);
    layout.setMinHeight(0);

    layout.setWidth(size1);
    layout.setHeight(size2);
    layout.setMinWidth(sizeX);
    layout.setMinHeight(sizeY);
    // The pass number is set before layout() runs so that this run sees it.
    this.container.setPass(pass);
    this.container.layout();
  }

  /**
   * Returns 0 on every path; its effect is the sizes it writes into the container and its
   * children. startingWidth and startingHeight are read before anything changes and are the sizes
   * every fallback layout pass runs at.
   */
  public long measure(ConstraintWidgetContainer layout, int optimizationLevel, int paddingX, int paddingY,
                      int widthMode, int widthSize, int heightMode, int heightSize,
                      int lastMeasureWidth, int lastMeasureHeight) {
    Measurer measurer = layout.getMeasurer();
    int childCount = layout.getChildren().size();
    int startingWidth = layout.getWidth();
    int startingHeight = layout.getHeight();
    boolean allSolved = false;
    int solvedDirections = 0;

    boolean optimize = Optimizer.enabled(optimizationLevel, Optimizer.OPTIMIZATION_GRAPH_WRAP) || Optimizer.enabled(optimizationLevel, Optimizer.OPTIMIZATION_GRAPH);

    // Any child that is a VirtualLayout or sits in a horizontal or vertical chain turns the direct
    // attempt off.
    if (optimize) {
      for (int i = 0; i < childCount; ++i) {
        ConstraintWidget widget = layout.getChildren().get(i);
        DimensionBehaviour horizontalBehavior = widget.getHorizontalDimensionBehaviour();
        DimensionBehaviour verticalBehavior = widget.getVerticalDimensionBehaviour();
        boolean isHorizontalMatch = horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT;
        boolean isVerticalMatch = verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT;
        boolean ratio = isHorizontalMatch && isVerticalMatch && widget.getDimensionRatio() > 0;
        if (widget.isInHorizontalChain() && ratio) {
          optimize = false;
        }
        if (widget.isInVerticalChain() && ratio) {
          optimize = false;
        }
        if (widget instanceof VirtualLayout) {
          optimize = false;
        }
        if (widget.isInHorizontalChain() || widget.isInVerticalChain()) {
          optimize = false;
        }
      }
    }

    // The direct path also needs both modes EXACTLY unless GRAPH_WRAP is enabled; for example, an
    // EXACTLY width with a non-exact height and only OPTIMIZATION_GRAPH set goes straight to the
    // fallback.
    boolean optimized = optimize
            &&  ((widthMode == EXACTLY && heightMode == EXACTLY)
            || Optimizer.enabled(optimizationLevel, Optimizer.OPTIMIZATION_GRAPH_WRAP));
    if (optimized) {
      // Sizes are clamped before comparing. For example, widthSize 500 with a max width of 300 becomes 300.
      // invalidateGraph runs after each size that changes.
      widthSize = Math.min(layout.getMaxWidth(), widthSize);
      heightSize = Math.min(layout.getMaxHeight(), heightSize);
      if (widthMode == EXACTLY && layout.getWidth() != widthSize) {
        layout.setWidth(widthSize);
        layout.invalidateGraph();
      }
      if (heightMode == EXACTLY && layout.getHeight() != heightSize) {
        layout.setHeight(heightSize);
        layout.invalidateGraph();
      }
      // With both axes exact, one call settles both directions. Otherwise directMeasureSetup runs, and each exact
      // axis adds a directMeasureWithOrientation check and counts one direction.
      if (widthMode == EXACTLY && heightMode == EXACTLY) {
        allSolved = layout.directMeasure(Optimizer.enabled(optimizationLevel, Optimizer.OPTIMIZATION_GRAPH_WRAP));
        solvedDirections = 2;
      } else {
        allSolved = layout.directMeasureSetup(Optimizer.enabled(optimizationLevel, Optimizer.OPTIMIZATION_GRAPH_WRAP));
        if (widthMode == EXACTLY) {
          allSolved &= layout.directMeasureWithOrientation(Optimizer.enabled(optimizationLevel, Optimizer.OPTIMIZATION_GRAPH_WRAP), 0);
          solvedDirections += 1;
        }
        if (heightMode == EXACTLY) {
          allSolved &= layout.directMeasureWithOrientation(Optimizer.enabled(optimizationLevel, Optimizer.OPTIMIZATION_GRAPH_WRAP), 1);
          solvedDirections += 1;
        }
      }
      if (allSolved) {
        // Run results are copied back only when every direct call succeeded; each flag tells
        // whether that axis was exact.
        layout.updateFromRuns(widthMode == EXACTLY, heightMode == EXACTLY);
      }
    }
    // Example: EXACTLY width, non-exact height and GRAPH_WRAP leave solvedDirections at 1, so this
    // fallback runs even when allSolved is true.
    if (!allSolved || solvedDirections != 2) {
      // The optimization level is restored once the passes end.
      int savedLevel = layout.getOptimizationLevel();
      // With no children, neither measureWidgets nor the first layout pass runs, and the
      // match-constraint list comes back empty, so the rounds are skipped as well.
      if (childCount > 0) {
        measureWidgets(layout);
      }

      collectMatchConstraints(layout);
      int matchConstraintsSize = matchConstraintWidgets.size();
      if (childCount > 0) {
        // Lays out at the sizes read on entry, so any width or height set during the direct
        // attempt is replaced here.
        performPass(layout, "First pass", 0, startingWidth, startingHeight);
      }
      if (matchConstraintsSize > 0) {
        boolean isWrapHorizontal = layout.getHorizontalDimensionBehaviour() == DimensionBehaviour.WRAP_CONTENT;
        boolean isWrapVertical = layout.getVerticalDimensionBehaviour() == DimensionBehaviour.WRAP_CONTENT;
        int maxDimensionX = Math.max(layout.getWidth(), this.container.getMinWidth());
        int maxDimensionY = Math.max(layout.getHeight(), this.container.getMinHeight());
        boolean hasWrapContent = false;

        for (int i = 0; i < matchConstraintsSize; ++i) {
          ConstraintWidget widget = matchConstraintWidgets.get(i);
          // VirtualLayout children are measured once here and are excluded from the rounds below.
          if (widget instanceof VirtualLayout) {
            int prevWidth = widget.getWidth();
            int prevHeight = widget.getHeight();

            // Measured with TRY_GIVEN_DIMENSIONS; a reported need for a solver pass, a changed
            // width or height, or the layout's own needSolverPass flag each force the first
            // intermediate pass.
            boolean needSolverPass = measureChild(measurer, widget, Measure.TRY_GIVEN_DIMENSIONS);
            hasWrapContent = hasWrapContent | needSolverPass;

            int measuredWidth2 = widget.getWidth();
            int measuredHeight2 = widget.getHeight();

            if (measuredWidth2 != prevWidth) {
              widget.setWidth(measuredWidth2);
              // maxDimensionX grows to the widget's right edge plus its right margin once that
              // edge passes it; for example, right 320 with margin 8 against 300 gives 328.
              if (isWrapHorizontal && widget.getRight() > maxDimensionX) {
                maxDimensionX = Math.max(maxDimensionX, (widget.getRight() + widget.getAnchor(ConstraintAnchor.Type.RIGHT).getMargin()));
              }
              hasWrapContent = true;
            }

            if (measuredHeight2 != prevHeight) {
              widget.setHeight(measuredHeight2);
              if (isWrapVertical && widget.getBottom() > maxDimensionY) {
                maxDimensionY = Math.max(maxDimensionY, (widget.getBottom() + widget.getAnchor(ConstraintAnchor.Type.BOTTOM).getMargin()));
              }
              hasWrapContent = true;
            }
            hasWrapContent = hasWrapContent | ((VirtualLayout) widget).needSolverPass();
          }
        }
        // Counts the rounds that changed something, and also serves as the pass number handed to
        // performPass.
        int measures = 0;
        // At most two rounds: the first in TRY_GIVEN_DIMENSIONS, the second in USE_GIVEN_DIMENSIONS. After each round
        // that changed something, performPass runs with pass 1 or 2.
        while (measures < 2) {
          for (int i = 0; i < matchConstraintsSize; ++i) {
            ConstraintWidget widget = matchConstraintWidgets.get(i);
            // Taken together, this excludes every Helper and VirtualLayout, Guideline, GONE children,
            // and, when optimized, children whose horizontal and vertical dimensions are both resolved.
            if (
                    (!(widget instanceof Helper) || widget instanceof VirtualLayout)
                            && !(widget instanceof Guideline)
                            && widget.getVisibility() != ConstraintWidget.GONE
                            && (!optimized || !widget.horizontalRun.isDimensionResolved() || !widget.verticalRun.isDimensionResolved())
                            && !(widget instanceof VirtualLayout)) {
              int prevWidth = widget.getWidth();
              int prevHeight = widget.getHeight();
              // The baseline is captured before measuring so that a moved baseline can force
              // another pass as well.
              int baseline = widget.getBaselineDistance();
              int measureMode = measures == 1 ? Measure.USE_GIVEN_DIMENSIONS : Measure.TRY_GIVEN_DIMENSIONS;

              boolean needSolverPass = measureChild(measurer, widget, measureMode);
              hasWrapContent = hasWrapContent | needSolverPass;

              int measuredWidth2 = widget.getWidth();
              int measuredHeight2 = widget.getHeight();

              if (measuredWidth2 != prevWidth) {
                widget.setWidth(measuredWidth2);
                if (isWrapHorizontal && widget.getRight() > maxDimensionX) {
                  maxDimensionX = Math.max(
                          maxDimensionX,
                          (widget.getRight() + widget.getAnchor(ConstraintAnchor.Type.RIGHT).getMargin()));
                }
                hasWrapContent = true;
              }

              if (measuredHeight2 != prevHeight) {
                widget.setHeight(measuredHeight2);
                if (isWrapVertical && widget.getBottom() > maxDimensionY) {
                  maxDimensionY = Math.max(
                          maxDimensionY,
                          (widget.getBottom() + widget.getAnchor(ConstraintAnchor.Type.BOTTOM).getMargin()));
                }
                hasWrapContent = true;
              }

              if (widget.hasBaseline() && baseline != widget.getBaselineDistance()) {
                hasWrapContent = true;
              }
            }
          }
          // The first round's decision also includes changes from the VirtualLayout step. The reset makes
          // later rounds depend only on their own changes.
          if (hasWrapContent) {
            measures += 1;
            performPass(layout, "intermediate pass", measures, startingWidth, startingHeight);
            hasWrapContent = false;
          } else {
            // A round with no change ends the loop, so when the VirtualLayout step and the first
            // round change nothing, only the first layout pass runs.
            break;
          }
        }
      }
      layout.setOptimizationLevel(savedLevel);
    }
    return 0;
  }

  /**
   * Fills matchConstraintWidgets in child order; measure reads the list right after calling this,
   * and a later call replaces its contents.
   */
  public void collectMatchConstraints(ConstraintWidgetContainer layout) {
    // The list is rebuilt on each call. A child is added if either axis is MATCH_CONSTRAINT. invalidateGraph
    // runs even when the list ends up empty.
    matchConstraintWidgets.clear();

    int childCount = layout.getChildren().size();
    for (int i = 0; i < childCount; ++i) {
      ConstraintWidget widget = layout.getChildren().get(i);
      DimensionBehaviour horizontalBehavior = widget.getHorizontalDimensionBehaviour();
      DimensionBehaviour verticalBehavior = widget.getVerticalDimensionBehaviour();
      if (horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
              || verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT) {
        matchConstraintWidgets.add(widget);
      }
    }
    layout.invalidateGraph();
  }

}
