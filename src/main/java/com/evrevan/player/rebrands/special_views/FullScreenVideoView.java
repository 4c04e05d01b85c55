/*
 * Plays video like VideoView but changes onMeasure. VideoView measures as usual, and then the two
 * measure-spec values passed in by the parent are set as the measured dimension.
 */
package com.evrevan.player.rebrands.special_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FullScreenVideoView extends VideoView {

    public FullScreenVideoView(Context context) {
        super(context);

    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The normal measurement still runs, though its result is replaced by the next call.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // take the whole space given by the parent
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);

    }

}
