/*
 * Checks the launcher and the boot broadcast under Robolectric. Two tests write a remote
 * configuration file, or name a missing one, through the ConfigStore.SETTING system property. They
 * then build StartActivity and check the AppSettings fields it fills, the screen it starts and the
 * toast it shows. Two tests send the boot-completed broadcast through the boot helper, with and
 * without the auto_start preference. The @After method clears the property, so no test inherits
 * another's configuration path.
 */
package com.evrevan.player.rebrands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.guide.AppSettings;
import app.guide.ConfigStore;

import com.evrevan.player.rebrands.screens.LoginActivity;
import com.evrevan.player.rebrands.screens.MainActivity;
import com.evrevan.player.rebrands.screens.StartActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearSetting() {
        // The property is a JVM-wide setting, so it is cleared after each test; otherwise a later
        // test would read the previous test's file.
        System.clearProperty(ConfigStore.SETTING);
    }

    @Test
    public void loadedConfigurationIsKeptAndOpensLogin() throws Exception {
        File config = folder.newFile("remote.properties");
        // Each key lands in one AppSettings field, as the next two assertions pin: p0 to
        // primaryUrl, version_code 7 to versionCode, force_update to forceUpdate and update_link
        // to updateLink.
        Files.write(config.toPath(), ("p0=http://127.0.0.1:9\nWA0=wa\nSite0=site\nversion_code=7\n"
                + "force_update=true\nupdate_link=link\n").getBytes("UTF-8"));
        // The launcher reads its configuration from the file named by this property, so the
        // property must be set before the activity is built.
        System.setProperty(ConfigStore.SETTING, config.getPath());
        StartActivity launcher = Robolectric.buildActivity(StartActivity.class).setup().get();

        assertEquals("http://127.0.0.1:9", AppSettings.primaryUrl);
        assertEquals("wa|site|7|true|link", AppSettings.whatsAppUrl + "|" + AppSettings.siteUrl + "|"
                + AppSettings.versionCode + "|" + AppSettings.forceUpdate + "|" + AppSettings.updateLink);
        // A loaded configuration leads on to LoginActivity and finishes the launcher, so it does
        // not stay in the back stack.
        assertEquals(LoginActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void missingConfigurationLeavesTheLauncher() {
        // This file never exists, which stands for a configuration that cannot be fetched.
        System.setProperty(ConfigStore.SETTING, folder.getRoot() + "/missing.properties");
        StartActivity launcher = Robolectric.buildActivity(StartActivity.class).setup().get();

        // A failed load leaves the user on the launcher with this toast: nothing is started and
        // the launcher does not finish.
        assertEquals("No Internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(launcher.isFinishing());
    }

    @Test
    public void bootWithAutoStartOpensTheLiveScreen() {
        // commit writes the preference synchronously, so the flag is already stored when the
        // broadcast is handled.
        AppContainer.getInstance().getPrefs().editor.putBoolean("auto_start", true).commit();
        Intent started = boot();

        assertEquals("Auto Starting: IPTV TV Player", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // FLAG_ACTIVITY_NEW_TASK is required because the start comes from a broadcast receiver
        // rather than an activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void bootWithoutAutoStartDoesNothing() {
        // Without the auto_start preference, the broadcast starts no activity and shows no toast.
        assertNull(boot());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Sends ACTION_BOOT_COMPLETED to the application and idles the main looper so registered
     * receivers run. It returns the next activity started from the application context, or null if
     * none was started.
     */
    static Intent boot() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }
}
