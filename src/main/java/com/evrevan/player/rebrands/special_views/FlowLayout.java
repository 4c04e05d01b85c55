/*
 * Arranges its children as tiles in a preset pattern chosen by layoutType, sizing them itself
 * rather than using their own layout params. onMeasure overwrites each child's layout-param width
 * and height from the view size, padding, spacing and per-line counts, then measures the child.
 * The counts come from getLineCountForLayout for type 4 and from getLineCountForOrientation for
 * the other types. onLayout reads the measured sizes and places tiles left to right, wrapping when
 * a tile would pass the right padding. Type 4 puts one large tile in a left column with the rest
 * stacked beside it; the other types fill a top row and a bottom row.
 */
package com.evrevan.player.rebrands.special_views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.mytv4.online.rebrands.R;

public class FlowLayout extends ViewGroup {
    /**
     * Spacings are in pixels. layoutType stays 0 until setCurrentLayoutType runs, and 0 gives zero
     * line counts.
     */
    public int horizontalSpacing, verticalSpacing, layoutType;

    @Override
    @SuppressLint("LongLogTag")
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Under EXACTLY this is the parent's size, under AT_MOST the smaller of 100 and the limit,
        // and with no constraint 100 pixels. All tile sizes derive from these values.
        int width = resolveSize(100, widthMeasureSpec);
        int height = resolveSize(100, heightMeasureSpec);
        int lineHeight = 0;
        int xpos = getPaddingLeft();
        int ypos = getPaddingTop();
        int childWidthSpec;
        int childHeightSpec;
        int biggestWidth = 0;
        // width of the first column (layout type 4) or height of the first row (other types)
        int firstLineSize = 0;
        // Type 4: the first child forms a left column and the remaining children share a right
        // column.
        if (layoutType == 4) {
            int firstLineCount = getLineCountForLayout(1);
            int secondLineCount = getLineCountForLayout(2);
            Log.d("flow1233_count_line1", firstLineCount + " - " + secondLineCount);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    if (i < firstLineCount) {
                        if (firstLineCount == 1) {
                            // With width 1050, 1050 * 2 / 3.5 = 600. The lone left tile gets 600
                            // minus both horizontal paddings and one spacing, while firstLineSize
                            // keeps the full 600 for the right column.
                            child.getLayoutParams().width = (int) (width * 2 / 3.5 - getPaddingLeft() - getPaddingRight() - horizontalSpacing);
                            child.getLayoutParams().height = height - getPaddingTop() * 2 - verticalSpacing * 2;
                            firstLineSize = (int) (width * 2 / 3.5);
                        } else {
                            child.getLayoutParams().width = (int) (width * 2 / 3.5 - getPaddingLeft() - getPaddingRight() - horizontalSpacing);
                            child.getLayoutParams().height = height / 2 - getPaddingTop() * 2 - verticalSpacing * 2;
                            firstLineSize = (int) (width * 2 / 3.5);
                        }
                    } else {
                        // Right-column tiles take the width left over after firstLineSize.
                        // getLineCountForLayout gives 2 here, so each one gets about half the
                        // height.
                        if (secondLineCount == 1) {
                            child.getLayoutParams().width = width - firstLineSize - getPaddingLeft() - getPaddingRight() - horizontalSpacing;
                            child.getLayoutParams().height = height - getPaddingTop() * 2 - verticalSpacing * 2;
                        } else {
                            child.getLayoutParams().width = width - firstLineSize - getPaddingLeft() - getPaddingRight() - horizontalSpacing;
                            child.getLayoutParams().height = height / 2 - getPaddingTop() * 2 - verticalSpacing * 2;
                        }
                    }
                    // Padding 0 is passed because padding was already subtracted above. A
                    // non-negative size yields an EXACTLY spec, so the measured size normally
                    // equals the value just set.
                    childWidthSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width);
                    childHeightSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height);
                    child.measure(childWidthSpec, childHeightSpec);
                    int w = child.getMeasuredWidth();
                    int h = child.getMeasuredHeight();
                    Log.d("flow1233_childHeight", w + " - " + h);
                    Log.d("flow1233_childHeight_tota11l", getPaddingRight() + xpos + w + "");
                    lineHeight = Math.max(h, lineHeight);
                    biggestWidth = Math.max(w, biggestWidth);
                    // A tile that would cross the right padding moves to the right of the widest
                    // tile so far, and down by half the tallest height plus spacing. This is how
                    // the right-column tiles stack beside the tall left tile.
                    if (xpos + w + getPaddingRight() > width) {
                        xpos = getPaddingLeft() + biggestWidth;
                        ypos += lineHeight / 2 + verticalSpacing;
                        lineHeight = h;
                    }
                    xpos += w + horizontalSpacing;
                }
            }
        } else {
            // For types 1, 2, 3 and 5 the two counts are the top and bottom row sizes. Any other
            // type gives 0 and 0, so every child falls into the else branch and only its height is
            // forced to the full height.
            int firstLineCount = getLineCountForOrientation(1);
            int secondLineCount = getLineCountForOrientation(2);
            Log.d("flow1233_count_line1", firstLineCount + " - " + secondLineCount);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    if (i < firstLineCount) {
                        if (firstLineCount == 1) {
                            child.getLayoutParams().width = width - getPaddingLeft() - getPaddingRight() - horizontalSpacing;
                            // A single top tile spans the width and takes 2/3.5 of the height. For
                            // example, height 700 gives firstLineSize 400 and leaves 300 for the
                            // bottom row.
                            child.getLayoutParams().height = (int) (height * 2 / 3.5 - getPaddingTop() * 2 - verticalSpacing * 2);
                            firstLineSize = (int) (height * 2 / 3.5);
                        } else {
                            // Several top tiles split the width evenly. The row gets the full
                            // height when there is no bottom row (type 1) and half of it otherwise
                            // (type 2).
                            child.getLayoutParams().width = width / firstLineCount - getPaddingLeft() - getPaddingRight() - horizontalSpacing;
                            if (secondLineCount == 0) {
                                child.getLayoutParams().height = height - getPaddingTop() * 2 - verticalSpacing * 2;
                                firstLineSize = height;
                            } else {
                                child.getLayoutParams().height = height / 2 - getPaddingTop() * 2 - verticalSpacing * 2;
                                firstLineSize = height / 2;
                            }
                        }
                    } else {
                        // With no bottom row, children past the first line keep their width and
                        // are given the full height.
                        if (secondLineCount == 0) {
                            child.getLayoutParams().height = height - getPaddingTop() * 2 - verticalSpacing * 2;
                        } else if (secondLineCount == 1) {
                            child.getLayoutParams().width = width - getPaddingLeft() - getPaddingRight() - horizontalSpacing;
                            child.getLayoutParams().height = height - firstLineSize - getPaddingTop() * 2 - verticalSpacing * 2;
                        } else {
                            // Bottom tiles split the width by their count and share the height
                            // left after firstLineSize; for example, type 3 gives three tiles of
                            // width / 3 each.
                            child.getLayoutParams().width = width / secondLineCount - getPaddingLeft() - getPaddingRight() - horizontalSpacing;
                            child.getLayoutParams().height = height - firstLineSize - getPaddingTop() * 2 - verticalSpacing * 2;
                        }
                    }
                    childWidthSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width);
                    childHeightSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height);
                    child.measure(childWidthSpec, childHeightSpec);
                    int w = child.getMeasuredWidth();
                    int h = child.getMeasuredHeight();
                    Log.d("flow1233_childHeight", w + " - " + h);
                    Log.d("flow1233_childHeight_tota11l", getPaddingRight() + xpos + w + "");
                    // lineHeight is the tallest tile of the current row.
                    lineHeight = Math.max(h, lineHeight);
                    // A tile that would cross the right padding starts a new row at the left
                    // padding, one row height plus spacing lower, and lineHeight restarts from
                    // this tile.
                    if (xpos + w + getPaddingRight() > width) {
                        xpos = getPaddingLeft();
                        ypos += lineHeight + verticalSpacing;
                        lineHeight = h;
                    }
                    xpos += w + horizontalSpacing;
                }
            }
        }
        // Height is the top of the last row plus its tallest tile and the bottom padding, clamped
        // by the parent's height spec. Width is the size resolved at the start.
        int finalHeight = ypos + lineHeight + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(finalHeight, heightMeasureSpec));
    }

    public final int getLineCountForLayout(int line) {
        if (layoutType == 4) {
            if (line == 1) {
                return 1;
            } else {
                return 2;
            }
        }
        return 0;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Placement repeats the wrapping arithmetic of onMeasure using the measured sizes, with
        // the width taken from the bounds given to this view.
        int width = r - l;
        int xpos = getPaddingLeft();
        int ypos = getPaddingTop();
        int childHeight = 0;
        int biggestWidth = 0;
        if (layoutType == 4) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = this.getChildAt(i);
                if (child.getVisibility() == GONE)
                    continue;
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                childHeight = Math.max(h, childHeight);
                biggestWidth = Math.max(w, biggestWidth);
                // Trace for tiles A (left), B and C: A sits at the left padding and B fits beside
                // it. C overflows, so it moves to the left padding plus the widest width plus
                // spacing, and down by half the tallest height plus vertical spacing.
                if (xpos + w + getPaddingRight() > width) {
                    xpos = getPaddingLeft() + biggestWidth + horizontalSpacing;
                    ypos += childHeight / 2 + verticalSpacing;
                    childHeight = h;
                }
                child.layout(xpos, ypos, xpos + w, ypos + h);

                xpos += w + horizontalSpacing;
            }
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                View child = this.getChildAt(i);
                if (child.getVisibility() == GONE)
                    continue;

                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                childHeight = Math.max(h, childHeight);
                // A new row starts at the left padding, below the tallest tile of the row just
                // finished.
                if (xpos + w + getPaddingRight() > width) {
                    xpos = getPaddingLeft();
                    ypos += childHeight + verticalSpacing;
                    childHeight = h;
                }
                child.layout(xpos, ypos, xpos + w, ypos + h);
                xpos += w + horizontalSpacing;
            }
        }

    }

    /**
     * A new layout type changes sizes, so measure and layout are redone.
     */
    public void setCurrentLayoutType(int layoutType) {
        this.layoutType = layoutType;
        requestLayout();
        invalidate();
    }

    /**
     * Reads both spacings as pixel sizes from dimension resources. The one- and three-argument
     * constructors call it; the two-argument one delegates to the three-argument one.
     */
    public final void loadSpacingDimens() {
        horizontalSpacing = getResources().getDimensionPixelSize(R.dimen.dimen05ca);
        verticalSpacing = getResources().getDimensionPixelSize(R.dimen.dimen05cb);
    }

    public FlowLayout(Context context) {
        super(context);
        loadSpacingDimens();
    }

    public FlowLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FlowLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        loadSpacingDimens();
    }

    /*
     * number of children in the first line (orientation 1)
     * and in the second line (orientation 2) for the current layout type
     */
    public final int getLineCountForOrientation(int orientation) {
        if (layoutType == 1) {
            if (orientation == 1) {
                return 2;
            } else {
                return 0;
            }
        } else if (layoutType == 2) {
            // Type 2 is two tiles in each row.
            return 2;
        } else if (layoutType == 3) {
            if (orientation == 1) {
                return 1;
            } else {
                return 3;
            }
        } else if (layoutType == 5) {
            if (orientation == 1) {
                return 1;
            } else {
                return 2;
            }
        }
        return 0;
    }
}
