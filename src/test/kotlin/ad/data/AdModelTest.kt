/*
 * Robolectric tests over the ad data classes and the tracking built on them: label rules, copies
 * between model types, a priority request queue, a visibility tracker stepped by onScroll times,
 * and the viewability tracker together with the OMID root-view processor. shownView gives the
 * tracking tests a laid-out, shown view inside a real activity. EventDispatcher.sent is a shared
 * list of dispatched items, so each tracking test clears it before asserting what was sent and in
 * which order.
 */
package ad.data

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.FrameLayout
import com.iab.omid.library.corpmailru.adsession.AdSession
import com.iab.omid.library.corpmailru.b.AdSessionRegistry
import com.iab.omid.library.corpmailru.c.RootViewsProcessor
import com.iab.omid.library.corpmailru.c.ViewProcessor
import com.my.target.StatTrackerHost
import com.my.target.StatTracker
import com.my.target.ViewabilityUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import response.CachedResponse

/** The ad data model, and visibility/viewability tracking over it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdModelTest {

    @Test fun adDataModel() {
        // The label starts as "Visit" and becomes "Install" once the ad type is "store". An
        // explicitly set empty call-to-action then wins over both.
        val ad = ShoppableAd.create("label", 1L)
        assertEquals("Visit", ad.callToActionLabel)
        ad.setAdType("store")
        assertEquals("Install", ad.callToActionLabel)
        ad.setCallToAction("")
        assertEquals("", ad.callToActionLabel)

        ad.setTitle("t"); ad.setRating(4.5f); ad.setLayout(DisplayMode.EXTENDED)
        // copyOf must carry title, type, rating and layout into the copy unchanged.
        val copy = AdDuplicate.copyOf(ad)
        assertEquals(listOf("t", "store", 4.5f, DisplayMode.EXTENDED), listOf(copy.title, copy.adType, copy.rating, copy.layout))

        // Text from a placement, once one is set, takes over from the CTA text set directly on the
        // video.
        val video = object : VideoAdBase() {}
        video.setCtaText("base")
        assertEquals("base", video.getCtaText())
        video.setPlacement(Placement.create("cta", "Buy now", "label", null, null, null))
        assertEquals("Buy now", video.getCtaText())

        val banner = CompanionBanner.create()
        banner.setUserAgent("ua"); banner.setHtmlResource("<p>"); banner.setDescription("d")
        // An item added under key 2 on the banner must show up under the same key in the
        // PlacementInfo built from it. The copy reports EXTENDED layout although none was set on
        // the banner.
        banner.registry.add(2, ViewableItem("show", "u", 50, 1f))
        val info = PlacementInfo.createFrom(banner)
        assertEquals(listOf("ua", "<p>", "d", DisplayMode.EXTENDED), listOf(info.userAgent, info.title2, info.description, info.layout))
        assertEquals(1, info.registry.getPointStats(2).items.size)

        val configurable = ConfigurableAd.create()
        // Auto-load reads false while an AdSlot is set, even after setAutoLoad(true), and reads
        // true again once the slot is cleared.
        configurable.setAutoLoad(true)
        configurable.setAdSlot(AdSlot())
        assertFalse(configurable.isAutoLoad)
        configurable.setAdSlot(null)
        assertTrue(configurable.isAutoLoad)

        val placement = AdPlacement.create("p", "banner")
        val mrc = MrcStat.create("u", 0.5f, 50, true, 1)
        // findTrackers filters by type, so only the MrcStat matches "mrcStat" and the plain
        // ViewableItem does not. copyBanners gives null when no banners were added.
        placement.addTracker(mrc)
        placement.addTracker(ViewableItem("show", "u", 50, 0f))
        assertEquals(listOf(mrc), placement.findTrackers("mrcStat"))
        assertNull(placement.copyBanners())

        val cache = CacheSettings.create(1, "p")
        val response = CachedResponse()
        // Keys are matched ignoring case, so "SLOT-A" finds the entry stored under "slot-a"; an
        // unknown key gives null.
        cache.responses["slot-a"] = response
        assertSame(response, cache.findResponse("SLOT-A"))
        assertNull(cache.findResponse("other"))
    }

    /**
     * Higher priority leaves first, so b (5) comes before a and c (both 3). The tied pair keeps
     * its enqueue order, and the empty queue then dequeues null.
     */
    @Test fun requestQueueKeepsPriorityOrderFifoOnTies() {
        class Req(val p: Int) : QueuedRequest { override fun getPriority() = p }
        val queue = RequestQueue.create()
        val (a, b, c) = listOf(Req(3), Req(5), Req(3))
        listOf(a, b, c).forEach(queue::enqueue)
        assertEquals(listOf(b, a, c, null), List(4) { queue.dequeue() })
        assertFalse(queue.hasPending())
    }

    /**
     * A 200×100 child view in an activity whose root is measured and laid out at 480×800 by hand,
     * so visibility and root-view lookups see a real, shown hierarchy.
     */
    private fun shownView(): View {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(view, FrameLayout.LayoutParams(200, 100)) })
        view.rootView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        view.rootView.layout(0, 0, 480, 800)
        return view
    }

    @Test fun visibilityTrackerFiresPointAndDurationStats() {
        val registry = AdRegistry.create(DefaultSettings.DEFAULT)
        val early = ViewableItem("show", "u1", 50, 0f)
        val late = ViewableItem("late", "u2", 50, 5f)
        val mrc = MrcStat.create("u3", 0.5f, 50, true, 2)
        listOf(late, early, mrc).forEach { registry.add(2, it) }
        val tracker = VisibilityTracker.fromConfig(registry)
        EventDispatcher.sent.clear()

        tracker.onScroll(0f, 10f) // no view: duration stats restart
        // -1 is what mrc holds after the restart caused by ticking with no view.
        assertEquals(-1f, mrc.value)
        val view = shownView()
        assertEquals(100.0, ViewabilityUtils.getVisiblePercent(view), 0.01)
        tracker.setView(view)
        // First visible tick at 1: early is sent at once, while mrc's value moves to 1 but mrc is
        // not sent yet.
        tracker.onScroll(1f, 10f)
        assertEquals(listOf<Any>(early), EventDispatcher.sent)
        assertEquals(1f, mrc.value)
        // By 3.5 mrc is due and is sent after early.
        tracker.onScroll(3.5f, 10f)
        assertEquals(listOf<Any>(early, mrc), EventDispatcher.sent)
        view.visibility = View.INVISIBLE
        tracker.onScroll(6f, 10f) // the late stat is due while hidden: judged and dropped
        assertEquals(2, EventDispatcher.sent.size)
        // The late stat was dropped rather than kept, so both queues end empty.
        assertTrue(tracker.primaryQueue.items.isEmpty() && tracker.secondaryQueue.items.isEmpty())
    }

    /**
     * One onRender sends render and then impression, and afterwards the tracker asks its host to
     * remove it.
     */
    @Test fun viewabilityStatTrackerAndOmidProcessor() {
        val view = shownView()
        val removed = mutableListOf<StatTracker>()
        val host = object : StatTrackerHost {
            override fun a(): ViewabilityUtils.a_2? = null
            override fun remove(item: StatTracker) { removed += item }
        }
        val render = ViewableItem("render", "r", 0, 0f)
        val impression = ViewableItem("impression", "i", 0, 0f)
        EventDispatcher.sent.clear()
        val tracker = ViewabilityStatTracker.create(host, ItemQueue.create(arrayListOf(render), 2), ItemQueue.create(arrayListOf(impression), 2))
        tracker.onRender(view)
        assertEquals(listOf<Any>(render, impression), EventDispatcher.sent)
        assertEquals(listOf<StatTracker>(tracker), removed)

        val sessions = AdSessionRegistry.getInstance()
        val detached = View(view.context)
        // Three sessions: the shown view, its root, which resolves to the same root and is kept
        // once, and a detached view, which is skipped as not shown.
        listOf(view, view.rootView, detached).forEach { sessions.add(AdSession(it)) }
        val delegate = object : ViewProcessor {
            override fun getState(v: View) = JSONObject()
            override fun visitChildren(v: View, state: JSONObject, cb: ViewProcessor.ChildVisitor, z: Boolean) {}
        }
        val seen = mutableListOf<Pair<View, ViewProcessor>>()
        val processor = RootViewsProcessor(delegate)
        // The view argument plays no part: each root goes to the callback paired with the
        // delegate, not with the processor itself.
        processor.visitChildren(view, JSONObject(), { root, p, _ -> seen += root to p }, false)
        assertEquals(listOf(view.rootView to delegate), seen)
        // The exact string pins both the key names and their order in the zero rectangle.
        assertEquals("{\"x\":0,\"y\":0,\"width\":0,\"height\":0}", processor.getState(view).toString())
    }
}
