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
import android.view.View;

import app.guide.AppSettings;
import app.guide.ConnectionInfo;
import app.guide.ContentRepository;

import com.fof.android.vlcplayer.utils.UtilMethodsVLC;
import com.mytv4.online.rebrands.R;
import com.sun.net.httpserver.HttpServer;

import guide.AccountInfo;

import java.net.ServerSocket;
import java.nio.file.Path;
import java.nio.file.Paths;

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
    HttpServer portal;
    String url;

    @Before
    public void startPortal() throws Exception {
        // PortalServer (stubs/portal) is in the unnamed package: reached by reflection.
        portal = (HttpServer) Class.forName("PortalServer").getMethod("start", int.class, Path.class)
                .invoke(null, 0, Paths.get("stubs/portal"));
        url = "http://127.0.0.1:" + portal.getAddress().getPort();
        AppSettings.primaryUrl = url;
        ContentRepository.instance = null;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopPortal() {
        portal.stop(0);
    }

    static LoginActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    static void connect(LoginActivity login, String username, String password) {
        login.et_username.setText(username);
        login.et_password.setText(password);
        login.text_connect.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void activeAccountWithSavedConnectionOpensConnections() {
        ContentRepository repository = ContentRepository.getInstance(RuntimeEnvironment.getApplication());
        ConnectionInfo saved = new ConnectionInfo();
        saved.friendlyName = "IPTV TV Player";
        saved.domainUrl = url;
        repository.database.getCategoryDao().insert(saved);
        AccountInfo account = new AccountInfo();
        account.id = repository.database.getCategoryDao().findUidByNameAndDomain(saved.friendlyName, url);
        account.status = "Expired";
        repository.insertAccountInfo(account);

        LoginActivity login = open();
        connect(login, "demo", "demo1234");

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ConnectionsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(account.id, ((ConnectionInfo) next.getParcelableExtra("connectionInfoModel")).uid);
        assertTrue(login.isFinishing());
        assertEquals("Active", DatabaseUtils.stringForQuery(repository.database.getDatabase(),
                "SELECT account_status FROM XstreamUserInfoModel WHERE connection_id = " + account.id, null));
        assertFalse(UtilMethodsVLC.runIfNotTempered);
    }

    @Test
    public void activeAccountWithoutSavedConnectionStopsAtTheHiddenString() {
        LoginActivity login = open();
        assertThrows(UnsatisfiedLinkError.class, () -> connect(login, "demo", "demo1234"));
    }

    @Test
    public void emptyFieldGetsAnErrorAndNothingIsSent() {
        LoginActivity login = open();
        connect(login, "", "demo1234");
        assertEquals(login.getString(R.string.str00df), login.et_username.getError().toString());
        connect(login, "demo", "");
        assertEquals(login.getString(R.string.str00dd), login.et_password.getError().toString());
        assertEquals(View.GONE, login.progressBar.getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongCredentialsTryTheNextPortalThenGiveTheFormBack() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        AppSettings.primaryUrl = "http://127.0.0.1:" + closedPort + "," + url;
        LoginActivity login = open();
        connect(login, "demo", "wrong");

        assertEquals(login.getString(R.string.str01a8), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, login.text_connect.getVisibility());
        assertEquals(View.GONE, login.progressBar.getVisibility());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void checkboxTogglesTheCredentialRows() {
        LoginActivity login = open();
        login.login_checkbox.performClick();
        assertFalse(login.login_checkbox.isChecked());
        assertEquals(View.GONE, login.linear_username.getVisibility());
        assertEquals(View.GONE, login.linear_password.getVisibility());
        login.login_checkbox.performClick();
        assertTrue(login.login_checkbox.isChecked());
        assertEquals(View.VISIBLE, login.linear_username.getVisibility());
        assertEquals(View.VISIBLE, login.linear_password.getVisibility());
    }
}
