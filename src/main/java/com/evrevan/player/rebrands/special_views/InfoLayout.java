/*
 * Frame that inflates a layout holding a title and a summary TextView and fills both with fixed
 * texts from TextConstants; every constructor does this.
 */
package com.evrevan.player.rebrands.special_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mytv4.online.rebrands.R;

import app.guide.TextConstants;

public class InfoLayout extends FrameLayout {
	public TextView titleView, summaryView;
	public InfoLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	public InfoLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}
	
	public InfoLayout(Context context) {
		super(context);
		initViews(context);
	}
	
	public void initViews(Context context){
		LayoutInflater inf = LayoutInflater.from(context);
		// Attaching to this frame makes the two TextViews available to findViewById.
		inf.inflate(R.layout.layout0085, this, true);
		titleView = (TextView)findViewById(R.id.id0323);
		summaryView = (TextView)findViewById(R.id.id032b);
		titleView.setText(TextConstants.TEXT_TITLE);
		summaryView.setText(TextConstants.SUMMARY);
	}

}
