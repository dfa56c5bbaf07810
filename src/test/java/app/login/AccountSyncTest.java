/*
 * Tests UserAccountManager.syncAccount against the stub AppServer in two rounds that share the
 * "DBCV" preferences: the first round creates a user id and stores it, and the second fetches that
 * user's flags into the preferences. The flags are set on AppServer's record between the two
 * rounds. waitFor polls the preferences because the results show up there after syncAccount
 * returns.
 */
package app.login;

import static com.bridalor.dgcv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AccountSyncTest {

    @Test
    public void syncGetsAUserIdThenStoresTheUsersFlags() throws Exception {
        AppServer.start();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("DBCV", Context.MODE_PRIVATE);

        // No id yet: GETUSERID makes one and the app keeps it.
        new UserAccountManager().syncAccount();
        waitFor(() -> !prefs.getString("user_create_unq_id", "").isEmpty());
        // The stored id must name a user that AppServer holds.
        AppServer.User user = AppServer.user(prefs.getString("user_create_unq_id", ""));
        assertNotNull(user);

        // With the id: userInfo answers the user's flags, which land in the preferences.
        user.prime = "2";
        // Server flags to trace: prime "2" becomes PRIME_LEVEL_SET 2, betaProgram 1 becomes true,
        // point 7 becomes POINT_SET 7, and ads 0 becomes APP_ADS false.
        user.betaProgram = 1;
        user.point = 7;
        user.ads = 0;
        new UserAccountManager().syncAccount();
        // POINT_SET is awaited, and the other keys are read only once it has reached 7.
        waitFor(() -> prefs.getInt("POINT_SET", 0) == 7);
        assertEquals(2, prefs.getInt("PRIME_LEVEL_SET", 0));
        assertTrue(prefs.getBoolean("BETA_PROGRAM_SET", false));
        assertFalse(prefs.getBoolean("APP_ADS", true));
        // The second sync keeps the same id instead of making a new one.
        assertEquals(user.id, prefs.getString("user_create_unq_id", ""));
    }
}
