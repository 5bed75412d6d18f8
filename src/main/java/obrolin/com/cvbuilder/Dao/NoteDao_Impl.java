/*
 * Stores and reads Note rows in the SQLite table note_table through Room, implementing NoteDao's
 * insert, update, single delete, delete-all and observable read-all. The constructor builds one
 * statement object per kind of write. Each pairs a fixed SQL string with a bind method that copies
 * Note getters into numbered parameters, and the write methods run those objects inside a database
 * transaction. Columns that hold lists are turned into strings on the way in and rebuilt on the
 * way out by one shared Note.GenreConverter. getAllNotes returns LiveData that reruns its SELECT
 * whenever Room's invalidation tracker reports a change to note_table, so active observers see
 * fresh rows after each committed write.
 */
package obrolin.com.cvbuilder.Dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import obrolin.com.cvbuilder.entity.Note;

/**
 * Suppresses raw-type and deprecation warnings for the Room calls below; it has no effect on
 * runtime behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDao_Impl implements NoteDao {
  // Database every statement and query here runs against. The write methods open and close their
  // transactions on it, and getAllNotes takes its invalidation tracker from it, so all five
  // operations share one connection source.
  public final RoomDatabase __db;

  // Holds the INSERT SQL and the binding of all 36 Note columns; insert() hands each Note to it.
  public final EntityInsertionAdapter<Note> __insertionAdapterOfNote;

  // Holds the DELETE SQL, which needs only the Note's id; delete() passes each Note through it.
  public final EntityDeletionOrUpdateAdapter<Note> __deletionAdapterOfNote;

  // Holds the UPDATE SQL, which binds all 36 columns plus the id again for its WHERE clause;
  // update() passes each Note through it.
  public final EntityDeletionOrUpdateAdapter<Note> __updateAdapterOfNote;

  // Reusable parameterless statement for deleteAllNotes. Each acquire must be matched by a
  // release, which that method does in its finally block.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllNotes;

  // Single converter instance used by the insert and update bind methods and by the read path. The
  // list encoding written to the table and the decoding applied when reading it back therefore
  // always come from the same object.
  public final Note.GenreConverter __genreConverter = new Note.GenreConverter();

  // Builds the four statement objects once per DAO instance, so later calls reuse them instead of
  // recreating their SQL and bind logic on every operation.
  public NoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNote = new EntityInsertionAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new Note whose id was never set stores
        // NULL in the id column and the database can supply the key. Any non-zero id is inserted
        // as given, and OR ABORT makes a clash on an existing id fail the statement with an
        // exception instead of replacing the row.
        return "INSERT OR ABORT INTO `note_table` (`id`,`name`,`address`,`email`,`phone`,`dateOfBirth`,`maritalStatus`,`nationality`,`webSite`,`linkedIn`,`github`,`facebook`,`twitter`,`designation`,`skillSeekBar`,`educationCourseOrDegree`,`educationSchoolName`,`educationGrade`,`educationYear`,`experienceCompanyName`,`experienceJobTitle`,`experienceDate`,`experienceDetail`,`skills`,`activities`,`certification`,`publicationTitle`,`publicationDetail`,`objective`,`interest`,`imagePath`,`projectTitle`,`projectDate`,`projectDescription`,`achievementOrAwards`,`languages`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        // Parameter positions follow the column list in createQuery exactly: 1 is id, 2 is name
        // and so on to 36 for languages. Because most parameters are strings, swapping two binds
        // would write values into the wrong columns without any error.
        stmt.bindLong(1, value.getId());
        // Text fields that are null bind SQL NULL explicitly rather than an empty string, so a
        // Note with no name stores NULL in column 2 and reads back as null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateOfBirth());
        }
        if (value.getMaritalStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMaritalStatus());
        }
        if (value.getNationality() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNationality());
        }
        if (value.getWebSite() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWebSite());
        }
        if (value.getLinkedIn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLinkedIn());
        }
        if (value.getGithub() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGithub());
        }
        if (value.getFacebook() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFacebook());
        }
        if (value.getTwitter() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTwitter());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDesignation());
        }
        // List-valued fields go through the converter first, and only the resulting string is
        // bound. If the converter returns null for a list, for example when it is given a null
        // skillSeekBar list, parameter 15 is bound as NULL rather than as text.
        final String _tmp = __genreConverter.writingStringFromList(value.getSkillSeekBar());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        // Columns 16 to 28 follow the same pattern, each taking one list getter through
        // writingStringFromList in the column order of the INSERT statement.
        final String _tmp_1 = __genreConverter.writingStringFromList(value.getEducationCourseOrDegree());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        final String _tmp_2 = __genreConverter.writingStringFromList(value.getEducationSchoolName());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        final String _tmp_3 = __genreConverter.writingStringFromList(value.getEducationGrade());
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_3);
        }
        final String _tmp_4 = __genreConverter.writingStringFromList(value.getEducationYear());
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_4);
        }
        final String _tmp_5 = __genreConverter.writingStringFromList(value.getExperienceCompanyName());
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_5);
        }
        final String _tmp_6 = __genreConverter.writingStringFromList(value.getExperienceJobTitle());
        if (_tmp_6 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_6);
        }
        final String _tmp_7 = __genreConverter.writingStringFromList(value.getExperienceDate());
        if (_tmp_7 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_7);
        }
        final String _tmp_8 = __genreConverter.writingStringFromList(value.getExperienceDetail());
        if (_tmp_8 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_8);
        }
        final String _tmp_9 = __genreConverter.writingStringFromList(value.getSkills());
        if (_tmp_9 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_9);
        }
        final String _tmp_10 = __genreConverter.writingStringFromList(value.getActivities());
        if (_tmp_10 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_10);
        }
        final String _tmp_11 = __genreConverter.writingStringFromList(value.getCertification());
        if (_tmp_11 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_11);
        }
        final String _tmp_12 = __genreConverter.writingStringFromList(value.getPublicationTitle());
        if (_tmp_12 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_12);
        }
        final String _tmp_13 = __genreConverter.writingStringFromList(value.getPublicationDetail());
        if (_tmp_13 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_13);
        }
        // Objective (29) and imagePath (31) are plain strings placed between list columns, so they
        // skip the converter and are bound directly.
        if (value.getObjective() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getObjective());
        }
        // Interest sits between objective and imagePath in the column list, so a converted list is
        // bound at 30 between two plain strings.
        final String _tmp_14 = __genreConverter.writingStringFromList(value.getInterest());
        if (_tmp_14 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_14);
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getImagePath());
        }
        final String _tmp_15 = __genreConverter.writingStringFromList(value.getProjectTitle());
        if (_tmp_15 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_15);
        }
        final String _tmp_16 = __genreConverter.writingStringFromList(value.getProjectDate());
        if (_tmp_16 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_16);
        }
        final String _tmp_17 = __genreConverter.writingStringFromList(value.getProjectDescription());
        if (_tmp_17 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_17);
        }
        final String _tmp_18 = __genreConverter.writingStringFromList(value.getAchievementOrAwards());
        if (_tmp_18 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_18);
        }
        // Languages fills parameter 36, the last placeholder. The number of binds must equal the
        // 36 question marks in the INSERT, or the statement fails when it runs.
        final String _tmp_19 = __genreConverter.writingStringFromList(value.getLanguages());
        if (_tmp_19 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_19);
        }
      }
    };
    // Deletion matches rows by id alone. Every other field of the passed Note is ignored, so a
    // Note whose id matches no row deletes nothing and raises no error.
    this.__deletionAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `note_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        // The single placeholder in the WHERE clause receives the Note's id as a long.
        stmt.bindLong(1, value.getId());
      }
    };
    // The update object rewrites every column of the row whose id matches the Note's id.
    this.__updateAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the INSERT column order and includes id itself, followed by one
        // more placeholder for the WHERE key, which makes 37 parameters in all. OR ABORT makes a
        // constraint failure throw instead of silently resolving.
        return "UPDATE OR ABORT `note_table` SET `id` = ?,`name` = ?,`address` = ?,`email` = ?,`phone` = ?,`dateOfBirth` = ?,`maritalStatus` = ?,`nationality` = ?,`webSite` = ?,`linkedIn` = ?,`github` = ?,`facebook` = ?,`twitter` = ?,`designation` = ?,`skillSeekBar` = ?,`educationCourseOrDegree` = ?,`educationSchoolName` = ?,`educationGrade` = ?,`educationYear` = ?,`experienceCompanyName` = ?,`experienceJobTitle` = ?,`experienceDate` = ?,`experienceDetail` = ?,`skills` = ?,`activities` = ?,`certification` = ?,`publicationTitle` = ?,`publicationDetail` = ?,`objective` = ?,`interest` = ?,`imagePath` = ?,`projectTitle` = ?,`projectDate` = ?,`projectDescription` = ?,`achievementOrAwards` = ?,`languages` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        // Parameter 1 sets the id column to the Note's own id, the same value bound at 37, so the
        // key of the updated row stays unchanged.
        stmt.bindLong(1, value.getId());
        // Parameters 2 to 36 repeat the insert binding field for field. A change to one bind
        // method has to be made in the other, or inserts and updates will store the same Note
        // differently.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateOfBirth());
        }
        if (value.getMaritalStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMaritalStatus());
        }
        if (value.getNationality() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNationality());
        }
        if (value.getWebSite() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWebSite());
        }
        if (value.getLinkedIn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLinkedIn());
        }
        if (value.getGithub() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGithub());
        }
        if (value.getFacebook() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFacebook());
        }
        if (value.getTwitter() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTwitter());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDesignation());
        }
        // The same shared converter encodes list columns for updates, so an updated row uses the
        // same string format as an inserted one.
        final String _tmp = __genreConverter.writingStringFromList(value.getSkillSeekBar());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        final String _tmp_1 = __genreConverter.writingStringFromList(value.getEducationCourseOrDegree());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        final String _tmp_2 = __genreConverter.writingStringFromList(value.getEducationSchoolName());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        final String _tmp_3 = __genreConverter.writingStringFromList(value.getEducationGrade());
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_3);
        }
        final String _tmp_4 = __genreConverter.writingStringFromList(value.getEducationYear());
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_4);
        }
        final String _tmp_5 = __genreConverter.writingStringFromList(value.getExperienceCompanyName());
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_5);
        }
        final String _tmp_6 = __genreConverter.writingStringFromList(value.getExperienceJobTitle());
        if (_tmp_6 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_6);
        }
        final String _tmp_7 = __genreConverter.writingStringFromList(value.getExperienceDate());
        if (_tmp_7 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_7);
        }
        final String _tmp_8 = __genreConverter.writingStringFromList(value.getExperienceDetail());
        if (_tmp_8 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_8);
        }
        final String _tmp_9 = __genreConverter.writingStringFromList(value.getSkills());
        if (_tmp_9 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_9);
        }
        final String _tmp_10 = __genreConverter.writingStringFromList(value.getActivities());
        if (_tmp_10 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_10);
        }
        final String _tmp_11 = __genreConverter.writingStringFromList(value.getCertification());
        if (_tmp_11 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_11);
        }
        final String _tmp_12 = __genreConverter.writingStringFromList(value.getPublicationTitle());
        if (_tmp_12 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_12);
        }
        final String _tmp_13 = __genreConverter.writingStringFromList(value.getPublicationDetail());
        if (_tmp_13 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_13);
        }
        // Objective is again bound directly at 29 without conversion, matching the insert path.
        if (value.getObjective() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getObjective());
        }
        final String _tmp_14 = __genreConverter.writingStringFromList(value.getInterest());
        if (_tmp_14 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_14);
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getImagePath());
        }
        final String _tmp_15 = __genreConverter.writingStringFromList(value.getProjectTitle());
        if (_tmp_15 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_15);
        }
        final String _tmp_16 = __genreConverter.writingStringFromList(value.getProjectDate());
        if (_tmp_16 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_16);
        }
        final String _tmp_17 = __genreConverter.writingStringFromList(value.getProjectDescription());
        if (_tmp_17 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_17);
        }
        final String _tmp_18 = __genreConverter.writingStringFromList(value.getAchievementOrAwards());
        if (_tmp_18 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_18);
        }
        final String _tmp_19 = __genreConverter.writingStringFromList(value.getLanguages());
        if (_tmp_19 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_19);
        }
        // Parameter 37 feeds WHERE id = ?. For a Note with id 5, both 1 and 37 receive 5 and row 5
        // is rewritten in place; if no row has id 5, nothing changes.
        stmt.bindLong(37, value.getId());
      }
    };
    // Delete-all uses a plain shared statement because it binds no values from a Note.
    this.__preparedStmtOfDeleteAllNotes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of note_table is removed.
        final String _query = "DELETE FROM note_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(Note note) {
    // Room check that stops this blocking write from running inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // A transaction wraps the single statement. If the insert throws, for example on an id clash
    // under OR ABORT, setTransactionSuccessful is skipped and endTransaction rolls the change
    // back.
    __db.beginTransaction();
    try {
      // Binds the Note through the insert adapter and runs the INSERT. The generated row id that
      // insert can report is not returned to the caller here.
      __insertionAdapterOfNote.insert(note);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally on both success and failure, so the transaction is always
      // closed. It commits only when setTransactionSuccessful was reached first.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Note note) {
    // Same guard as insert: this blocking delete must not run inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and executes the DELETE. The count of matched rows is not passed back,
      // so callers cannot tell whether any row was removed.
      __deletionAdapterOfNote.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      // Closes the transaction on every path, committing only if handle returned normally.
      __db.endTransaction();
    }
  }

  @Override
  public void update(Note note) {
    // Same guard as the other blocking writes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 37 parameters and executes the UPDATE inside the transaction begun just
      // before it.
      __updateAdapterOfNote.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      // Rolls back if handle threw before setTransactionSuccessful, for example on an OR ABORT
      // constraint failure.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllNotes() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released only after it
    // ends. Releasing in finally returns it for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotes.acquire();
    __db.beginTransaction();
    try {
      // Runs DELETE FROM note_table. The affected-row count it returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not handed back while its
      // transaction is still open.
      __preparedStmtOfDeleteAllNotes.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Note>> getAllNotes() {
    // SELECT * is used, so every column the loop below looks up must exist in the table.
    final String _sql = "SELECT * FROM note_table";
    // The query has no placeholders, so it is acquired with zero arguments. The same
    // RoomSQLiteQuery object is reused on every rerun until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing note_table registers that table with the invalidation tracker, so the Callable below
    // runs again whenever rows in it change while the LiveData is active. false means the query is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"note_table"}, false, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws Exception {
        // Runs the SELECT on __db with no cancellation signal and returns a cursor over every
        // current row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once per run, before the row loop.
          // getColumnIndexOrThrow throws if a column is absent from the result, so a table missing
          // any of these 36 columns fails here rather than inside the loop.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfMaritalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "maritalStatus");
          final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
          final int _cursorIndexOfWebSite = CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
          final int _cursorIndexOfLinkedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedIn");
          final int _cursorIndexOfGithub = CursorUtil.getColumnIndexOrThrow(_cursor, "github");
          final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
          final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter");
          final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
          final int _cursorIndexOfSkillSeekBar = CursorUtil.getColumnIndexOrThrow(_cursor, "skillSeekBar");
          final int _cursorIndexOfEducationCourseOrDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "educationCourseOrDegree");
          final int _cursorIndexOfEducationSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "educationSchoolName");
          final int _cursorIndexOfEducationGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "educationGrade");
          final int _cursorIndexOfEducationYear = CursorUtil.getColumnIndexOrThrow(_cursor, "educationYear");
          final int _cursorIndexOfExperienceCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "experienceCompanyName");
          final int _cursorIndexOfExperienceJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "experienceJobTitle");
          final int _cursorIndexOfExperienceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "experienceDate");
          final int _cursorIndexOfExperienceDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "experienceDetail");
          final int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
          final int _cursorIndexOfActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "activities");
          final int _cursorIndexOfCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "certification");
          final int _cursorIndexOfPublicationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationTitle");
          final int _cursorIndexOfPublicationDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDetail");
          final int _cursorIndexOfObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "objective");
          final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfProjectTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "projectTitle");
          final int _cursorIndexOfProjectDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectDate");
          final int _cursorIndexOfProjectDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "projectDescription");
          final int _cursorIndexOfAchievementOrAwards = CursorUtil.getColumnIndexOrThrow(_cursor, "achievementOrAwards");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
          // The list is sized to the row count up front. An empty table returns an empty list,
          // never null.
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          // Each pass reads one row and turns it into one Note; the loop ends when moveToNext
          // finds no further row.
          while(_cursor.moveToNext()) {
            final String _tmpName;
            // A NULL column becomes a null field instead of calling getString, so NULL values
            // stored by the bind methods read back as null.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpDateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            final String _tmpMaritalStatus;
            if (_cursor.isNull(_cursorIndexOfMaritalStatus)) {
              _tmpMaritalStatus = null;
            } else {
              _tmpMaritalStatus = _cursor.getString(_cursorIndexOfMaritalStatus);
            }
            final String _tmpNationality;
            if (_cursor.isNull(_cursorIndexOfNationality)) {
              _tmpNationality = null;
            } else {
              _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
            }
            final String _tmpWebSite;
            if (_cursor.isNull(_cursorIndexOfWebSite)) {
              _tmpWebSite = null;
            } else {
              _tmpWebSite = _cursor.getString(_cursorIndexOfWebSite);
            }
            final String _tmpLinkedIn;
            if (_cursor.isNull(_cursorIndexOfLinkedIn)) {
              _tmpLinkedIn = null;
            } else {
              _tmpLinkedIn = _cursor.getString(_cursorIndexOfLinkedIn);
            }
            final String _tmpGithub;
            if (_cursor.isNull(_cursorIndexOfGithub)) {
              _tmpGithub = null;
            } else {
              _tmpGithub = _cursor.getString(_cursorIndexOfGithub);
            }
            final String _tmpFacebook;
            if (_cursor.isNull(_cursorIndexOfFacebook)) {
              _tmpFacebook = null;
            } else {
              _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
            }
            final String _tmpTwitter;
            if (_cursor.isNull(_cursorIndexOfTwitter)) {
              _tmpTwitter = null;
            } else {
              _tmpTwitter = _cursor.getString(_cursorIndexOfTwitter);
            }
            final String _tmpDesignation;
            if (_cursor.isNull(_cursorIndexOfDesignation)) {
              _tmpDesignation = null;
            } else {
              _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
            }
            // List columns are read as raw strings, with NULL becoming a null string, and then
            // handed to gettingListFromString. The converter is always called, even with null, so
            // it alone decides what a NULL column becomes.
            final ArrayList<String> _tmpSkillSeekBar;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSkillSeekBar)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSkillSeekBar);
            }
            _tmpSkillSeekBar = __genreConverter.gettingListFromString(_tmp);
            // The next list columns repeat that pattern, each decoded with the same converter used
            // to encode it.
            final ArrayList<String> _tmpEducationCourseOrDegree;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEducationCourseOrDegree)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEducationCourseOrDegree);
            }
            _tmpEducationCourseOrDegree = __genreConverter.gettingListFromString(_tmp_1);
            final ArrayList<String> _tmpEducationSchoolName;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEducationSchoolName)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEducationSchoolName);
            }
            _tmpEducationSchoolName = __genreConverter.gettingListFromString(_tmp_2);
            final ArrayList<String> _tmpEducationGrade;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEducationGrade)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEducationGrade);
            }
            _tmpEducationGrade = __genreConverter.gettingListFromString(_tmp_3);
            final ArrayList<String> _tmpEducationYear;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEducationYear)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfEducationYear);
            }
            _tmpEducationYear = __genreConverter.gettingListFromString(_tmp_4);
            final ArrayList<String> _tmpExperienceCompanyName;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExperienceCompanyName)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfExperienceCompanyName);
            }
            _tmpExperienceCompanyName = __genreConverter.gettingListFromString(_tmp_5);
            final ArrayList<String> _tmpExperienceJobTitle;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfExperienceJobTitle)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfExperienceJobTitle);
            }
            _tmpExperienceJobTitle = __genreConverter.gettingListFromString(_tmp_6);
            final ArrayList<String> _tmpExperienceDate;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfExperienceDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfExperienceDate);
            }
            _tmpExperienceDate = __genreConverter.gettingListFromString(_tmp_7);
            final ArrayList<String> _tmpExperienceDetail;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfExperienceDetail)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfExperienceDetail);
            }
            _tmpExperienceDetail = __genreConverter.gettingListFromString(_tmp_8);
            final ArrayList<String> _tmpSkills;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSkills)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSkills);
            }
            _tmpSkills = __genreConverter.gettingListFromString(_tmp_9);
            final ArrayList<String> _tmpActivities;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfActivities)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfActivities);
            }
            _tmpActivities = __genreConverter.gettingListFromString(_tmp_10);
            final ArrayList<String> _tmpCertification;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCertification)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCertification);
            }
            _tmpCertification = __genreConverter.gettingListFromString(_tmp_11);
            final ArrayList<String> _tmpPublicationTitle;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfPublicationTitle)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfPublicationTitle);
            }
            _tmpPublicationTitle = __genreConverter.gettingListFromString(_tmp_12);
            final ArrayList<String> _tmpPublicationDetail;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPublicationDetail)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfPublicationDetail);
            }
            _tmpPublicationDetail = __genreConverter.gettingListFromString(_tmp_13);
            // Objective is a plain string column and is read directly without the converter.
            final String _tmpObjective;
            if (_cursor.isNull(_cursorIndexOfObjective)) {
              _tmpObjective = null;
            } else {
              _tmpObjective = _cursor.getString(_cursorIndexOfObjective);
            }
            // Interest is decoded to a list like the other converted columns.
            final ArrayList<String> _tmpInterest;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfInterest)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfInterest);
            }
            _tmpInterest = __genreConverter.gettingListFromString(_tmp_14);
            // Image path is read as a plain string, matching how it is bound at parameter 31.
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final ArrayList<String> _tmpProjectTitle;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfProjectTitle)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfProjectTitle);
            }
            _tmpProjectTitle = __genreConverter.gettingListFromString(_tmp_15);
            final ArrayList<String> _tmpProjectDate;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfProjectDate)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfProjectDate);
            }
            _tmpProjectDate = __genreConverter.gettingListFromString(_tmp_16);
            final ArrayList<String> _tmpProjectDescription;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfProjectDescription)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfProjectDescription);
            }
            _tmpProjectDescription = __genreConverter.gettingListFromString(_tmp_17);
            final ArrayList<String> _tmpAchievementOrAwards;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfAchievementOrAwards)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfAchievementOrAwards);
            }
            _tmpAchievementOrAwards = __genreConverter.gettingListFromString(_tmp_18);
            // Languages is the last column read before the Note is built.
            final ArrayList<String> _tmpLanguages;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfLanguages)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfLanguages);
            }
            _tmpLanguages = __genreConverter.gettingListFromString(_tmp_19);
            // The constructor takes fields in its own order, not the column order: designation
            // comes second, github after twitter, and certification and skillSeekBar come last.
            // Arguments must follow the constructor's parameter positions, since several adjacent
            // ones share a type and a swap would compile without error.
            final Note _item = new Note(_tmpName,_tmpDesignation,_tmpAddress,_tmpEmail,_tmpPhone,_tmpDateOfBirth,_tmpMaritalStatus,_tmpNationality,_tmpWebSite,_tmpLinkedIn,_tmpFacebook,_tmpTwitter,_tmpGithub,_tmpEducationCourseOrDegree,_tmpEducationSchoolName,_tmpEducationGrade,_tmpEducationYear,_tmpExperienceCompanyName,_tmpExperienceJobTitle,_tmpExperienceDate,_tmpExperienceDetail,_tmpSkills,_tmpObjective,_tmpProjectTitle,_tmpProjectDescription,_tmpProjectDate,_tmpAchievementOrAwards,_tmpLanguages,_tmpInterest,_tmpActivities,_tmpPublicationTitle,_tmpPublicationDetail,_tmpImagePath,_tmpCertification,_tmpSkillSeekBar);
            // The id is not a constructor parameter, so it is set afterwards from the id column,
            // read with getInt.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          // The list holds one Note per row in cursor order. The LiveData delivers it to its
          // observers.
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a column lookup, read or conversion throws
          // partway through the loop.
          _cursor.close();
        }
      }

      // Called when the Callable is garbage-collected, which happens once the LiveData that holds
      // it is no longer referenced.
      @Override
      public void finalize() {
        // Returns the query object acquired in getAllNotes so it can be reused. Until then, every
        // rerun uses the same statement.
        _statement.release();
      }
    });
  }

  // Reports no type converters that must be supplied from outside, because the one converter this
  // class uses is created directly in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
