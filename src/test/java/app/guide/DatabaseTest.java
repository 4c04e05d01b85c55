/*
 * Exercises the app's SQLite database under Robolectric. Each test resets the repository
 * singleton, gets a fresh repository and its database, and then calls the DAOs directly. One
 * helper inserts a connection and reads back its generated uid. Another closes the database and
 * reopens the same file, so the schema checks that run on open can be observed. The tests cover
 * schema validation on reopen, connection update timestamps and account updates, batched channel
 * and programme storage with their joined reads, replace-all for VOD and series, and
 * insert-if-absent for external players.
 */
package app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;

import com.evrevan.player.rebrands.neutro_databases.AppDatabase;
import com.evrevan.player.rebrands.neutro_databases.AppDatabase_Impl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import guide.AccountInfo;
import guide.DatabaseSettings;
import guide.SqliteOpenFactory;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /**
     * Robolectric's application context, used both to build the repository and to locate and
     * delete the database file.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private ContentRepository repository;
    private AppDatabase db;

    @Before
    public void setUp() {
        // Clearing the singleton makes getInstance build a new repository and database here rather
        // than return the one left by an earlier test.
        ContentRepository.instance = null;
        repository = ContentRepository.getInstance(context);
        // Tests must read this field rather than keep a local copy, because reopen replaces it.
        db = repository.database;
    }

    /**
     * Closes the current helper before anything else touches the file, then builds a new generated
     * implementation on the same database name. db is assigned before getDatabase runs, so when
     * the open fails the schema check, db still points at the new instance and the test can close
     * it afterwards.
     */
    private AppDatabase_Impl reopen() {
        db.openHelper.close();
        AppDatabase_Impl impl = new AppDatabase_Impl();
        impl.init(new DatabaseSettings(context, ContentRepository.DATABASE_NAME, new SqliteOpenFactory()));
        db = impl;
        // Forces the file to open, which is when the schema check runs; a mismatch surfaces here
        // as an exception.
        impl.getDatabase();
        return impl;
    }

    private long connection(String name, String type) {
        ConnectionInfo info = new ConnectionInfo();
        info.friendlyName = name;
        info.domainUrl = "http://portal";
        info.type = type;
        db.getConnectionInfoDao().insert(info);
        return db.getConnectionInfoDao().findUidByNameAndDomain(name, "http://portal");
    }

    @Test
    public void createsThenValidatesOnReopenAndRejectsChangedSchema() {
        assertSame(repository, ContentRepository.initialize(context));
        assertSame(db, AppDatabase.instance);
        // Forces the database to be created so the file-exists check that follows has something to
        // find.
        db.getDatabase();
        assertTrue(context.getDatabasePath(ContentRepository.DATABASE_NAME).exists());
        // Adds a column the declared schema lacks; the next reopen then rejects the table and
        // names it in the message.
        reopen().getDatabase().execSQL("ALTER TABLE ExternalPlayerModel ADD COLUMN extra TEXT");
        IllegalStateException e = assertThrows(IllegalStateException.class, this::reopen);
        assertTrue(e.getMessage().startsWith("Migration didn't properly handle ExternalPlayerModel"));
        // Closes the instance that failed to open and deletes the file, so the identity-hash case
        // starts from a freshly created, valid schema.
        db.openHelper.close();
        context.deleteDatabase(ContentRepository.DATABASE_NAME);
        // Overwrites the stored identity hash, so the following reopen fails because the stored
        // hash no longer matches.
        reopen().getDatabase().execSQL("UPDATE room_master_table SET identity_hash = 'other'");
        assertThrows(IllegalStateException.class, this::reopen);
    }

    @Test
    public void connectionsAndAccounts() {
        long first = connection("One", "xtream");
        long second = connection("Two", "m3u");
        // The uids are generated in insertion order, so the second connection gets the larger one.
        assertTrue(first > 0 && second > first);
        // A lookup with a domain that has no matching row returns 0 rather than throwing.
        assertEquals(0, db.getConnectionInfoDao().findUidByNameAndDomain("One", "http://other"));
        assertEquals(Arrays.asList("One"), names(db.getConnectionInfoDao().findByType("xtream")));
        // Each resetLiveTime call takes that connection out of findLiveNeedingUpdate's result. The
        // first connection comes back before its reset, the second after it, and null once both
        // are reset.
        assertEquals(first, db.getConnectionInfoDao().findLiveNeedingUpdate().uid);
        db.getConnectionInfoDao().resetLiveTime(first);
        assertEquals(second, db.getConnectionInfoDao().findLiveNeedingUpdate().uid);
        db.getConnectionInfoDao().resetLiveTime(second);
        assertNull(db.getConnectionInfoDao().findLiveNeedingUpdate());
        db.getConnectionInfoDao().resetVodTime(second);
        db.getConnectionInfoDao().resetSeriesTime(second);
        ConnectionInfo two = db.getConnectionInfoDao().findByType("m3u").get(0);
        // The VOD and series resets leave -1 in their timestamp fields.
        assertEquals(-1, two.lastVodUpdatedTime);
        assertEquals(-1, two.lastSeriesUpdatedTime);

        AccountInfo account = new AccountInfo();
        account.id = first;
        account.status = "Active";
        repository.insertAccountInfo(account);
        account.status = "Expired";
        // account.id is cleared before the update, yet the single stored row keeps connection_id
        // equal to first and takes the new status. So updateAccountInfo neither inserts a second
        // row nor writes id 0.
        account.id = 0;
        repository.updateAccountInfo(account, first);
        // Reads the table with raw SQL, checking the stored columns without going through a DAO.
        Cursor cursor = db.getDatabase().rawQuery("SELECT connection_id, account_status FROM XstreamUserInfoModel", null);
        assertTrue(cursor.moveToFirst());
        assertEquals(first, cursor.getLong(0));
        assertEquals("Expired", cursor.getString(1));
        assertEquals(1, cursor.getCount());
        cursor.close();
    }

    /**
     * Collects the friendly names in list order, so the comparison also checks the order the DAO
     * returns.
     */
    private static List<String> names(List<ConnectionInfo> list) {
        List<String> names = new ArrayList<>();
        for (ConnectionInfo info : list) {
            names.add(info.friendlyName);
        }
        return names;
    }

    /**
     * The loop runs from 0 to 1000 inclusive, giving 1001 channels, and the channel at index 1000
     * is asserted on its own, so a count just past 1000 is covered.
     */
    @Test
    public void liveChannelsWithTheirProgrammesInBatches() {
        long con = connection("One", "xtream");
        LiveTvDao live = (LiveTvDao) db.getLiveTvDao();
        List<EpgProgramme> guide = new ArrayList<>();
        // Channels go in through the insert adapter inside a manual transaction.
        // setTransactionSuccessful must come before endTransaction, or endTransaction rolls the
        // inserts back.
        db.beginTransaction();
        for (int i = 0; i <= 1000; i++) {
            ChannelInfo channel = new ChannelInfo();
            channel.connectionId = con;
            channel.name = "Ch " + i;
            channel.num = i;
            // Alternating categories put the odd indices 1 to 999 in Cat1, which is 500 channels.
            channel.categoryName = "Cat" + (i % 2);
            // The EPG channel id "e"+i matches the programme built below, which is how programmes
            // join to their channel.
            channel.epgChannelId = "e" + i;
            // Only channel 5 is a favourite and only channel 7 is parental-controlled, so each of
            // those queries has a single expected row.
            channel.favourite = i == 5;
            channel.parentalControl = i == 7;
            live.insertAdapter.insert(channel);
            EpgProgramme programme = new EpgProgramme();
            programme.connectionId = con;
            programme.epgChannelId = "e" + i;
            programme.programmeTitle = "Show " + i;
            programme.startTime = 1000;
            programme.endTime = 2000;
            guide.add(programme);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        // Programmes are saved after the channels are committed, so every programme's EPG id
        // already has a channel.
        repository.saveProgrammes(guide);

        // Each ChannelEpg pairs a channel's info with its programmes. The list comes back in
        // insertion order, as the index-0 and index-1000 checks show.
        List<ChannelEpg> all = live.findByConnection(con);
        assertEquals(1001, all.size());
        assertEquals("Show 0", all.get(0).programmes.get(0).programmeTitle);
        assertEquals(1, all.get(1000).programmes.size());
        assertEquals(2000, all.get(1000).programmes.get(0).endTime);
        assertEquals("Show 3", live.findByConnectionAndName(con, "Ch 3").programmes.get(0).programmeTitle);
        assertEquals("Ch 999", live.findByConnectionAndNum(con, 999).info.name);
        assertEquals(500, live.findByConnectionAndCategoryName(con, "Cat1").size());
        assertEquals("Ch 5", live.findFavouritesByConnection(con).get(0).info.name);
        assertEquals("Ch 7", live.findParentalControlled(con).get(0).name);
        // The LIKE pattern "Ch 10%" matches Ch 10, Ch 100 through Ch 109, and Ch 1000: 1 + 10 + 1
        // = 12.
        assertEquals(12, live.searchByName(con, "Ch 10%").size());
        assertEquals(0, live.findByConnection(con + 1).size());
    }

    /**
     * Builds an unsaved VOD row. Passing uid 0 for two rows in one call inserts without a clash.
     */
    private static VodModel vod(long con, long uid, String name, String category, boolean favourite) {
        VodModel model = new VodModel();
        model.connectionId = con;
        model.uid = uid;
        model.name = name;
        model.categoryId = category;
        model.favourite = favourite;
        return model;
    }

    @Test
    public void vodReplaceAllAndReads() {
        long con = connection("One", "xtream");
        long other = connection("Two", "xtream");
        VodBaseDao dao = db.getVodDao();
        // The row under the other connection is checked later to show that replaceAll only removes
        // rows of the connection it is given.
        dao.replaceAll(Arrays.asList(vod(other, 0, "Kept", "1", false)), other);
        dao.replaceAll(Arrays.asList(vod(con, 0, "Old", "1", false)), con);
        dao.replaceAll(Arrays.asList(vod(con, 0, "Alpha", "1", true), vod(con, 0, "Beta", "2", false)), con);
        assertEquals(2, dao.getByConnection(con).size());
        assertEquals("Kept", dao.getByConnection(other).get(0).name);
        assertEquals("Alpha", dao.getFavourites(con).get(0).name);
        assertEquals("Beta", dao.getByCategory(con, "2").get(0).name);
        // searchByName takes the LIKE pattern from the caller, wildcards included.
        assertEquals("Alpha", dao.searchByName(con, "%lph%").get(0).name);

        // The second row repeats the first's uid: the insert aborts and the old rows stay.
        List<VodModel> clash = Arrays.asList(vod(con, 500, "New", "1", false), vod(con, 500, "Clash", "1", false));
        assertThrows(SQLiteConstraintException.class, () -> dao.replaceAll(clash, con));
        assertEquals(2, dao.getByConnection(con).size());
        // The first row of the failed batch is absent too, so none of that batch was inserted.
        assertEquals(0, dao.searchByName(con, "New").size());
    }

    @Test
    public void seriesReplaceAllAndReads() {
        long con = connection("One", "xtream");
        SeriesDao dao = db.getSeriesDao();
        SeriesModel old = new SeriesModel();
        old.connectionId = con;
        old.name = "Old";
        // The first replaceAll stores "Old" only so that the second call has a row to remove; the
        // count of 1 afterwards shows it went.
        dao.replaceAll(Arrays.asList(old), con);
        SeriesModel series = new SeriesModel();
        series.connectionId = con;
        series.name = "Drama";
        series.categoryId = "7";
        series.favourite = true;
        series.rating = 4;
        dao.replaceAll(Arrays.asList(series), con);
        assertEquals(1, dao.getByConnection(con).size());
        assertEquals(4, dao.getFavourites(con).get(0).rating);
        assertEquals("Drama", dao.getByCategory(con, "7").get(0).name);
        assertEquals("Drama", dao.searchByName(con, "Dr%").get(0).name);
        // deleteByConnection removes every series of that connection, leaving an empty read.
        dao.deleteByConnection(con);
        assertEquals(0, dao.getByConnection(con).size());
    }

    @Test
    public void externalPlayerInsertedOnlyWhenPackageIsNew() {
        ExternalPlayerDao dao = db.getExternalPlayerDao();
        // The package "org.player" appears twice, so the second insertIfAbsent finds it already
        // stored and adds nothing.
        for (String pkg : new String[]{"org.player", "org.player", "org.other"}) {
            ExternalPlayerModel player = new ExternalPlayerModel();
            player.playerName = "Player";
            player.packageName = pkg;
            dao.insertIfAbsent(player);
        }
        List<ExternalPlayerModel> all = dao.getAll();
        assertEquals(2, all.size());
        // getAll returns rows in insertion order, putting the second distinct package last.
        assertEquals("org.other", all.get(1).packageName);
    }
}
