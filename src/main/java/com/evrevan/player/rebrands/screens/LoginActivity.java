/*
 * Runs the login screen: it checks the username and password fields, saves them to the
 * "autoSavePreferences" preferences, then sends a GET to player_api.php on the URLs in
 * PortalUrls.urls one at a time, starting at index 0. The shared connectCallback reads the
 * user_info block of each response. On an Active status it stores a new ConnectionInfo and
 * AccountInfo, or updates the existing account row, and opens the next screen. Otherwise it moves
 * portalIndex on to the next URL. portalIndex, username and password are fields shared by onClick
 * and the callback, so onClick sets them before the first request. onCreate binds views, restores
 * saved credentials, applies flavor-dependent footer and info styling, and starts
 * PortalLoaderTask.
 */
package com.evrevan.player.rebrands.screens;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.fof.android.vlcplayer.R;
import com.fof.android.vlcplayer.utils.UtilMethodsVLC;
import com.evrevan.player.rebrands.AppController;
import com.evrevan.player.rebrands.special_views.InfoLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import guide.AccountInfo;
import app.guide.ApiRequestTask;
import guide.BaseActivity;
import app.guide.ConnectionInfo;
import app.guide.ContentRepository;
import app.guide.StringUtils;
import guide.FlavorConfig;
import guide.AppConfig;
import androidx.fragment.app.FragmentTransaction;
import guide.LoginCheckListener;
import guide.PortalLoaderTask;
import app.guide.RequestPayload;
import guide.Session;
import guide.SettingsFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered in onCreate as the click listener for the connect, clear-data, exit, checkbox, EPG
 * rows, back and settings views; onClick picks the action by view id.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    public ImageView iv_back;
    public EditText et_friendly_name, et_portal_url, et_username, et_password;
    public TextView tv_epg_mode, tv_epg_offset, tv_group_numbering, text_connect, text_clear_data, text_exit_app, text_version_name;
    public CheckBox login_checkbox;
    public LinearLayout linear_username, linear_password, linear_epg_mode, linear_epg_offset, linear_group_numbering, text_version_code_back;
    public Context context;
    public ProgressBar progressBar, spinner;
    /**
     * Chooses the success path in onFinished: true opens ConnectionsActivity, false goes through
     * openNextScreen; it is set back to true whenever the portal list runs out.
     */
    public boolean canConnect = true;
    /**
     * Holds the last error text passed to onError, shown in a toast once no portal is left to try.
     */
    public String errorMessage = "";
    /**
     * Index into PortalUrls.urls of the portal being tried; each connect click resets it to 0 and
     * each failure raises it, so with three URLs requests go to index 0, then 1, then 2 before the
     * form comes back.
     */
    public int portalIndex = 0;
    /**
     * Read from the edit texts at connect time and reused, with password, for every retry against
     * the next portal.
     */
    public String username;
    public String password;
    public String customPortalUrl;
    public String epgMode;
    public String epgOffset;
    public String groupNumbering;
    /**
     * Loaded from autoSavePreferences in onCreate; an empty value means nothing was saved, so
     * hints are shown instead of prefilled text.
     */
    public String savedUsername;
    public String savedPassword;

    public FrameLayout fragmentContainer;
    public LinearLayout loginContainer;
    public Fragment currentFragment;
    /**
     * Set false in onCreate; it only decides whether a "Refreshing Data" toast is shown before
     * ConnectionsActivity opens.
     */
    public boolean isRefreshing;
    public TextView footerText;
    public TextView settingsButton;
    public InfoLayout infoLayout;
    /**
     * One instance serves the first request and every retry, so its status and loginSucceeded
     * fields carry their values from one request to the next.
     */
    public ApiRequestTask.Callback connectCallback = new ApiRequestTask.Callback() {
        public String status = "";
        public boolean loginSucceeded = false;

        @Override
        public void onStarted() {
            text_connect.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onError(String error) {
            // Stores the error, then tries the next portal; only when the list is used up is the
            // form shown again with this error as a toast.
            errorMessage = error;
            // Try next portal from list
            portalIndex++;
            // With a list of two URLs, portalIndex reaching 2 here takes the else branch and ends
            // the attempt.
            if (PortalUrls.urls != null && portalIndex < PortalUrls.urls.length) {
                // Same query format as the first request in onClick; Uri.encode percent-encodes
                // the credentials so characters such as & or spaces do not break the query string.
                String apiUrl = PortalUrls.urls[portalIndex] + "/player_api.php?username=" + Uri.encode(LoginActivity.this.username) + "&password=" + Uri.encode(LoginActivity.this.password);
                new ApiRequestTask(
                        LoginActivity.this.context,
                        ApiRequestTask.GET,
                        apiUrl,
                        null,
                        connectCallback
                ).execute();
            } else {
                // Restores the form: connect button back, both progress indicators hidden, focus
                // on the username field.
                canConnect = true;
                loginContainer.setVisibility(View.VISIBLE);
                text_connect.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                spinner.setVisibility(View.GONE);
                et_username.requestFocus();
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onResponse(String response) {
            // A null response is ignored here and leaves loginSucceeded unchanged.
            if (response != null) {
                try {
                    JSONObject apiMainObject = new JSONObject(response);
                    if (apiMainObject.has("user_info")) {
                        JSONObject userInfo = apiMainObject.getJSONObject("user_info");
                        // Parsing goes on only when user_info has a status key; each other field
                        // is copied into AccountInfo only if present.
                        if (userInfo.has("status")) {
                            AccountInfo userInfoModel = new AccountInfo();
                            if (userInfo.has("username")) {
                                userInfoModel.username = userInfo.getString("username");
                            }
                            // status is read only when it is a JSON string; otherwise it keeps its
                            // earlier value, which starts empty and so fails the Active test
                            // below.
                            if (userInfo.has("status") && userInfo.get("status") instanceof String) {
                                status = userInfo.getString("status");
                                userInfoModel.status = userInfo.getString("status");

                            }
                            // exp_date is first read as a long, which throws JSONException for a
                            // non-numeric string and skips the rest of parsing; a numeric string
                            // is then stored as text.
                            if (userInfo.has("exp_date") && userInfo.get("exp_date") instanceof String) {
                                userInfo.getLong("exp_date");

                                userInfoModel.expDate = userInfo.getString("exp_date");
                            }
                            // Any is_trial value other than "0", for example "1", is stored as
                            // "Yes".
                            if (userInfo.has("is_trial")) {
                                String isTrial = userInfo.getString("is_trial");
                                if (isTrial != null && isTrial.equalsIgnoreCase("0")) {
                                    userInfoModel.isTrial = "No";
                                } else {
                                    userInfoModel.isTrial = "Yes";
                                }
                            }
                            if (userInfo.has("active_cons")) {
                                userInfoModel.activeConnections = userInfo.getString("active_cons");
                            }
                            if (userInfo.has("created_at")) {
                                userInfoModel.createdAt = userInfo.getString("created_at");
                            }
                            if (userInfo.has("max_connections")) {
                                userInfoModel.maxConnections = userInfo.getString("max_connections");
                            }
                            // Output formats other than rtmp, in any letter case, are gathered
                            // into a local list; for ["m3u8","ts","RTMP"] the list ends as
                            // ["m3u8","ts"].
                            if (userInfo.has("allowed_output_formats") && userInfo.get("allowed_output_formats") instanceof JSONArray) {
                                ArrayList<String> list = new ArrayList<String>();
                                JSONArray jArray = userInfo.getJSONArray("allowed_output_formats");
                                for (int i = 0; i < jArray.length(); i++) {
                                    String outputFormat = (String) jArray.get(i);
                                    if (!outputFormat.equalsIgnoreCase("rtmp")) {
                                        list.add(outputFormat);

                                    }
                                }
                            }
                            // Only an "Active" status, in any letter case, counts as success; a
                            // status such as "Expired" leaves loginSucceeded false.
                            if (status.equalsIgnoreCase("Active")) {
                                // Login successful
                                loginSucceeded = true;
                                Session.expDate = userInfoModel.expDate;
                                // A null connectionInfo means no stored connection yet, so one is
                                // inserted first and its database uid becomes the account row's
                                // id.
                                if (connectionInfo == null) {
                                    // New login - save connection info
                                    saveConnectionInfo();
                                    // The lookup uses the same app name and portal URL that
                                    // saveConnectionInfo just wrote, so that call has to come
                                    // first.
                                    long playlistId = ContentRepository.getInstance(context).database.getConnectionInfoDao().findUidByNameAndDomain(context.getString(R.string.app_name), PortalUrls.urls[portalIndex]);
                                    userInfoModel.id = playlistId;
                                    connectionInfo.uid = playlistId;
                                    ContentRepository.getInstance(context).insertAccountInfo(userInfoModel);
                                } else {
                                    // Re-login - update account info of the existing connection
                                    ContentRepository.getInstance(context).updateAccountInfo(userInfoModel, connectionInfo.uid);
                                }

                            }
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged; loginSucceeded keeps its earlier value.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public HashMap<String, String> getParams() {
            // No extra parameters or body are sent: the credentials travel in the GET URL itself.
            return null;
        }

        @Override
        public RequestPayload getPayload() {
            return null;
        }

        @Override
        public void onFinished() {
            if (loginSucceeded) {
                // Tamper check on the app name length
                UtilMethodsVLC.runIfNotTempered = (context.getResources().getString(R.string.app_name).length() == 13) ? true : false;
                // canConnect starts true, so by default success opens ConnectionsActivity with the
                // saved connection; both inner branches pass the same extra and differ only in the
                // toast.
                if (canConnect) {
                    if (isRefreshing) {
                        Toast.makeText(getApplicationContext(), "Refreshing Data", Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(context, ConnectionsActivity.class);
                        intent.putExtra("connectionInfoModel", connectionInfo);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, ConnectionsActivity.class);
                        intent.putExtra("connectionInfoModel", connectionInfo);
                        startActivity(intent);
                    }
                } else {
                    openNextScreen();
                }
                // The login screen finishes after either success path, so pressing back on the
                // next screen does not return here.
                finish();
            } else {
                // Try next portal from list
                portalIndex++;
                // Same retry step as in onError, sharing portalIndex with it.
                if (PortalUrls.urls != null && portalIndex < PortalUrls.urls.length) {
                    String apiUrl = PortalUrls.urls[portalIndex] + "/player_api.php?username=" + Uri.encode(LoginActivity.this.username) + "&password=" + Uri.encode(LoginActivity.this.password);
                    new ApiRequestTask(
                            LoginActivity.this.context,
                            ApiRequestTask.GET,
                            apiUrl,
                            null,
                            connectCallback
                    ).execute();
                } else {
                    canConnect = true;
                    loginContainer.setVisibility(View.VISIBLE);
                    text_connect.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    spinner.setVisibility(View.GONE);
                    // Shown once the last portal has been tried without an Active status.
                    Toast.makeText(context, context.getString(com.mytv4.online.rebrands.R.string.str01a8), Toast.LENGTH_LONG).show();
                }
            }
        }

        @Override
        public void onCancelled() {

        }
    };
    public ConnectionInfo connectionInfo;

    /**
     * Builds a connection record from the portal at portalIndex and the values read at connect
     * time, inserts it, then keeps it in the connectionInfo field that onFinished passes to the
     * next screen; the friendly name is the app_name string, and type comes from the native S
     * applied to FlavorConfig.keySeed.
     */
    public final void saveConnectionInfo() {
        ConnectionInfo connectionInfo = new ConnectionInfo();
        connectionInfo.friendlyName = context.getString(R.string.app_name);
        connectionInfo.domainUrl = PortalUrls.urls[portalIndex];
        connectionInfo.username = username;
        connectionInfo.password = password;
        connectionInfo.type = S(FlavorConfig.keySeed);
        connectionInfo.epgMode = epgMode;
        connectionInfo.epgOffset = epgOffset;
        connectionInfo.groupChannelNumbering = groupNumbering;
        ContentRepository.getInstance(context).database.getConnectionInfoDao().insert(connectionInfo);
        // Assigned after the insert; its uid is filled in by onResponse from the DAO lookup.
        this.connectionInfo = connectionInfo;
    }


    /**
     * Builds the HomeActivity intent with the connection and a boolean extra whose key comes from
     * the native s method; the intent may be swapped for one back to this screen below.
     */
    public void openNextScreen() {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(s(), true);
        intent.putExtra("connectionInfoModel", connectionInfo);
        // A modified app name sends the user back to login once the stored limit is reached
        if (context.getResources().getString(R.string.app_name).length() != 13) {
            // With no "ri" stored the limit defaults to 0, so any counter of 0 or more triggers
            // the switch.
            if (AppController.getInstance().getPrefsHelper().getCounter() >= AppController.getInstance().getPrefsHelper().preferences.getInt("ri", 0)) {
                Toast.makeText(context, getString(com.mytv4.online.rebrands.R.string.str01b2), Toast.LENGTH_SHORT).show();
                // Replaces the whole intent, so the extras set above are not carried over.
                intent = new Intent(context, LoginActivity.class);
            }
        }
        startActivity(intent);


    }

    /**
     * Implemented in native code; here its result is used only as an intent extra key.
     */
    public native String s();

    @Override
    public void onBackPressed() {
        // Back first closes an open settings panel; only when none is shown does it finish every
        // activity in the task.
        if (fragmentContainer.getVisibility() == View.VISIBLE) {
            fragmentContainer.setVisibility(View.GONE);
        } else {
            finishAffinity();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back arrow hides the panel like onBackPressed, but otherwise finishes only this
            // activity, not the whole task.
            case com.mytv4.online.rebrands.R.id.id0168:
                if (fragmentContainer.getVisibility() == View.VISIBLE) {
                    fragmentContainer.setVisibility(View.GONE);
                } else {
                    finish();
                }
                break;
            case com.mytv4.online.rebrands.R.id.id0303:
                // clearApplicationUserData wipes this app's stored data, including the saved
                // credentials; any exception is caught, so the button then has no effect.
                try {
                    ((ActivityManager) Objects.requireNonNull(context.getSystemService(ACTIVITY_SERVICE))).clearApplicationUserData();
                } catch (Exception e) {
                }
                break;
            case com.mytv4.online.rebrands.R.id.id0312:
                ((Activity) context).finishAffinity();
                break;
            case com.mytv4.online.rebrands.R.id.id0333:
                // Shows the container and adds a SettingsFragment with an empty req_tag argument
                // into it; back handling later hides the container.
                fragmentContainer.setVisibility(View.VISIBLE);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Fragment fragment = new SettingsFragment();
                Bundle args = new Bundle();
                args.putString("req_tag", "");
                fragment.setArguments(args);
                // Tag the fragment with its class name
                this.currentFragment = fragment;
                ft.add(com.mytv4.online.rebrands.R.id.id010f, currentFragment, currentFragment.getClass().getName());
                ft.commit();
                break;

            case com.mytv4.online.rebrands.R.id.id0304:
                // Each connect click starts again from the first portal.
                portalIndex = 0;
                boolean isValid = true;
                // Only one error shows at a time: an empty username is reported before the
                // password is checked.
                if (StringUtils.textLength(et_username) <= 0) {
                    et_username.setError(context.getString(com.mytv4.online.rebrands.R.string.str00df));
                    isValid = false;
                } else if (StringUtils.textLength(et_password) <= 0) {
                    et_password.setError(context.getString(com.mytv4.online.rebrands.R.string.str00dd));
                    isValid = false;
                }
                if (isValid) {
                    String url = et_portal_url.getText().toString();
                    if (!url.contains("http://") && !url.contains("https://")) {
                        url = "http://" + url;
                    }
                    String friendlyName = et_friendly_name.getText().toString();
                    username = et_username.getText().toString();
                    password = et_password.getText().toString();
                    epgMode = tv_epg_mode.getText().toString();
                    epgOffset = tv_epg_offset.getText().toString();
                    groupNumbering = tv_group_numbering.getText().toString();

                    // Credentials are saved before the request, so they are restored on the next
                    // launch even if login fails.
                    SharedPreferences sharedPreferences = getSharedPreferences("autoSavePreferences", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("username", username);
                    editor.putString("password", password);

                    if ("NeutroFlavour".equalsIgnoreCase(FlavorConfig.customPortal)) {
                        editor.putString("custom_portal_url", customPortalUrl);
                    }

                    editor.apply();

                    // In this flavor the portal list becomes the single customPortalUrl, which is
                    // also the value saved above.
                    if ("NeutroFlavour".equalsIgnoreCase(FlavorConfig.customPortal)) {
                        AppConfig.portalUrl = customPortalUrl;
                        PortalUrls.urls = new String[1];
                        PortalUrls.urls[0] = AppConfig.portalUrl;
                    }

                    // A missing or empty list gets a toast instead of a request.
                    if (PortalUrls.urls != null && PortalUrls.urls.length > 0) {
                        String apiUrl = PortalUrls.urls[portalIndex] + "/player_api.php?username=" + Uri.encode(username) + "&password=" + Uri.encode(password);
                        new ApiRequestTask(
                                LoginActivity.this.context,
                                ApiRequestTask.GET,
                                apiUrl,
                                null,
                                connectCallback
                        ).execute();
                    } else {
                        Toast.makeText(context, "No Portals available to login", Toast.LENGTH_LONG).show();
                    }
                }
                break;

            case com.mytv4.online.rebrands.R.id.id01fb:

                // The click has already toggled the checkbox, so its new state decides: checked
                // shows the username and password rows, unchecked hides them.
                if (!login_checkbox.isChecked()) {
                    login_checkbox.setChecked(false);
                    linear_username.setVisibility(View.GONE);
                    linear_password.setVisibility(View.GONE);
                } else {
                    login_checkbox.setChecked(true);
                    linear_username.setVisibility(View.VISIBLE);
                    linear_password.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.mytv4.online.rebrands.R.layout.layout0027);
        context = LoginActivity.this;
        // Must run before the setOnClickListener calls below, since it fills text_connect and the
        // other bound fields.
        ButterKnife.bind(this);
        // These views are not part of the generated binding, so they are looked up directly.
        spinner = (ProgressBar) findViewById(com.mytv4.online.rebrands.R.id.id0265);
        settingsButton = (TextView) findViewById(com.mytv4.online.rebrands.R.id.id0333);
        fragmentContainer = (FrameLayout) findViewById(com.mytv4.online.rebrands.R.id.id010f);
        loginContainer = (LinearLayout) findViewById(com.mytv4.online.rebrands.R.id.id01f2);
        infoLayout = (InfoLayout) findViewById(com.mytv4.online.rebrands.R.id.id0161);
        footerText = (TextView) findViewById(com.mytv4.online.rebrands.R.id.id00cb);
        text_connect.setOnClickListener(this);
        text_clear_data.setOnClickListener(this);
        text_exit_app.setOnClickListener(this);
        login_checkbox.setOnClickListener(this);
        linear_epg_mode.setOnClickListener(this);
        linear_epg_offset.setOnClickListener(this);
        linear_group_numbering.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        SharedPreferences sharedPreferences = getSharedPreferences("autoSavePreferences", MODE_PRIVATE);
        savedUsername = sharedPreferences.getString("username", "");
        savedPassword = sharedPreferences.getString("password", "");
        sharedPreferences.getString("custom_portal_url", "");

        // A saved username prefills both fields; the password is restored only together with it.
        if (!savedUsername.equals("")) {
            et_username.setText(savedUsername);
            et_password.setText(savedPassword);
        } else {
            et_username.setHint("Enter Username");
            et_password.setHint("Enter Password");
        }

        login_checkbox.setOnCheckedChangeListener(new LoginCheckListener(this));

        if ("NeutroFlavour".equalsIgnoreCase(FlavorConfig.transparentVersionBar))
            text_version_code_back.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));

        et_username.requestFocus();

        text_version_name.setText("v4");
        // infoOnly comes first: it also hides the footer, while customPortal only shows the info
        // layout.
        if ("NeutroFlavour".equalsIgnoreCase(FlavorConfig.infoOnly)) {
            footerText.setVisibility(View.GONE);
            infoLayout.setVisibility(View.VISIBLE);
        } else if ("NeutroFlavour".equalsIgnoreCase(FlavorConfig.customPortal)) {
            infoLayout.setVisibility(View.VISIBLE);
        } else {
            infoLayout.setVisibility(View.GONE);
        }

        // An empty AppConfig.footerText keeps the layout's own footer text.
        if (!AppConfig.footerText.equalsIgnoreCase("")) {
            footerText.setText(AppConfig.footerText);
        }
        if ("NeutroFlavour".equalsIgnoreCase(FlavorConfig.lightFooter)) {
            footerText.setTextColor(getResources().getColor(R.color.white_opacity_seventy));
        }
        if ("NeutroFlavour".equalsIgnoreCase(FlavorConfig.softFooter)) {
            footerText.setTextColor(getResources().getColor(R.color.white_opacity_seventy));
        }
        // Checked last, so in the infoOnly flavor this colour overrides the footer colours set
        // just above.
        if ("NeutroFlavour".equalsIgnoreCase(FlavorConfig.infoOnly)) {
            footerText.setTextColor(getResources().getColor(com.mytv4.online.rebrands.R.color.color00c7));
        }

        isRefreshing = false;
        // Started once every view is set up and receives the activity itself.
        new PortalLoaderTask(LoginActivity.this).execute();
    }

    /**
     * Native; saveConnectionInfo uses it to get the connection type from FlavorConfig.keySeed.
     */
    public native String S(String value);
}
