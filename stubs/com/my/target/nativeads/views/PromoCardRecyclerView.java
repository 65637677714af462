// Stand-in for the myTarget SDK's promo-card carousel of a native ad: a RecyclerView laid out by the
// card carousel layout manager (com.my.target.CarouselLayoutManager).
package com.my.target.nativeads.views;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.my.target.CarouselLayoutManager;

public class PromoCardRecyclerView extends RecyclerView {
    public PromoCardRecyclerView(Context context) {
        super(context);
        setLayoutManager(new CarouselLayoutManager(context));
    }
}
