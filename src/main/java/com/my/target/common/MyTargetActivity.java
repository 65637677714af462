/*
 * Hosts a full-screen activity whose behaviour comes from an ActivityController that a caller
 * stores in the static pendingController before starting the activity. onCreate takes and clears
 * that controller and lets it fill a FrameLayout. Every later lifecycle callback, back press and
 * menu selection is then forwarded to the controller. When InsetsUtil.isInsetsHandlingEnabled is
 * true for the app, the content is wrapped in InsetsLayout, which pads it by the window insets and
 * covers each inset with a translucent black bar. onAttachedToWindow fetches the
 * WindowInsetsController that tintBars needs, and onDetachedFromWindow drops it.
 */
package com.my.target.common;

import ad.data.InsetsUtil;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Insets;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;

public class MyTargetActivity extends Activity {

    // Controller handed over to the next created activity; consumed in onCreate.
    public static ActivityController pendingController;

    public ActivityController controller;
    public FrameLayout contentLayout;
    public InsetsLayout insetsLayout;
    public WindowInsetsController insetsController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        controller = pendingController;
        // Clearing the static right after reading it means each stored controller serves one
        // activity; a second launch without a new controller finishes at once.
        pendingController = null;
        if (controller == null || intent == null) {
            finish();
            return;
        }
        contentLayout = new FrameLayout(this);
        // When handling is off, insetsLayout stays null and the content fills the window with no
        // padding or bars.
        if (InsetsUtil.isInsetsHandlingEnabled(getApplicationInfo())) {
            insetsLayout = new InsetsLayout(this);
            insetsLayout.attachTo(contentLayout);
        }

        // The controller fills contentLayout before it becomes visible; with insets handling the
        // wrapper, which already holds contentLayout as its first child, is set as the content
        // view instead.
        controller.create(this, intent, contentLayout);
        setContentView(insetsLayout == null ? contentLayout : insetsLayout);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (controller == null) return;

        if (InsetsUtil.isInsetsHandlingEnabled(getApplicationInfo())) {
            getWindow().setNavigationBarContrastEnforced(false);
            // insetsController is only assigned here, so tintBars can adjust system icon
            // appearance only when it runs after this line; an earlier call only colors the bars.
            insetsController = getWindow().getInsetsController();
            if (insetsLayout != null) {
                insetsLayout.tintBars();
            }
        }
        controller.attach(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (controller != null) controller.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (controller != null) controller.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (controller != null) controller.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (controller != null) controller.stop();
    }

    @Override
    public void onBackPressed() {
        if (controller != null) {
            // Returning false from handleBackPressed swallows the press; returning true lets the
            // default back behaviour run.
            if (!controller.handleBackPressed()) return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDetachedFromWindow() {
        // Dropping the reference here means a later tintBars call only colors the bars and leaves
        // the window's bar appearance alone.
        insetsController = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (controller != null) controller.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Short-circuit: super only sees the item when there is no controller or the controller
        // did not handle it.
        return (controller != null && controller.handleOptionsItemSelected(item))
                || super.onOptionsItemSelected(item);
    }

    /**
     * Inner class, so it reads the activity's contentLayout and insetsController directly.
     */
    public final class InsetsLayout extends FrameLayout {

        /**
         * Field initializers run after the FrameLayout constructor, so getContext() is already
         * valid here; each bar stays zero-sized until insets arrive.
         */
        public final View topBar = new View(getContext());
        public final View rightBar = new View(getContext());
        public final View bottomBar = new View(getContext());
        public final View leftBar = new View(getContext());

        public InsetsLayout(Context context) {
            this(context, null);
        }

        public InsetsLayout(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public InsetsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
            this(context, attrs, defStyleAttr, 0);
        }

        public InsetsLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        public final void attachTo(FrameLayout view) {
            // The listener casts and mutates the layout params set by layoutChildren, so they must
            // exist before any insets are dispatched.
            layoutChildren(view);

            InsetsUtil.setInsetsListener(this, (v, insets) -> {
                Insets inset = InsetsUtil.getInsets(insets);
                // Example with insets top 80, left 0, right 40, bottom 120: rightBar becomes 40
                // wide, bottomBar 120 tall with a 40 right margin, topBar 80 tall with a 40 right
                // margin, and the content gets margins 80, 0, 40, 120 so it sits inside the bars.
                FrameLayout.LayoutParams rightLp = (FrameLayout.LayoutParams) rightBar.getLayoutParams();
                rightLp.width = inset.right;
                rightBar.setLayoutParams(rightLp);

                FrameLayout.LayoutParams bottomLp = (FrameLayout.LayoutParams) bottomBar.getLayoutParams();
                bottomLp.height = inset.bottom;
                // Top and bottom bars are narrowed by the side widths so they do not overlap the
                // side bars in the corners; Math.max floors these margins at zero.
                bottomLp.leftMargin = Math.max(inset.left, 0);
                bottomLp.rightMargin = Math.max(inset.right, 0);
                bottomBar.setLayoutParams(bottomLp);

                FrameLayout.LayoutParams leftLp = (FrameLayout.LayoutParams) leftBar.getLayoutParams();
                leftLp.width = inset.left;
                leftBar.setLayoutParams(leftLp);

                FrameLayout.LayoutParams topLp = (FrameLayout.LayoutParams) topBar.getLayoutParams();
                topLp.height = inset.top;
                topLp.leftMargin = Math.max(inset.left, 0);
                topLp.rightMargin = Math.max(inset.right, 0);
                topBar.setLayoutParams(topLp);

                FrameLayout.LayoutParams contentLp = (FrameLayout.LayoutParams) view.getLayoutParams();
                contentLp.topMargin = inset.top;
                contentLp.leftMargin = inset.left;
                contentLp.rightMargin = inset.right;
                contentLp.bottomMargin = inset.bottom;
                view.setLayoutParams(contentLp);

                // The content also receives the original insets, even though its margins already
                // clear them.
                if (contentLayout != null) {
                    contentLayout.dispatchApplyWindowInsets(insets);
                }

                v.invalidate();

                return WindowInsets.CONSUMED;
            });
        }

        public void tintBars() {
            // Black with alpha 204 of 255, about 80% opaque.
            int backgroundColor = Color.argb(204, Color.red(Color.BLACK),
                    Color.green(Color.BLACK),
                    Color.blue(Color.BLACK));
            topBar.setBackground(new ColorDrawable(backgroundColor));
            leftBar.setBackground(new ColorDrawable(backgroundColor));
            rightBar.setBackground(new ColorDrawable(backgroundColor));
            bottomBar.setBackground(new ColorDrawable(backgroundColor));

            if (insetsController != null) {
                // Channels are read without alpha; for this black color each is 0, so the weighted
                // sum is 0, below 16256.25, and the else branch runs.
                float red = Color.red(backgroundColor);
                float green = Color.green(backgroundColor);
                float blue = Color.blue(backgroundColor);
                // Perceived brightness above half (127.5 squared): use dark system bar icons
                if (red * red * 0.299f + green * green * 0.587f + blue * blue * 0.114f > 16256.25f) {
                    insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                    insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                            WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
                } else {
                    // Passing 0 as the value with a flag as the mask clears just that flag, so the
                    // system bar icons are drawn light over the dark bars.
                    insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                    insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
                }
            }
        }

        public final void layoutChildren(FrameLayout view) {
            // Fills its parent; children are added content first, then bars, so the FrameLayout
            // draws the bars above the content.
            setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
            LayoutParams contentLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            contentLp.leftMargin = 0;
            contentLp.topMargin = 0;
            contentLp.rightMargin = 0;
            contentLp.bottomMargin = 0;
            view.setLayoutParams(contentLp);
            addView(view);

            // The WRAP_CONTENT height is overwritten with 0 right away; real sizes come only from
            // the insets listener.
            LayoutParams topLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
            topLp.height = 0;
            topLp.leftMargin = 0;
            topLp.rightMargin = 0;
            topBar.setLayoutParams(topLp);
            addView(topBar);

            // Side bars span the full height at the right and left edges; their width also starts
            // at 0.
            LayoutParams rightLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.RIGHT);
            rightLp.width = 0;
            rightBar.setLayoutParams(rightLp);
            addView(rightBar);

            LayoutParams bottomLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            bottomLp.height = 0;
            bottomLp.leftMargin = 0;
            bottomLp.rightMargin = 0;
            bottomBar.setLayoutParams(bottomLp);
            addView(bottomBar);

            LayoutParams leftLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.LEFT);
            leftLp.width = 0;
            leftBar.setLayoutParams(leftLp);
            addView(leftBar);
        }
    }

    /**
     * Receives create in onCreate, attach in onAttachedToWindow, then start, resume, pause, stop
     * and destroy from the matching callbacks. handleBackPressed returning false blocks default
     * back handling, and handleOptionsItemSelected returning true marks the item handled.
     */
    public interface ActivityController {

        void attach(MyTargetActivity activity);

        void create(MyTargetActivity activity, Intent intent, FrameLayout owner);

        void start();

        void resume();

        void pause();

        void stop();

        void destroy();

        boolean handleBackPressed();

        boolean handleOptionsItemSelected(MenuItem item);
    }

}
