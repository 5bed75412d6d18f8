/*
 * Gives callers one access point to stored notes: the constructor takes a NoteDao from
 * NoteDatabase.getInstance and asks it once for the LiveData list of all notes. Insert, update,
 * delete and delete-all each build a new AsyncTask that calls the matching DAO method in
 * doInBackground. The write therefore runs off the calling thread, and the method returns before
 * it finishes.
 */
package obrolin.com.cvbuilder.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.List;

import obrolin.com.cvbuilder.Dao.NoteDao;
import obrolin.com.cvbuilder.database.NoteDatabase;
import obrolin.com.cvbuilder.entity.Note;

public class NoteRepository {

    public LiveData<List<Note>> allNotes;
    public NoteDao noteDao;

    public NoteRepository(Application application) {
        NoteDatabase noteDatabase = NoteDatabase.getInstance(application);
        noteDao = noteDatabase.noteDao();
        // Fetched once here; getAllNotes hands back this same LiveData object on every call.
        allNotes = noteDao.getAllNotes();
    }

    public void insert(Note note) {
        // A fresh task is needed per call, since an AsyncTask instance can run only once; no
        // result or error is reported back to the caller.
        new InsertNoteTask(noteDao).execute(note);
    }


    public void update(Note note) {
        new UpdateNoteTask(noteDao).execute(note);
    }


    public void delete(Note note) {
        new DeleteNoteTask(noteDao).execute(note);
    }

    public void deleteAllNotes() {
        new DeleteAllNotesTask(noteDao).execute();
    }

    public LiveData<List<Note>> getAllNotes() {
        return allNotes;
    }

    /**
     * A static nested class, so the task holds only the DAO it is given and no reference to the
     * repository.
     */
    public static class InsertNoteTask extends AsyncTask<Note,Void,Void> {
        public NoteDao noteDao;

        public InsertNoteTask(NoteDao noteDao) {
            this.noteDao = noteDao;
        }

        @Override
        public Void doInBackground(Note... notes) {
            // Only the first argument is written; any further notes passed to execute are ignored.
            noteDao.insert(notes[0]);
            return null;
        }


    }



    public static class UpdateNoteTask extends AsyncTask<Note,Void,Void> {
        public NoteDao noteDao;

        public UpdateNoteTask(NoteDao noteDao) {
            this.noteDao = noteDao;
        }

        @Override
        public Void doInBackground(Note... notes) {
            noteDao.update(notes[0]);
            return null;
        }


    }



    public static class DeleteNoteTask extends AsyncTask<Note,Void,Void> {
        public NoteDao noteDao;

        public DeleteNoteTask(NoteDao noteDao) {
            this.noteDao = noteDao;
        }

        @Override
        public Void doInBackground(Note... notes) {
            noteDao.delete(notes[0]);
            return null;
        }


    }
    public static class DeleteAllNotesTask extends AsyncTask<Void,Void,Void> {
        public NoteDao noteDao;

        public DeleteAllNotesTask(NoteDao noteDao) {
            this.noteDao = noteDao;
        }

        @Override
        public Void doInBackground(Void... voids) {
            noteDao.deleteAllNotes();
            return null;
        }


    }
}
