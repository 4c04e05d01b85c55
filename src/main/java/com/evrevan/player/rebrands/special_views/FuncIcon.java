/*
 * Compound view for a function tile made of an icon, a name and an optional badge, all inflated
 * from one layout. Gaining focus selects the container and shows the name. Losing focus deselects
 * it and hides the name unless alwaysShownName is set. setBtnEnabled turns focusability and that
 * focus handling on or off, changing the text color and dimming the icon.
 */
package com.evrevan.player.rebrands.special_views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mytv4.online.rebrands.R;

public class FuncIcon extends RelativeLayout implements View.OnFocusChangeListener{
	public RelativeLayout container = null;
	public ImageView iconView = null;
	public TextView nameView = null;
	public ImageView badgeView = null;
	
	public boolean alwaysShownName = false;
	
	public FuncIcon(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		initViews(context);
	}
	
	public FuncIcon(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
		
	}
	
	public FuncIcon(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public FuncIcon(Context context) {
		super(context);
		initViews(context);
	}
	
	/**
	 * Every constructor calls this. Inflating with attach set to true makes the icon, name and
	 * badge children of this view, which is why the lookups below find them.
	 */
	public void initViews(Context context){
		LayoutInflater inf = LayoutInflater.from(context);
		inf.inflate(R.layout.layout00d7, this, true);
		container = (RelativeLayout)findViewById(R.id.id01c9);
		iconView = (ImageView)findViewById(R.id.id01c8);
		nameView = (TextView)findViewById(R.id.id01cb);
		badgeView = (ImageView)findViewById(R.id.id01ca);
		// Focusable, so D-pad focus lands on the whole tile and drives onFocusChange.
		setFocusable(true);
		setOnFocusChangeListener(this);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus){
			container.setSelected(true);
			nameView.setVisibility(View.VISIBLE);
		}else{
			container.setSelected(false);
			// The name stays visible after focus leaves only when alwaysShownName is set.
			if(!alwaysShownName){
				nameView.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * set function icon
	 * @param icon
	 */
	public void setFuncIcon(Drawable icon){
		// A null icon leaves the current image in place.
		if(icon!=null){
			iconView.setImageDrawable(icon);
		}
	}
	
	/**
	 * set function name
	 * @param name
	 */
	public void setFuncName(String name){
		if(name != null){
			nameView.setText(name);
		}
	}
	
	public void setFuncContent(Drawable icon, String name, Drawable badge){
		if(icon != null){
			iconView.setImageDrawable(icon);
		}
		// An empty or null name keeps the current text. A null badge hides the badge view but
		// keeps its space.
		if(!TextUtils.isEmpty(name)){
			nameView.setText(name);
		}
		if(badge!=null){
			badgeView.setVisibility(View.VISIBLE);
			badgeView.setImageDrawable(badge);
		}else{
			badgeView.setVisibility(View.INVISIBLE);
		}
	}
	
	public void setAlwaysShownFuncName(boolean alwaysShow){
		alwaysShownName = alwaysShow;
		if(alwaysShownName){
			nameView.setVisibility(View.VISIBLE);
		}else{
			nameView.setVisibility(View.INVISIBLE);
		}
	}
	
	public void setBtnEnabled(boolean enabled) {
		setFocusable(enabled);
		setFocusableInTouchMode(enabled);
		// Enabling restores the listener, white text and full opacity. Disabling removes
		// focusability and the listener, switches the text color, and sets the icon to 30% alpha.
		if(enabled){
	        setOnFocusChangeListener(this);
	        nameView.setTextColor(getResources().getColor(com.fof.android.vlcplayer.R.color.white));
	        if(iconView != null)
		        iconView.setAlpha(1.0f);
		}else{
            setOnFocusChangeListener(null);
            nameView.setTextColor(getResources().getColor(R.color.color00a9));
            if(iconView != null)
		        iconView.setAlpha(0.3f);
		}
	}
}
