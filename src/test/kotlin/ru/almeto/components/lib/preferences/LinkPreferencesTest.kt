/*
 * Checks the two link preferences under Robolectric. A click opens the link attribute when an
 * activity resolves it and otherwise falls back to the web link; with no link set, the web link is
 * opened directly. LinkPreference is driven through onPreferenceClick and LinkPreferenceX through
 * performClick.
 */
package ru.almeto.components.lib.preferences

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.almeto.common.components.R
import ru.almeto.components.lib.themedActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LinkPreferencesTest {
    @Test
    fun linkPreferencesOpenTheLinkOrFallBackToTheWebUrl() {
        val act = themedActivity()
        val old = LinkPreference(act, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.link, "market://details?id=a").addAttribute(R.attr.webLink, "https://example.com/a").build())
        // Activities are not checked for resolution yet, so the market link is started as it is.
        old.onPreferenceClick(old)
        assertEquals("market://details?id=a", shadowOf(act).nextStartedActivity.dataString)

        val web = "https://example.com/x"
        // From here intents must resolve, and only the web URL has a resolving activity, so
        // LinkPreferenceX's market link fails and the web URL is started.
        shadowOf(act.application).checkActivities(true)
        shadowOf(act.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        LinkPreferenceX(act, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.linkX, "market://details?id=x").addAttribute(R.attr.webLinkX, web).build()).performClick()
        assertEquals(web, shadowOf(act).nextStartedActivity.dataString)

        // Without a link both open the web address.
        LinkPreferenceX(act, Robolectric.buildAttributeSet().addAttribute(R.attr.webLinkX, web).build()).performClick()
        assertEquals(web, shadowOf(act).nextStartedActivity.dataString)
        val webOnly = LinkPreference(act, Robolectric.buildAttributeSet().addAttribute(R.attr.webLink, web).build())
        webOnly.onPreferenceClick(webOnly)
        assertEquals(web, shadowOf(act).nextStartedActivity.dataString)
    }
}
