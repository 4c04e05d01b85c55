/*
 * Drives LoginActivity against the portal HTTP server that the @Before method starts on a free
 * port. That server's address is also written into AppSettings.primaryUrl. Tests fill the username
 * and password fields and click connect through the connect helper, then check the started
 * activity, toasts, field errors and progress state. Some tests insert a ConnectionInfo or an
 * AccountInfo row first, through ContentRepository's database. The @Before step clears
 * ContentRepository.instance and makes AsyncTask work run on the calling thread, so each login
 * request finishes inside the click plus one looper idle.
 */
package com.evrevan.player.rebrands.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.guide.AppSettings;
import app.guide.ConnectionInfo;
import app.guide.ContentRepository;
import app.guide.OffsetAdapter;
import app.guide.PrefsManager;

import com.evrevan.player.rebrands.AppContainer;
import com.fof.android.vlcplayer.utils.UtilMethodsVLC;
import com.mytv4.online.rebrands.R;
import com.sun.net.httpserver.HttpServer;

import guide.AccountInfo;
import guide.SettingsFragment;

import java.net.ServerSocket;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * The portal server that answers login requests; it is stopped after each test.
     */
    HttpServer portal;
    String url;

    @Before
    public void startPortal() throws Exception {
        // PortalServer (stubs/portal) is in the unnamed package: reached by reflection.
        portal = (HttpServer) Class.forName("PortalServer").getMethod("start", int.class, Path.class)
                .invoke(null, 0, Paths.get("stubs/portal"));
        // Port 0 in start lets the system pick a free port, so the URL is built from the port
        // actually bound.
        url = "http://127.0.0.1:" + portal.getAddress().getPort();
        AppSettings.primaryUrl = url;
        // Clears the static repository so this test does not reuse the instance an earlier test
        // created.
        ContentRepository.instance = null;
        // Background AsyncTask work runs synchronously, so after connect returns the portal reply
        // has already been handled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopPortal() {
        portal.stop(0);
    }

    static LoginActivity open() {
        // setup runs create, start and resume; the idle then runs anything those steps posted to
        // the main looper.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    static void connect(LoginActivity login, String username, String password) {
        login.et_username.setText(username);
        login.et_password.setText(password);
        login.text_connect.performClick();
        // The idle delivers results posted back to the main thread by the login request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void activeAccountWithSavedConnectionOpensConnections() {
        ContentRepository repository = ContentRepository.getInstance(RuntimeEnvironment.getApplication());
        ConnectionInfo saved = new ConnectionInfo();
        saved.friendlyName = "IPTV TV Player";
        saved.domainUrl = url;
        // A saved connection with this friendly name and the portal URL lets the login find an
        // existing uid instead of taking the path tested in
        // activeAccountWithoutSavedConnectionStopsAtTheHiddenString.
        repository.database.getConnectionInfoDao().insert(saved);
        AccountInfo account = new AccountInfo();
        account.id = repository.database.getConnectionInfoDao().findUidByNameAndDomain(saved.friendlyName, url);
        // Stored as Expired so the Active check below proves the status was rewritten from the
        // portal reply.
        account.status = "Expired";
        repository.insertAccountInfo(account);

        LoginActivity login = open();
        connect(login, "demo", "demo1234");

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ConnectionsActivity.class.getName(), next.getComponent().getClassName());
        // The connection passed on is the saved row: its uid equals the id looked up by name and
        // domain above.
        assertEquals(account.id, ((ConnectionInfo) next.getParcelableExtra("connectionInfoModel")).uid);
        assertTrue(login.isFinishing());
        assertEquals("Active", DatabaseUtils.stringForQuery(repository.database.getDatabase(),
                "SELECT account_status FROM XstreamUserInfoModel WHERE connection_id = " + account.id, null));
        assertFalse(UtilMethodsVLC.runIfNotTempered);

        ConnectionsActivity connections = Robolectric.buildActivity(ConnectionsActivity.class, next).setup().get();
        // A DPAD_CENTER press is a down event followed by an up event; both are sent, as a remote
        // control would send them.
        connections.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        connections.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        Intent live = shadowOf(connections).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(account.id, ((ConnectionInfo) live.getParcelableExtra("connectionInfoModel")).uid);
    }

    @Test
    public void credentialsWithQueryCharactersLogIn() {
        ConnectionInfo saved = new ConnectionInfo();
        saved.friendlyName = "IPTV TV Player";
        saved.domainUrl = url;
        ContentRepository.getInstance(RuntimeEnvironment.getApplication()).database.getConnectionInfoDao().insert(saved);
        LoginActivity login = open();
        // The space, &, # and + in these credentials must be percent-encoded in a request URL, so
        // reaching ConnectionsActivity shows the request still reached the portal intact.
        connect(login, "tv fan", "p&ss #1+");
        assertEquals(ConnectionsActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void activeAccountWithoutSavedConnectionStopsAtTheHiddenString() {
        LoginActivity login = open();
        // With no saved connection the login takes a path that ends in UnsatisfiedLinkError, which
        // the JVM throws when a native method's library is not loaded; the test pins that this is
        // where the path stops.
        assertThrows(UnsatisfiedLinkError.class, () -> connect(login, "demo", "demo1234"));
    }

    @Test
    public void emptyFieldGetsAnErrorAndNothingIsSent() {
        LoginActivity login = open();
        connect(login, "", "demo1234");
        // An empty username sets the str00df error on its field; the second connect checks the
        // password field in the same way with str00dd.
        assertEquals(login.getString(R.string.str00df), login.et_username.getError().toString());
        connect(login, "demo", "");
        assertEquals(login.getString(R.string.str00dd), login.et_password.getError().toString());
        // The progress bar never appears and no toast is shown, so neither empty-field attempt
        // started a request.
        assertEquals(View.GONE, login.progressBar.getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Binds a free port and closes the socket on leaving the try block, giving a local URL that,
     * at the time of the call, no server listens on.
     */
    static String closedUrl() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        }
    }

    @Test
    public void wrongCredentialsTryTheNextPortalThenGiveTheFormBack() throws Exception {
        // primaryUrl holds a comma-separated list; the first entry refuses the connection, so
        // reaching the str01a8 toast shows the login moved on to the second entry, the portal.
        AppSettings.primaryUrl = closedUrl() + "," + url;
        LoginActivity login = open();
        connect(login, "demo", "wrong");

        assertEquals(login.getString(R.string.str01a8), ShadowToast.getTextOfLatestToast());
        // After the failure the form is usable again: the connect button is back and the progress
        // bar is hidden.
        assertEquals(View.VISIBLE, login.text_connect.getVisibility());
        assertEquals(View.GONE, login.progressBar.getVisibility());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void unreachablePortalShowsTheError() throws Exception {
        AppSettings.primaryUrl = closedUrl();
        LoginActivity login = open();
        connect(login, "demo", "demo1234");
        // Only checks that some message is shown for a refused connection, not its wording.
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
        assertEquals(View.VISIBLE, login.text_connect.getVisibility());
    }

    @Test
    public void checkboxTogglesTheCredentialRows() {
        LoginActivity login = open();
        // The check box starts checked, so the first click unchecks it and hides both credential
        // rows; the second click restores them.
        login.login_checkbox.performClick();
        assertFalse(login.login_checkbox.isChecked());
        assertEquals(View.GONE, login.linear_username.getVisibility());
        assertEquals(View.GONE, login.linear_password.getVisibility());
        login.login_checkbox.performClick();
        assertTrue(login.login_checkbox.isChecked());
        assertEquals(View.VISIBLE, login.linear_username.getVisibility());
        assertEquals(View.VISIBLE, login.linear_password.getVisibility());
    }

    @Test
    public void settingsPanelChoosesDefaultsAndResetsTheTimeShift() {
        LoginActivity login = open();
        // Clicking the view with id id0333 opens the settings panel: the container becomes visible
        // and currentFragment becomes a SettingsFragment.
        login.findViewById(R.id.id0333).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, login.fragmentContainer.getVisibility());
        SettingsFragment fragment = (SettingsFragment) login.currentFragment;
        PrefsManager prefs = AppContainer.getInstance().getPrefs();
        assertEquals("0", fragment.offsetText.getText().toString());
        fragment.offsetText.performClick();
        RecyclerView list = fragment.offsetPopup.getContentView().findViewById(R.id.recycler_popup);
        OffsetAdapter adapter = (OffsetAdapter) list.getAdapter();
        // 26 entries: offsets -12 to +12 at indexes 0 to 24, so index i holds i - 12, and Default
        // at index 25.
        assertEquals(26, adapter.getItemCount());
        assertEquals(Arrays.asList("-12", "0", "+12", "Default"), Arrays.asList(adapter.offsets.get(0),
                adapter.offsets.get(12), adapter.offsets.get(24), adapter.offsets.get(25)));
        // Index 14 is 14 - 12 = +2; choosing it updates the label, stores +2 as the time shift and
        // closes the popup.
        choose(adapter, 14);
        assertEquals("+2", fragment.offsetText.getText().toString());
        assertEquals("+2", prefs.getTimeShift());
        assertFalse(fragment.offsetPopup.isShowing());
        fragment.offsetText.performClick();
        choose((OffsetAdapter) ((RecyclerView) fragment.offsetPopup.getContentView()
                .findViewById(R.id.recycler_popup)).getAdapter(), 25);
        assertEquals("Default", fragment.offsetText.getText().toString());
        assertEquals("0", prefs.getTimeShift());
        // A stored -3 set directly through the editor shows that reset writes 0 both to the label
        // and to the preference.
        prefs.editor.putString("time_shift", "-3").commit();
        fragment.resetButton.performClick();
        assertEquals("0", fragment.offsetText.getText().toString());
        assertEquals("0", prefs.getTimeShift());
        // Back closes the settings panel by hiding its container.
        login.onBackPressed();
        assertEquals(View.GONE, login.fragmentContainer.getVisibility());
    }

    /**
     * Creates a holder with a throwaway FrameLayout parent, binds it to the given position and
     * clicks its text, so the click goes through the handler a row at that position gets.
     */
    private void choose(OffsetAdapter adapter, int position) {
        OffsetAdapter.ViewHolder holder = adapter.onCreateViewHolder(new android.widget.FrameLayout(adapter.context), 0);
        adapter.onBindViewHolder(holder, position);
        holder.text.performClick();
    }
}
