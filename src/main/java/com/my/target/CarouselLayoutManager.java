package com.my.target;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad.data.DisplayUtils;

public class CarouselLayoutManager extends LinearLayoutManager {
    public final int verticalInset;
    public int cardSpacing;
    public int cardWidth;
    public OnLayoutCompletedListener onLayoutCompletedListener;
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int cardHeight = 0;

    public interface OnLayoutCompletedListener {
        void onLayoutCompleted();
    }

    public CarouselLayoutManager(Context context) {
        // Horizontal orientation, not reversed.
        super(context, HORIZONTAL, false);
        this.verticalInset = DisplayUtils.get(context).toPx(4);
    }

    public void setCardSpacing(int spacing) {
        this.cardSpacing = spacing;
    }

    public void setOnLayoutCompletedListener(OnLayoutCompletedListener listener) {
        this.onLayoutCompletedListener = listener;
    }

    /**
     * True when the view's adapter position lies between the first and last completely visible
     * positions, inclusive.
     */
    public boolean isCompletelyVisible(View view) {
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
        if (height != this.lastHeight || width != this.lastWidth || this.cardWidth <= 0 || this.cardHeight <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(getHeight(), View.MeasureSpec.AT_MOST));
            float measuredWidth = ((float) getWidth()) / ((float) view.getMeasuredWidth());
            // Example: width 1000 and a child measuring 300 give ratio 3.33, floor 3, plus 0.5 =
            // 3.5, so cardWidth = 285. If the child is at least as wide as the layout, cardWidth = 1000 / 1.5 =
            // 666.
            this.cardWidth = measuredWidth > 1.0f ? (int) (((float) width) / (0.5d + Math.floor(measuredWidth))) : (int) (((float) width) / 1.5f);
            this.cardHeight = height;
            this.lastWidth = width;
            this.lastHeight = height;
        }
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (view != getChildAt(0)) {
            layoutParams.leftMargin = DisplayUtils.dpToPx(this.cardSpacing / 2, view.getContext());
        }
        if (getPosition(view) != getItemCount() - 1) {
            layoutParams.rightMargin = DisplayUtils.dpToPx(this.cardSpacing / 2, view.getContext());
        }
        // Width is bounded by cardWidth; height is inset by verticalInset (4dp in pixels) on each side.
        view.measure(RecyclerView.LayoutManager.getChildMeasureSpec(width, getWidthMode(), 0, this.cardWidth, canScrollHorizontally()), RecyclerView.LayoutManager.getChildMeasureSpec(height, getHeightMode(), this.verticalInset, height - (this.verticalInset * 2), canScrollVertically()));
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager, androidx.recyclerview.widget.RecyclerView.LayoutManager
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        OnLayoutCompletedListener listener = this.onLayoutCompletedListener;
        if (listener != null) {
            // Runs after every completed layout pass.
            listener.onLayoutCompleted();
        }
    }
}
