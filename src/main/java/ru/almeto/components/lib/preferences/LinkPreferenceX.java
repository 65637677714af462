/*
 * The androidx Preference counterpart of the link row. Tapping it opens the link with ACTION_VIEW,
 * then tries the web address if that fails, and finally shows a Snackbar with the exception's
 * message. The addresses come from the linkX and webLinkX attributes or from the setters.
 * onBindViewHolder keeps the row's itemView as the Snackbar anchor, so errors that occur before
 * the first bind are silent.
 */
package ru.almeto.components.lib.preferences;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.google.android.material.snackbar.Snackbar;

import ru.almeto.common.components.R;

public class LinkPreferenceX extends Preference implements Preference.OnPreferenceClickListener {

    /**
     * The first target on click. It may be null, and that case is handled the same way as a
     * missing handler.
     */
    private String   link;
    private String   webUrl;
    /**
     * The itemView from the latest bind. It is replaced on every rebind, so the Snackbar anchors
     * to whichever row view was bound last.
     */
    private View     preferenceView;

    public LinkPreferenceX(Context context) {
        super(context);
        initialize(null);
    }

    public LinkPreferenceX(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs);
    }

    public LinkPreferenceX(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(attrs);
    }

    public LinkPreferenceX(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(attrs);
    }

    /**
     * Reads both addresses from the theme-resolved styleable only when attributes exist; the
     * one-argument constructor passes null. It then installs this object as the click listener.
     */
    private void initialize(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.LinkPreferenceX, 0, 0);
            link = a.getString(R.styleable.LinkPreferenceX_linkX);
            webUrl = a.getString(R.styleable.LinkPreferenceX_webLinkX);
            a.recycle();
        }
        setOnPreferenceClickListener(this);
    }

    /**
     * Uses getLocalizedMessage when it is non-null, otherwise getMessage. If no view has been
     * bound, or both messages are null, no Snackbar is shown.
     */
    private void showError(Exception ex)
    {
        String message;
        if (ex.getLocalizedMessage() != null)
            message = ex.getLocalizedMessage();
        else
            message = ex.getMessage();
        if (preferenceView != null && message != null)
            Snackbar.make(preferenceView, message, Snackbar.LENGTH_SHORT).show();
    }

    public String getLink() {
        return link;
    }

    public String getWebUrl() {
        return webUrl;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        preferenceView = holder.itemView;
        super.onBindViewHolder(holder);
    }

    public boolean onPreferenceClick(Preference preference) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            // The new-task flag is required for startActivity when the preference's context is not
            // an Activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setData(Uri.parse(link));
            getContext().startActivity(i);
        }
        catch(ActivityNotFoundException | NullPointerException ex) {
            // A missing link (null) cannot be parsed and falls back to the web address too
            if (TextUtils.isEmpty(webUrl))
                showError(ex);
            else {
                // Fall back to the web address when no app handles the link
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setData(Uri.parse(webUrl));
                    getContext().startActivity(i);
                } catch(Exception err) {
                    showError(err);
                }
            }

        }
        // Returning true marks the click as consumed whether or not any activity started.
        return true;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

}
