/*
 * Gives screens a lifecycle-aware handle on stored notes by delegating each insert, update, delete
 * and clear call to a NoteRepository built from the application.
 */
package obrolin.com.cvbuilder.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import obrolin.com.cvbuilder.entity.Note;
import obrolin.com.cvbuilder.repository.NoteRepository;

public class NoteViewModel extends AndroidViewModel {

    public NoteRepository repository;
    public LiveData<List<Note>> allNotes;

    //constructor
    public NoteViewModel(@NonNull Application application) {
        super(application);
        repository = new NoteRepository(application);
        // Fetched once here, so every getAllNotes call returns the same LiveData, and observers
        // re-attaching after a configuration change keep getting updates without a new repository
        // call.
        allNotes = repository.getAllNotes();
    }


    // performing the CRUD operation
    public void insert(Note note){
        repository.insert(note);
    }


    //updating note
    public void update(Note note){
        repository.update(note);
    }


    //deleting note
    public void delete(Note note){
        repository.delete(note);
    }

    // delete all notes
    public void deleteAllNotes(){
        repository.deleteAllNotes();
    }


    //return all notes
    public LiveData<List<Note>> getAllNotes(){
        return allNotes;
    }
}
