/*
 * Room data-access interface for note_table, offering single-row insert, update and delete, a wipe
 * of the whole table, and a read of every row.
 */
package obrolin.com.cvbuilder.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import obrolin.com.cvbuilder.entity.Note;

@Dao
public interface NoteDao {

    @Insert
    void insert(Note note);

    @Delete
    void delete(Note note);

    @Update
    void update(Note note);

    @Query("DELETE FROM note_table")
    void deleteAllNotes();

    /**
     * Room runs this query again and pushes the new list to observers whenever note_table changes.
     */
    @Query("SELECT * FROM note_table")
    LiveData<List<Note>> getAllNotes();
}
