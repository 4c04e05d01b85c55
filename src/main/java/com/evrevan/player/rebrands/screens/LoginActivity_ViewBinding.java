/*
 * Fills LoginActivity's view fields from the inflated layout by id and checks each view's class;
 * Utils.findRequiredViewAsType throws if a view is missing or has another type.
 * LoginActivity.onCreate calls ButterKnife.bind right after setContentView, so these fields are
 * set before any listener is attached.
 */
package com.evrevan.player.rebrands.screens;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mytv4.online.rebrands.R;

import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        // iv_back, login_checkbox, text_connect, text_clear_data and text_exit_app use the same
        // ids as the cases in LoginActivity.onClick, which is how their clicks are told apart.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.id0168, "field 'iv_back'", ImageView.class);
        target.et_friendly_name = Utils.findRequiredViewAsType(source, R.id.id00f0, "field 'et_friendly_name'", EditText.class);
        target.et_portal_url = Utils.findRequiredViewAsType(source, R.id.id00f3, "field 'et_portal_url'", EditText.class);
        target.login_checkbox = Utils.findRequiredViewAsType(source, R.id.id01fb, "field 'login_checkbox'", CheckBox.class);
        target.linear_username = Utils.findRequiredViewAsType(source, R.id.id01aa, "field 'linear_username'", LinearLayout.class);
        target.et_username = Utils.findRequiredViewAsType(source, R.id.id00f7, "field 'et_username'", EditText.class);
        target.linear_password = Utils.findRequiredViewAsType(source, R.id.id01a4, "field 'linear_password'", LinearLayout.class);
        target.et_password = Utils.findRequiredViewAsType(source, R.id.id00f2, "field 'et_password'", EditText.class);
        target.linear_epg_mode = Utils.findRequiredViewAsType(source, R.id.id019e, "field 'linear_epg_mode'", LinearLayout.class);
        target.tv_epg_mode = Utils.findRequiredViewAsType(source, R.id.id0358, "field 'tv_epg_mode'", TextView.class);
        target.linear_epg_offset = Utils.findRequiredViewAsType(source, R.id.id019f, "field 'linear_epg_offset'", LinearLayout.class);
        target.tv_epg_offset = Utils.findRequiredViewAsType(source, R.id.id0359, "field 'tv_epg_offset'", TextView.class);
        target.linear_group_numbering = Utils.findRequiredViewAsType(source, R.id.id01a1, "field 'linear_group_numbering'", LinearLayout.class);
        target.tv_group_numbering = Utils.findRequiredViewAsType(source, R.id.id035c, "field 'tv_group_numbering'", TextView.class);
        // The connect button that onStarted hides and the failure paths show again.
        target.text_connect = Utils.findRequiredViewAsType(source, R.id.id0304, "field 'text_connect'", TextView.class);
        target.text_clear_data = Utils.findRequiredViewAsType(source, R.id.id0303, "field 'text_clear_data'", TextView.class);
        target.text_exit_app = Utils.findRequiredViewAsType(source, R.id.id0312, "field 'text_exit_app'", TextView.class);
        // The progress bar shown while a login request runs; the separate spinner is found
        // directly in onCreate.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.id0262, "field 'progressBar'", ProgressBar.class);
        target.text_version_name = Utils.findRequiredViewAsType(source, R.id.id0332, "field 'text_version_name'", TextView.class);
        target.text_version_code_back = Utils.findRequiredViewAsType(source, R.id.id0331, "field 'text_version_code_back'", LinearLayout.class);
    }

    // Bound views are not released
    @Override
    public void unbind() {
    }
}
