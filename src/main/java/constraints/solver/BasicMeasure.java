package constraints.solver;

import java.util.ArrayList;

/**
 * Measures a container's children before solving. Match-constraint children get up to two extra
 * measure rounds, and each round that changes a size runs another pass.
 */
public class BasicMeasure {
  private final ArrayList matchConstraintWidgets = new ArrayList();
  private r.f_2 container;
  /**
   * One Measure object is shared by every child. After each measureChild call it holds only the
   * last child's values.
   */
  private Measure measureCache = new Measure();

  static public class Measure {
    public static int MODE_FIRST = 1;
    public static int MODE_NONE = 0;
    public static int MODE_SECOND = 2;
    public r.e_2.b_2 horizontalBehavior;
    public int horizontalDimension;
    public boolean measured;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public int measuredHeight;
    public int measuredWidth;
    public int pass;
    public r.e_2.b_2 verticalBehavior;
    public int verticalDimension;
  }

  public interface Measurer {
    public void finish();

    public void measure(r.e_2 widget, Measure measure);
  }

  public BasicMeasure(r.f_2 container) {
    this.container = container;
  }

  /**
   * Loads the child's state into the shared cache, calls the measurer, writes the results back and
   * returns measureCache.measured.
   */
  private boolean measureChild(Measurer measurer, r.e_2 widget, int pass) {
    measureCache.horizontalBehavior = widget.B();
    measureCache.verticalBehavior = widget.U();
    measureCache.horizontalDimension = widget.X();
    measureCache.verticalDimension = widget.y();
    measureCache.measured = false;
    measureCache.pass = pass;
    boolean isExactX = measureCache.horizontalBehavior == r.e_2.b_2.MATCH_CONSTRAINT;
    boolean isExactY = measureCache.verticalBehavior == r.e_2.b_2.MATCH_CONSTRAINT;
    boolean wrapX = isExactX && widget.d0 > 0.0f;
    boolean wrapY = isExactY && widget.d0 > 0.0f;
    // Only an axis that is MATCH_CONSTRAINT, with d0 > 0 and a y[] entry of 4, is switched to
    // FIXED before measuring.
    if (wrapX && widget.y[0] == 4) {
      measureCache.horizontalBehavior = r.e_2.b_2.FIXED;
    }
    if (wrapY && widget.y[1] == 4) {
      measureCache.verticalBehavior = r.e_2.b_2.FIXED;
    }
    measurer.measure(widget, measureCache);
    widget.n1(measureCache.measuredWidth);
    widget.O0(measureCache.measuredHeight);
    widget.N0(measureCache.measuredHasBaseline);
    widget.D0(measureCache.measuredBaseline);
    // The pass is reset so the shared cache never carries it into the next child.
    measureCache.pass = Measure.MODE_NONE;
    return measureCache.measured;
  }

  private void measureWidgets(r.f_2 layout) {
    int childCount = layout.L0.size();
    boolean optimize = layout.X1(64);
    Measurer measurer = layout.M1();
    for (int i = 0; i < childCount; ++i) {
      r.e_2 widget = (r.e_2) layout.L0.get(i);
      if (widget instanceof r.h_2) {
        continue;
      }
      if (widget instanceof r.a_2) {
        continue;
      }
      if (widget.m0()) {
        continue;
      }
      // Children skipped here keep their current size and never reach the measurer.
      if (optimize
              && widget.e != null && widget.f != null
              && widget.e.e.j && widget.f.e.j) {
        continue;
      }

      // Note the inverted sense: measure == true means this child is NOT measured here and is left
      // for the match-constraint rounds.
      boolean measure = false;

      r.e_2.b_2 horizontalBehavior = widget.v(0);
      r.e_2.b_2 verticalBehavior = widget.v(1);
      boolean horizontalDependent =
              (horizontalBehavior == r.e_2.b_2.MATCH_CONSTRAINT)
                      && (widget.w != 1)
                      && (verticalBehavior == r.e_2.b_2.MATCH_CONSTRAINT)
                      && (widget.x != 1);
      if (horizontalDependent) {
        measure = true;
      }

      // These rules apply only when X1(1) holds and the child is not an r.m_2.
      if (!measure && layout.X1(1) && !(widget instanceof r.m_2)) {
        if (horizontalBehavior == r.e_2.b_2.MATCH_CONSTRAINT
                && widget.w == 0
                && verticalBehavior != r.e_2.b_2.MATCH_CONSTRAINT
                && !widget.j0()) {
          measure = true;
        }
        if (verticalBehavior == r.e_2.b_2.MATCH_CONSTRAINT
                && widget.x == 0
                && horizontalBehavior != r.e_2.b_2.MATCH_CONSTRAINT
                && !widget.j0()) {
          measure = true;
        }
        if ((horizontalBehavior == r.e_2.b_2.MATCH_CONSTRAINT
                || verticalBehavior == r.e_2.b_2.MATCH_CONSTRAINT)
                && widget.d0 > 0) {
          measure = true;
        }
      }

      if (!measure) {
        measureChild(measurer, widget, Measure.MODE_NONE);
      }
    }

    // finish is called once, after the last child.
    measurer.finish();
  }

  private void performPass(r.f_2 layout, String text, int pass, int size1, int size2) {
    int sizeX = layout.J();
    int sizeY = layout.I();

    layout.d1(0);
    layout.c1(0);

    layout.n1(size1);
    layout.O0(size2);
    layout.d1(sizeX);
    layout.c1(sizeY);
    this.container.b2(pass);
    this.container.v1();
  }

  // 1073741824 is the EXACTLY measure mode
  public long measure(r.f_2 layout, int optimizationLevel, int paddingX, int paddingY,
                      int widthMode, int widthSize, int heightMode, int heightSize,
                      int lastMeasureWidth, int lastMeasureHeight) {
    Measurer measurer = layout.M1();
    int childCount = layout.L0.size();
    int startingWidth = layout.X();
    int startingHeight = layout.y();
    boolean allSolved = false;
    int solvedDirections = 0;

    // Optimization is tried when bit 128 or bit 64 is set. Any single child below can switch it
    // off for the whole layout.
    boolean optimize = r.k_2.b(optimizationLevel, 128) || r.k_2.b(optimizationLevel, 64);

    if (optimize) {
      for (int i = 0; i < childCount; ++i) {
        r.e_2 widget = (r.e_2) layout.L0.get(i);
        r.e_2.b_2 horizontalBehavior = widget.B();
        r.e_2.b_2 verticalBehavior = widget.U();
        boolean isHorizontalMatch = horizontalBehavior == r.e_2.b_2.MATCH_CONSTRAINT;
        boolean isVerticalMatch = verticalBehavior == r.e_2.b_2.MATCH_CONSTRAINT;
        boolean ratio = isHorizontalMatch && isVerticalMatch && widget.w() > 0;
        if (widget.j0() && ratio) {
          optimize = false;
        }
        if (widget.l0() && ratio) {
          optimize = false;
        }
        if (widget instanceof r.m_2) {
          optimize = false;
        }
        if (widget.j0() || widget.l0()) {
          optimize = false;
        }
      }
    }

    // This requires both modes to be EXACTLY, or bit 128 to be set whatever the modes are.
    boolean optimized = optimize
            &&  ((widthMode == 1073741824 && heightMode == 1073741824)
            || r.k_2.b(optimizationLevel, 128));
    if (optimized) {
      // Sizes are clamped before comparing. For example, widthSize 500 with H() 300 becomes 300.
      // Q1 runs after each size that changes.
      widthSize = Math.min(layout.H(), widthSize);
      heightSize = Math.min(layout.G(), heightSize);
      if (widthMode == 1073741824 && layout.X() != widthSize) {
        layout.n1(widthSize);
        layout.Q1();
      }
      if (heightMode == 1073741824 && layout.y() != heightSize) {
        layout.O0(heightSize);
        layout.Q1();
      }
      // With both axes exact, one call settles both directions. Otherwise J1 runs, and each exact
      // axis adds a K1 check and counts one direction.
      if (widthMode == 1073741824 && heightMode == 1073741824) {
        allSolved = layout.I1(r.k_2.b(optimizationLevel, 128));
        solvedDirections = 2;
      } else {
        allSolved = layout.J1(r.k_2.b(optimizationLevel, 128));
        if (widthMode == 1073741824) {
          allSolved &= layout.K1(r.k_2.b(optimizationLevel, 128), 0);
          solvedDirections += 1;
        }
        if (heightMode == 1073741824) {
          allSolved &= layout.K1(r.k_2.b(optimizationLevel, 128), 1);
          solvedDirections += 1;
        }
      }
      if (allSolved) {
        layout.s1(widthMode == 1073741824, heightMode == 1073741824);
      }
    }
    // The fallback runs unless both directions solved. For example, a single exact axis that
    // solves gives solvedDirections 1 and still falls through.
    if (!allSolved || solvedDirections != 2) {
      // The value from N1 is restored by a2 once the passes end.
      int savedLevel = layout.N1();
      if (childCount > 0) {
        measureWidgets(layout);
      }

      // This must run before matchConstraintWidgets is read. It clears and rebuilds the list.
      collectMatchConstraints(layout);
      int matchConstraintsSize = matchConstraintWidgets.size();
      if (childCount > 0) {
        performPass(layout, "First pass", 0, startingWidth, startingHeight);
      }
      if (matchConstraintsSize > 0) {
        boolean isWrapHorizontal = layout.B() == r.e_2.b_2.WRAP_CONTENT;
        boolean isWrapVertical = layout.U() == r.e_2.b_2.WRAP_CONTENT;
        int maxDimensionX = Math.max(layout.X(), this.container.J());
        int maxDimensionY = Math.max(layout.y(), this.container.I());
        boolean hasWrapContent = false;

        for (int i = 0; i < matchConstraintsSize; ++i) {
          r.e_2 widget = (r.e_2) matchConstraintWidgets.get(i);
          // r.m_2 children are measured once here and are excluded from the rounds below.
          if (widget instanceof r.m_2) {
            int prevWidth = widget.X();
            int prevHeight = widget.y();

            boolean needSolverPass = measureChild(measurer, widget, Measure.MODE_FIRST);
            hasWrapContent = hasWrapContent | needSolverPass;

            int measuredWidth2 = widget.X();
            int measuredHeight2 = widget.y();

            if (measuredWidth2 != prevWidth) {
              widget.n1(measuredWidth2);
              if (isWrapHorizontal && widget.N() > maxDimensionX) {
                maxDimensionX = Math.max(maxDimensionX, (widget.N() + widget.p(r.d_2.a_2.RIGHT).f()));
              }
              hasWrapContent = true;
            }

            if (measuredHeight2 != prevHeight) {
              widget.O0(measuredHeight2);
              if (isWrapVertical && widget.s() > maxDimensionY) {
                maxDimensionY = Math.max(maxDimensionY, (widget.s() + widget.p(r.d_2.a_2.BOTTOM).f()));
              }
              hasWrapContent = true;
            }
            hasWrapContent = hasWrapContent | ((r.m_2) widget).I1();
          }
        }
        int measures = 0;
        // At most two rounds: the first in MODE_FIRST, the second in MODE_SECOND. After each round
        // that changed something, performPass runs with pass 1 or 2.
        while (measures < 2) {
          for (int i = 0; i < matchConstraintsSize; ++i) {
            r.e_2 widget = (r.e_2) matchConstraintWidgets.get(i);
            // Taken together, this excludes every r.i_2 and r.m_2, r.h_2, children with W() == 8,
            // and, when optimized, children whose e.e.j and f.e.j are both set.
            if (
                    (!(widget instanceof r.i_2) || widget instanceof r.m_2)
                            && !(widget instanceof r.h_2)
                            && widget.W() != 8
                            && (!optimized || !widget.e.e.j || !widget.f.e.j)
                            && !(widget instanceof r.m_2)) {
              int prevWidth = widget.X();
              int prevHeight = widget.y();
              int baseline = widget.q();
              int measureMode = measures == 1 ? Measure.MODE_SECOND : Measure.MODE_FIRST;

              boolean needSolverPass = measureChild(measurer, widget, measureMode);
              hasWrapContent = hasWrapContent | needSolverPass;

              int measuredWidth2 = widget.X();
              int measuredHeight2 = widget.y();

              if (measuredWidth2 != prevWidth) {
                widget.n1(measuredWidth2);
                if (isWrapHorizontal && widget.N() > maxDimensionX) {
                  maxDimensionX = Math.max(
                          maxDimensionX,
                          (widget.N() + widget.p(r.d_2.a_2.RIGHT).f()));
                }
                hasWrapContent = true;
              }

              if (measuredHeight2 != prevHeight) {
                widget.O0(measuredHeight2);
                if (isWrapVertical && widget.s() > maxDimensionY) {
                  maxDimensionY = Math.max(
                          maxDimensionY,
                          (widget.s() + widget.p(r.d_2.a_2.BOTTOM).f()));
                }
                hasWrapContent = true;
              }

              // A baseline shift forces another pass even when the size did not change.
              if (widget.a0() && baseline != widget.q()) {
                hasWrapContent = true;
              }
            }
          }
          // The first round's decision also includes changes from the r.m_2 step. The reset makes
          // later rounds depend only on their own changes.
          if (hasWrapContent) {
            measures += 1;
            performPass(layout, "intermediate pass", measures, startingWidth, startingHeight);
            hasWrapContent = false;
          } else {
            break;
          }
        }
      }
      layout.a2(savedLevel);
    }
    return 0;
  }

  public void collectMatchConstraints(r.f_2 layout) {
    // The list is rebuilt on each call. A child is added if either axis is MATCH_CONSTRAINT. Q1
    // runs even when the list ends up empty.
    matchConstraintWidgets.clear();

    int childCount = layout.L0.size();
    for (int i = 0; i < childCount; ++i) {
      r.e_2 widget = (r.e_2) layout.L0.get(i);
      r.e_2.b_2 horizontalBehavior = widget.B();
      r.e_2.b_2 verticalBehavior = widget.U();
      if (horizontalBehavior == r.e_2.b_2.MATCH_CONSTRAINT
              || verticalBehavior == r.e_2.b_2.MATCH_CONSTRAINT) {
        matchConstraintWidgets.add(widget);
      }
    }
    layout.Q1();
  }

}
