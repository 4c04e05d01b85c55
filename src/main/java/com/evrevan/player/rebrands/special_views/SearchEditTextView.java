/*
 * An EditText that calls KeyboardUtil.showKeyboard when it gains focus and
 * KeyboardUtil.hideKeyboard when it loses focus, and passes each text change to an optional
 * SearchListener one second later. All three constructors store the Context and call
 * initListeners, so both listeners are attached however the view is created.
 */
package com.evrevan.player.rebrands.special_views;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import app.guide.KeyboardUtil;

public class SearchEditTextView extends EditText {
    /**
     * Kept so the focus listener can hand it to KeyboardUtil.
     */
    public final Context context;
    /**
     * Optional, and read only when each delayed callback runs rather than when it is posted. A
     * listener set or cleared within that second is the one that takes effect.
     */
    public SearchListener searchListener;

    public SearchEditTextView(Context context) {
        super(context);
        this.context = context;
        initListeners();
    }

    public final void initListeners() {
        this.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    KeyboardUtil.showKeyboard(context, view);
                } else {
                    KeyboardUtil.hideKeyboard(context, view);
                }
            }

        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Notifies the listener one second after the text changed
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (searchListener != null) {
                            searchListener.onTextChanged(s);
                        }
                    }
                }, 1000);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public interface SearchListener {
        void onTextChanged(CharSequence text);
    }


    /**
     * This is the constructor used when the view is inflated from XML, so it also wires the
     * listeners.
     */
    public SearchEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initListeners();
    }

    public SearchEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initListeners();
    }
}
