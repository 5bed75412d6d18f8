/*
 * Implements the Room database for one table, note_table, and hands out the NoteDao that reads and
 * writes it. createOpenHelper wraps a RoomOpenHelper delegate that creates the table and Room's
 * master table on first open. The same delegate checks the on-disk columns against the expected
 * schema and, on open, stores the database and starts invalidation tracking before running
 * registered callbacks. The invalidation tracker watches only note_table, so change notifications
 * come only from writes to that table. noteDao lazily builds one shared NoteDao_Impl bound to this
 * database.
 */
package obrolin.com.cvbuilder.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import obrolin.com.cvbuilder.Dao.NoteDao;
import obrolin.com.cvbuilder.Dao.NoteDao_Impl;

public final class NoteDatabase_Impl extends NoteDatabase {
    /**
     * Written at most once, under the lock in noteDao; volatile so a thread taking the unlocked
     * fast path sees a fully built object and never a half-published reference.
     */
    public volatile NoteDao _noteDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 4 goes to the delegate, and on open RoomOpenHelper compares the hash
        // stored in room_master_table with the two strings passed after the delegate.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // One INTEGER autoincrement key plus 35 nullable TEXT columns, with the entity's
                // list fields also stored as TEXT; IF NOT EXISTS keeps a repeat run from failing,
                // and any column change must match onValidateSchema below.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `note_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `address` TEXT, `email` TEXT, `phone` TEXT, `dateOfBirth` TEXT, `maritalStatus` TEXT, `nationality` TEXT, `webSite` TEXT, `linkedIn` TEXT, `github` TEXT, `facebook` TEXT, `twitter` TEXT, `designation` TEXT, `skillSeekBar` TEXT, `educationCourseOrDegree` TEXT, `educationSchoolName` TEXT, `educationGrade` TEXT, `educationYear` TEXT, `experienceCompanyName` TEXT, `experienceJobTitle` TEXT, `experienceDate` TEXT, `experienceDetail` TEXT, `skills` TEXT, `activities` TEXT, `certification` TEXT, `publicationTitle` TEXT, `publicationDetail` TEXT, `objective` TEXT, `interest` TEXT, `imagePath` TEXT, `projectTitle` TEXT, `projectDate` TEXT, `projectDescription` TEXT, `achievementOrAwards` TEXT, `languages` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 holds the identity hash; INSERT OR REPLACE overwrites any earlier
                // value, so the stored hash always equals the first string passed to
                // RoomOpenHelper below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e9d71b7a54ced799ec0801b98cf50fb7')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Dropping the table loses all saved rows, and callbacks are then told through
                // onDestructiveMigration so they can react to the data loss.
                _db.execSQL("DROP TABLE IF EXISTS `note_table`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database reference and invalidation tracker are set before user callbacks
                // run, so a callback that queries or observes already finds them ready.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes FTS sync triggers before migration steps alter tables; onPostMigrate has
                // nothing to restore because the schema here defines no FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase _db) {
                // Expected description of note_table, with 36 entries: id has notNull true and
                // primary key position 1, and the other 35 are TEXT with notNull false and no
                // default. A rename or type change must be made here and in createAllTables
                // together.
                final HashMap<String, TableInfo.Column> _columnsNoteTable = new HashMap<String, TableInfo.Column>(36);
                _columnsNoteTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsNoteTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("maritalStatus", new TableInfo.Column("maritalStatus", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("webSite", new TableInfo.Column("webSite", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("linkedIn", new TableInfo.Column("linkedIn", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("github", new TableInfo.Column("github", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("facebook", new TableInfo.Column("facebook", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("twitter", new TableInfo.Column("twitter", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("designation", new TableInfo.Column("designation", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("skillSeekBar", new TableInfo.Column("skillSeekBar", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("educationCourseOrDegree", new TableInfo.Column("educationCourseOrDegree", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("educationSchoolName", new TableInfo.Column("educationSchoolName", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("educationGrade", new TableInfo.Column("educationGrade", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("educationYear", new TableInfo.Column("educationYear", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("experienceCompanyName", new TableInfo.Column("experienceCompanyName", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("experienceJobTitle", new TableInfo.Column("experienceJobTitle", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("experienceDate", new TableInfo.Column("experienceDate", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("experienceDetail", new TableInfo.Column("experienceDetail", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("skills", new TableInfo.Column("skills", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("activities", new TableInfo.Column("activities", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("certification", new TableInfo.Column("certification", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("publicationTitle", new TableInfo.Column("publicationTitle", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("publicationDetail", new TableInfo.Column("publicationDetail", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("objective", new TableInfo.Column("objective", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("interest", new TableInfo.Column("interest", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("projectTitle", new TableInfo.Column("projectTitle", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("projectDate", new TableInfo.Column("projectDate", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("projectDescription", new TableInfo.Column("projectDescription", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("achievementOrAwards", new TableInfo.Column("achievementOrAwards", "TEXT", false, 0, null, 1));
                _columnsNoteTable.put("languages", new TableInfo.Column("languages", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNoteTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNoteTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNoteTable = new TableInfo("note_table", _columnsNoteTable, _foreignKeysNoteTable, _indicesNoteTable);
                // Reads the actual columns, foreign keys and indices from the open file, and
                // equals compares them with the expected TableInfo, so a single extra, missing or
                // differently typed column fails validation.
                final TableInfo _existingNoteTable = TableInfo.read(_db, "note_table");
                if (!_infoNoteTable.equals(_existingNoteTable)) {
                    // A false result carries both table descriptions, and RoomOpenHelper refuses
                    // the open with this message instead of running against a mismatched table.
                    return new RoomOpenHelper.ValidationResult(false, "note_table(obrolin.com.cvbuilder.entity.Note).\n"
                            + " Expected:\n" + _infoNoteTable + "\n"
                            + " Found:\n" + _existingNoteTable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e9d71b7a54ced799ec0801b98cf50fb7", "4fb4bdbc7d34f03351844b143407deca");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views exist, so both maps are empty and note_table is the only table
        // whose writes are reported to observers.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "note_table");
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread, since the delete, checkpoint and VACUUM below can
        // block on disk I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deletes every row but keeps the table. This statement does not reset the
            // AUTOINCREMENT counter, so new ids continue after the old maximum.
            _db.execSQL("DELETE FROM `note_table`");
            super.setTransactionSuccessful();
        } finally {
            // These steps run even if the delete failed. The FULL checkpoint copies WAL content
            // into the main file, and its cursor is closed at once because only the side effect is
            // wanted.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped when an outer
            // transaction is still open, for example when clearAllTables is called from within
            // another transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Lists, keyed by the DAO interface, whatever converter classes NoteDao_Impl reports it
        // needs, so Room can check they were supplied when the database is built.
        _typeConvertersMap.put(NoteDao.class, NoteDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public NoteDao noteDao() {
        // Double-checked locking: the unlocked read serves the common case, and the second null
        // check inside the lock stops two threads from each building a NoteDao_Impl, so every
        // caller gets the same instance.
        if (_noteDao != null) {
            return _noteDao;
        } else {
            synchronized(this) {
                if(_noteDao == null) {
                    _noteDao = new NoteDao_Impl(this);
                }
                return _noteDao;
            }
        }
    }
}
