/*
 * Drives a card carousel, the MyTargetActivity host and two native ad views through real
 * Robolectric measure and layout passes, then checks pixel bounds and the order of callbacks. Box
 * and Cta report fixed preferred sizes, so each expected number depends only on the parent's own
 * arithmetic. measureLayout measures at an exact width and at most 1000 px tall, then lays the
 * view out at origin so child bounds read relative to its top-left corner. The activity test
 * raises the application's targetSdkVersion and puts it back in a finally block, so a failing
 * assertion cannot leave it at 35.
 */
package com.my.target

import ad.data.AdContent
import ad.data.ShoppableAd
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Insets
import android.view.MenuItem
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.my.target.common.MyTargetActivity
import com.my.target.nativeads.views.IconAdView
import com.my.target.nativeads.views.MediaAdView
import com.my.target.nativeads.views.NativeAdView
import com.my.target.nativeads.views.NativeBannerAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Card carousel (layout manager + presenter), MyTargetActivity, native ad views' measure and layout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TargetViewsTest {
    /**
     * A getter, not a stored value: each access reads the current application from
     * RuntimeEnvironment.
     */
    private val ctx: Context get() = RuntimeEnvironment.getApplication()

    /**
     * resolveSize returns the spec size under EXACTLY, the preferred w or h under UNSPECIFIED, and
     * the smaller of the two under AT_MOST, so a Box keeps its size wherever the parent leaves
     * room.
     */
    private class Box(c: Context, val w: Int, val h: Int) : TextView(c) {
        override fun onMeasure(ws: Int, hs: Int) = setMeasuredDimension(resolveSize(w, ws), resolveSize(h, hs))
    }
    /**
     * Its preferred height is 0, so under AT_MOST or UNSPECIFIED it measures 0 tall; any non-zero
     * height it ends up with, such as 40 in the native ad test, must come from an EXACTLY spec set
     * by the parent.
     */
    private class Cta(c: Context, val w: Int) : Button(c) {
        override fun onMeasure(ws: Int, hs: Int) = setMeasuredDimension(resolveSize(w, ws), resolveSize(0, hs))
    }
    /**
     * An empty LinearLayout measures to these minimums under a non-exact spec, which the tests use
     * as fixed-size header, icon, text and media slots.
     */
    private fun <T : View> T.min(w: Int, h: Int) = apply { minimumWidth = w; minimumHeight = h }
    /**
     * Left, top, right, bottom, the same order as the expected lists in the assertions.
     */
    private fun View.bounds() = listOf(left, top, right, bottom)
    private fun ViewGroup.measureLayout(width: Int): Int {
        // The AT_MOST 1000 height leaves the view free to pick its own height, which is what the
        // tests compare.
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST))
        layout(0, 0, measuredWidth, measuredHeight)
        return measuredHeight
    }

    @Test fun carouselLayoutManagerAndPresenter() {
        // A fully set-up activity gives the RecyclerView a window once it becomes the content
        // view.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rv = RecyclerView(activity)
        val lm = CarouselLayoutManager(activity)
        var layouts = 0
        lm.setOnLayoutCompletedListener { layouts++ }
        // The check on card 1's left edge expects 16 px between cards, so 16 dp equals 16 px at
        // this test's density; the 4 dp height inset likewise becomes 8 px in total.
        lm.setCardSpacing(16)
        rv.layoutManager = lm
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 6
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            // Every card prefers 300 x 100 px; the layout manager overrides both sizes, as the
            // next assertions show.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(Box(parent.context, 300, 100)) {}
        }
        activity.setContentView(rv)
        rv.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 200)
        // 1000 / 300 = 3.33 cards: each card gets 1000 / 3.5 = 285 px, height inset by 4 dp on each side
        assertEquals(285, rv.getChildAt(0).width)
        assertEquals(200 - 8, rv.getChildAt(0).height)
        assertTrue(layouts > 0)
        // Card 0 spans 0..285 and each later card starts 285 + 16 further on: card 2 spans
        // 602..887 and fits inside 1000, card 3 spans 903..1188 and is cut off.
        assertTrue(lm.isCompletelyVisible(lm.findViewByPosition(2)!!))
        assertFalse(lm.isCompletelyVisible(lm.findViewByPosition(3)!!))
        // half of the 16 dp spacing on each side of a card: 8 + 8 px between cards 0 and 1
        assertEquals(285 + 16, lm.findViewByPosition(1)!!.left)

        val scrolled = mutableListOf<Int>()
        // isCompletelyVisible asks the real layout manager, so the presenter sees the visibility
        // just computed: cards 0 to 2 visible, card 3 not.
        val container = object : CarouselContainer {
            var presenter: CarouselContainer.Listener? = null
            override fun setListener(l: CarouselContainer.Listener) { presenter = l }
            override fun isCompletelyVisible(position: Int) = lm.findViewByPosition(position)?.let(lm::isCompletelyVisible) ?: false
            override fun scrollToCard(position: Int) { scrolled += position }
        }
        val cards = List(4) { ShoppableAd.create("card$it", 0L) }
        val events = mutableListOf<String>()
        // The presenter hands itself to the container through setListener, which is how the test
        // gets hold of it on the next line.
        DefaultCarouselPresenter.create(container, cards, object : CarouselPresenter.Listener {
            override fun onCardShown(content: AdContent) { events += "shown " + (content as ShoppableAd).label }
            override fun onCardClicked(content: AdContent, index: Int) { events += "click " + (content as ShoppableAd).label + " $index" }
            override fun onCardSeen(content: AdContent) { events += "seen " + (content as ShoppableAd).label }
        })
        val presenter = container.presenter!!
        // Showing the same card twice yields one "shown card0" event.
        presenter.onCardShown(cards[0]); presenter.onCardShown(cards[0])
        // Card 1 is fully visible, so the click reaches the listener with the passed index 7; card
        // 3 is cut off, so the presenter scrolls to it instead, giving scrolled = [3] and no click
        // event.
        presenter.onCardClicked(cards[1], true, 1, 7)
        presenter.onCardClicked(cards[3], true, 3, 8)
        // The duplicate 0 is reported once, 9 and -1 lie outside the four cards and produce no
        // event, so only card0 and card2 are seen.
        presenter.onCardsVisible(intArrayOf(0, 0, 9, -1, 2))
        assertEquals(listOf("shown card0", "click card1 7", "seen card0", "seen card2"), events)
        assertEquals(listOf(3), scrolled)
        // Scrolling to the last card and redoing the pass brings card 5 into view for the
        // right-edge check.
        rv.scrollToPosition(5)
        rv.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 200)
        // only the last card has no right margin, so it ends at the edge
        assertEquals(1000, lm.findViewByPosition(5)!!.right)
    }

    /**
     * Records every call by name; create also keeps the FrameLayout the activity hands over, so
     * the test can read the margins applied to it later.
     */
    private class Controller : MyTargetActivity.ActivityController {
        val calls = mutableListOf<String>()
        var content: FrameLayout? = null
        override fun attach(activity: MyTargetActivity) { calls += "attach" }
        override fun create(activity: MyTargetActivity, intent: Intent, owner: FrameLayout) { calls += "create"; content = owner }
        override fun start() { calls += "start" }
        override fun resume() { calls += "resume" }
        override fun pause() { calls += "pause" }
        override fun stop() { calls += "stop" }
        override fun destroy() { calls += "destroy" }
        override fun handleBackPressed() = false.also { calls += "back" }
        override fun handleOptionsItemSelected(item: MenuItem) = true.also { calls += "option" }
    }

    @Test fun myTargetActivityHostsItsController() {
        // With no controller handed over, the activity finishes itself during create.
        assertTrue(Robolectric.buildActivity(MyTargetActivity::class.java, Intent()).create().get().isFinishing)

        val controller = Controller()
        // A static handoff slot; the next assertion expects the activity to clear it once taken,
        // so a later activity cannot pick up the same controller.
        MyTargetActivity.pendingController = controller
        val built = Robolectric.buildActivity(MyTargetActivity::class.java, Intent()).setup()
        val activity = built.get()
        assertNull(MyTargetActivity.pendingController)
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        built.pause().stop().destroy()
        // attach is expected only after resume, and back appears because onBackPressed was
        // forwarded; the controller answered false, and the assertion before shows the activity
        // still not finishing.
        assertEquals(listOf("create", "start", "resume", "attach", "back", "pause", "stop", "destroy"), controller.calls)
        assertNull(activity.insetsLayout) // the app targets API 34: the system does not draw it edge to edge

        // At target 35 the activity builds an insetsLayout, which the rest of this block checks.
        ctx.applicationInfo.targetSdkVersion = 35
        try {
            val edge = Controller()
            MyTargetActivity.pendingController = edge
            val layout = Robolectric.buildActivity(MyTargetActivity::class.java, Intent()).setup().get().insetsLayout
            // System bars take 24 px at the top and 48 px at the bottom: the top bar's height
            // takes the top inset and the controller's content gets both as margins.
            layout.dispatchApplyWindowInsets(WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(0, 24, 0, 48)).build())
            assertEquals(24, (layout.topBar.layoutParams as FrameLayout.LayoutParams).height)
            val contentLp = edge.content!!.layoutParams as FrameLayout.LayoutParams
            assertEquals(listOf(24, 48), listOf(contentLp.topMargin, contentLp.bottomMargin))
        } finally {
            ctx.applicationInfo.targetSdkVersion = 34
        }
    }

    @Test fun nativeAdViewMeasuresAndLaysOut() {
        val v = object : NativeAdView(ctx) {}
        v.margin = 8; v.iconSize = 48; v.iconSpacing = 8; v.ctaButtonHeight = 40
        v.headerLayout = LinearLayout(ctx).min(100, 20)
        v.iconView = IconAdView(ctx).min(48, 48)
        v.textLayout = LinearLayout(ctx).min(150, 60)
        v.mediaAdView = MediaAdView(ctx).min(0, 180)
        v.ctaButtonView = Cta(ctx, 80)
        v.descriptionTextView = Box(ctx, 200, 30)
        v.disclaimerTextView = Box(ctx, 300, 20)
        // Worked through: header 20 plus margin 8 puts the icon/text row at 28; the row is 60 tall
        // (text), ending at 88; media starts 8 lower at 96 and runs 180 to 276; the 40 px CTA row
        // spans 276..316; the disclaimer starts 8 lower at 324 and ends at 344.
        assertEquals(344, v.measureLayout(320))
        // The 48 px icon is centred on the 60 px text row's midline 58, giving 34..82.
        assertEquals(listOf(0, 34, 48, 82), v.iconView.bounds())
        // The text starts at 56, after the 48 px icon and 8 px iconSpacing.
        assertEquals(listOf(56, 28, 206, 88), v.textLayout.bounds())
        assertEquals(listOf(0, 96, 320, 276), v.mediaAdView.bounds())
        // The 30 px description is centred on the CTA row's midline 296, giving 281..311, while
        // the 80 px CTA sits against the right edge at 240..320.
        assertEquals(listOf(0, 281, 200, 311), v.descriptionTextView.bounds())
        assertEquals(listOf(240, 276, 320, 316), v.ctaButtonView.bounds())
        assertEquals(listOf(0, 324, 300, 344), v.disclaimerTextView.bounds())
    }

    @Test fun nativeBannerAdViewMeasuresAndLaysOut() {
        val v = object : NativeBannerAdView(ctx) {}
        v.margin = 8; v.iconSize = 48; v.ctaButtonHeight = 30; v.headerSpacing = 4
        v.headerLayout = LinearLayout(ctx).min(100, 20)
        v.iconView = IconAdView(ctx).min(48, 48)
        v.textLayout = LinearLayout(ctx).min(150, 40)
        v.ctaButtonView = Cta(ctx, 80)
        // The 48 px icon is the tallest item in its row, and the view ends at the icon's bottom,
        // 76.
        assertEquals(76, v.measureLayout(320))
        assertEquals(listOf(0, 28, 48, 76), v.iconView.bounds())
        // The 30 px CTA and the 40 px text are both centred on the icon's midline 52: CTA 37..67,
        // text 32..72.
        assertEquals(listOf(240, 37, 320, 67), v.ctaButtonView.bounds())
        assertEquals(listOf(56, 32, 206, 72), v.textLayout.bounds())
        v.minHeight = 40; v.requestLayout() // header + half the row's slack (29) is below it: the row starts 40 below the top
        // The row moves down by 12 (28 to 40) and the whole view grows by the same 12 (76 to 88).
        assertEquals(88, v.measureLayout(320))
        assertEquals(listOf(0, 40, 48, 88), v.iconView.bounds())
    }
}
