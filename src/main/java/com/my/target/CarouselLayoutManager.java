package com.my.target;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad.data.DisplayUtils;

public class CarouselLayoutManager extends LinearLayoutManager {
    public final int q;
    public int r;
    public int t;
    public CarouselLayoutManager.a_2 s;
    public int v = 0;
    public int w = 0;
    public int u = 0;

    public interface a_2 {
        void a();
    }

    public CarouselLayoutManager(Context context) {
        // Horizontal orientation, not reversed.
        super(context, 0, false);
        this.q = DisplayUtils.get(context).toPx(4);
    }

    public void e0(int i) {
        this.r = i;
    }

    public void f0(CarouselLayoutManager.a_2 listener) {
        this.s = listener;
    }

    /**
     * True when the view's adapter position lies between the first and last completely visible
     * positions, inclusive.
     */
    public boolean g0(View view) {
        int first = findFirstCompletelyVisibleItemPosition();
        int position = getPosition(view);
        int last = findLastCompletelyVisibleItemPosition();
        return first <= position && position <= last;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.LayoutManager
    public void measureChildWithMargins(View view, int widthUsed, int heightUsed) {
        int height = getHeight();
        int width = getWidth();
        // recompute the item width only when the layout size changed or nothing was measured yet
        if (height != this.w || width != this.v || this.t <= 0 || this.u <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(getWidth(), Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(getHeight(), Integer.MIN_VALUE));
            float measuredWidth = ((float) getWidth()) / ((float) view.getMeasuredWidth());
            // Example: width 1000 and a child measuring 300 give ratio 3.33, floor 3, plus 0.5 =
            // 3.5, so t = 285. If the child is at least as wide as the layout, t = 1000 / 1.5 =
            // 666.
            this.t = measuredWidth > 1.0f ? (int) (((float) width) / (0.5d + Math.floor((double) measuredWidth))) : (int) (((float) width) / 1.5f);
            this.u = height;
            this.v = width;
            this.w = height;
        }
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (view != getChildAt(0)) {
            layoutParams.leftMargin = DisplayUtils.dpToPx(this.r / 2, view.getContext());
        }
        if (view != getChildAt(getChildCount() - 1)) {
            layoutParams.rightMargin = DisplayUtils.dpToPx(this.r / 2, view.getContext());
        }
        // Width is bounded by t; height is inset by q (4dp in pixels) on each side.
        view.measure(RecyclerView.LayoutManager.getChildMeasureSpec(width, getWidthMode(), 0, this.t, canScrollHorizontally()), RecyclerView.LayoutManager.getChildMeasureSpec(height, getHeightMode(), this.q, height - (this.q * 2), canScrollVertically()));
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager, androidx.recyclerview.widget.RecyclerView.LayoutManager
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        CarouselLayoutManager.a_2 listener = this.s;
        if (listener != null) {
            // Runs after every completed layout pass.
            listener.a();
        }
    }
}
