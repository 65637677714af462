package ru.almeto.components.lib

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** An AppCompat activity with a MaterialComponents theme, for the dialogs and preferences. */
fun themedActivity(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java)
    .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
    .setup().get()

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()
