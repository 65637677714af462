/*
 * Shows an inflated layout as a window added straight to the activity's WindowManager rather than
 * through a Dialog. The constructor inflates the content and hands it to onViewCreated. On the
 * first show the content is wrapped in a frame, either from custom_dlg or a bare FrameLayout. Each
 * show then builds dimmed, centred window params and lets onBeforeShow adjust them before adding
 * the window. hide removes the window and fires the close listener. Releasing the back key calls
 * onBackPressed, which hides by default, and show and hide both lock on syncRoot.
 */
package ru.almeto.components.lib.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import ru.almeto.common.components.R;
import ru.almeto.components.lib.OnEventListener;

public class CustomDialog implements View.OnKeyListener
{
	/**
	 * Root view added to the window manager, built on the first show and reused afterwards.
	 */
	private View dlg;
	private Object syncRoot;

	protected Activity activity;
	private View dlgView;

	/**
	 * Guards against adding the window twice or removing it when it is not attached.
	 */
	private boolean isShown = false;
	private int lID = -1;
	
	private OnEventListener onCloseListener;
	private boolean customStyle;

	public CustomDialog(Activity Activity, int layout_ID) {
		this(Activity, layout_ID, false);
	}

	public CustomDialog(Activity Activity, int layout_ID, boolean custom_style)
	{
		syncRoot = new Object();

		this.activity = Activity;
		customStyle = custom_style;

		LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.lID = layout_ID;
		dlgView = inflater.inflate(lID, null);
		// Called during construction, so a subclass override runs before the subclass's own
		// constructor body and field initializers.
		onViewCreated(dlgView);
	}

	//region Listeners

	public void setOnCloseListener(OnEventListener listener)
	{
		this.onCloseListener = listener;
	}

	//endregion

	//region public


	public void hide()
	{
		synchronized(syncRoot)
		{
			if(!isShown || dlg == null)
				return;

			final WindowManager wm = (WindowManager) this.activity.getSystemService(Context.WINDOW_SERVICE);
			// Removal is synchronous, so isShown is accurate as soon as it is cleared.
			wm.removeViewImmediate(dlg);
			isShown = false;
			
			// Fires on every hide, whether from the back key, a subclass or an outside caller.
			if(onCloseListener != null)
				onCloseListener.onEvent();
		}
	}
	
	public boolean isDlgShown() {
		return isShown;
	}

	public void show()
	{
		synchronized(syncRoot)
		{
			if(isShown)
				return;
			
	    	// The content view is added to a frame only once, because adding a view that already
	    	// has a parent throws.
	    	if(dlg == null)
	    	{
				//Обертка для диалога
				final FrameLayout frame;
	    		if(!customStyle)
				{
					LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					dlg = inflater.inflate(R.layout.custom_dlg, null);
					frame = dlg.findViewById(R.id.cd_fl_Dialog);
				}
				else
				{
					frame = new FrameLayout(activity);
					dlg = frame;
				}

				frame.setMeasureAllChildren(true);
				frame.addView(dlgView);
	    	}

			final WindowManager wm = this.activity.getWindowManager();

			final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
			params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
			// Darkens whatever is behind the window by 70 percent.
			params.dimAmount = 0.7f;
			params.width = WindowManager.LayoutParams.WRAP_CONTENT;
			params.height = WindowManager.LayoutParams.WRAP_CONTENT;
			params.format = PixelFormat.TRANSLUCENT;
			params.gravity = Gravity.CENTER;
			
			onBeforeShow(params);
			
			// For a finishing activity nothing is added and isShown stays false, so a later show
			// tries again.
			if(activity.isFinishing())
				return;
			
			// The listener is attached before the window is added so that back key events reach
			// onKey.
			dlg.setOnKeyListener(this);			
			wm.addView(dlg, params);
			dlg.setFocusableInTouchMode(true);
			isShown = true;
	    	onAfterShow();
		}
	}
	//endregion
	
	//region protected	
	protected void onViewCreated(View dlgView) {
		// Override
	}
	
	protected void onAfterShow() {
		// Override
	}
	
	protected void onBeforeShow(WindowManager.LayoutParams lParams) {
		// Override
	}
	
	protected void onBackPressed() {
		hide();
	}	
	//endregion
	
	//region Listeners

	@Override 
	public boolean onKey(View v, int keyCode, KeyEvent event)
	{
		// Only a back key release runs onBackPressed and returns false; every other event,
		// including the back key press, returns true and is consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
		{
			onBackPressed();
			return false;
		}
		return true;
	}
	//endregion
}
