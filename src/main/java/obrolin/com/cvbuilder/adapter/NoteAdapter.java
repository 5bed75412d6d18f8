package obrolin.com.cvbuilder.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import obrolin.com.cvbuilder.R;
import obrolin.com.cvbuilder.entity.Note;

/**
 * ListAdapter diffs each list passed to submitList against the previous one using diffCallback.
 * Only rows that changed are rebound, instead of the whole list being redrawn.
 */
public class NoteAdapter extends ListAdapter<Note, NoteAdapter.NoteViewHolder> {
    public OnItemClickListener onItemClickListener;
    // passing the diff callback to ListAdapter
    public NoteAdapter() {
        super(diffCallback);
    }

    // to know content of note on which position
    public Note getNoteAt(int position){
        return getItem(position);
    }

    //notify when user update list, add, remove particular item
    public static final DiffUtil.ItemCallback<Note> diffCallback = new DiffUtil.ItemCallback<Note>() {

        //check if item already exists or not
        @Override
        public boolean areItemsTheSame(Note oldItem, Note newItem) {
            // Row identity is the id alone. Two notes with equal ids count as the same row, shown
            // as changed or moved rather than removed and inserted.
            return oldItem.getId() == newItem.getId();
        }

        //checking if content is same or not
        @Override
        public boolean areContentsTheSame(Note oldItem, Note newItem) {
            // Only the three fields shown in a row are compared. A note that differs only in other
            // fields is not rebound.
            return  oldItem.getName().equals(newItem.getName()) &&
                    oldItem.getEmail().equals(newItem.getEmail()) &&
                    oldItem.getImagePath().equals(newItem.getImagePath());
        }
    };

    @NonNull
    @Override
    public NoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_item,parent,false);
        return new NoteViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull NoteViewHolder holder, int position) {
        Note currentNote = getItem(position);
        holder.nameText.setText(currentNote.getName());
        holder.emailText.setText(currentNote.getEmail());

        File imageFile;
        Bitmap bitmap;
        String path = currentNote.getImagePath();
        // A recycled row may still show another CV's photo, so the layout's default person image
        // is set first; a null or empty path or a missing file keeps it.
        holder.imageView.setImageResource(R.drawable.ic_person);
        if (path != null && !path.equals("")) {
            imageFile = new File(path);
            try (FileInputStream in = new FileInputStream(imageFile)) {
                bitmap = BitmapFactory.decodeStream(in);
                holder.imageView.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Kept as an inner class so its click listeners can reach the adapter's getItem and current
     * listener.
     */
    public class NoteViewHolder extends RecyclerView.ViewHolder{
        public TextView nameText;
        public TextView emailText;
        public ShapeableImageView imageView;
        public TextView editButton,viewButton;
        public ImageView deleteButton;


        public NoteViewHolder(View noteView){
            super(noteView);
            nameText = noteView.findViewById(R.id.text_name);
            emailText = noteView.findViewById(R.id.text_email);
            imageView = noteView.findViewById(R.id.adapter_img_person);
            editButton = noteView.findViewById(R.id.edit_cv);
            viewButton = noteView.findViewById(R.id.view_cv);
            deleteButton = noteView.findViewById(R.id.delete_cv);

            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is NO_POSITION while the row is being removed or the list is
                    // changing. The check keeps getItem from being called with -1.
                    int position = getBindingAdapterPosition();
                    //if interface is not null and there is a item for clicking it
                    if(onItemClickListener != null && position != RecyclerView.NO_POSITION){
                        onItemClickListener.onEditCVClick(getItem(position));
                    }
                }
            });


            viewButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getBindingAdapterPosition();
                    //if interface is not null and there is a item for clicking it
                    if(onItemClickListener != null && position != RecyclerView.NO_POSITION){
                        onItemClickListener.onCVItemClick(getItem(position));
                    }
                }
            });

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getBindingAdapterPosition();
                    //if interface is not null and there is a item for clicking it
                    if(onItemClickListener != null && position != RecyclerView.NO_POSITION){
                        // Only the position is passed here, unlike the other two callbacks. The
                        // receiver must look up the note with getNoteAt on this same adapter.
                        onItemClickListener.onDeleteCVClick(position);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener{
        void onEditCVClick(Note note);
        void onCVItemClick(Note note);
        void onDeleteCVClick(int position);
    }

    /**
     * Only one listener is held. Setting another replaces it, and null makes all three buttons do
     * nothing.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClickListener = listener;
    }



}
