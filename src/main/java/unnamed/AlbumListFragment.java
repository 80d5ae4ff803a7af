/*
 * Shows the albums as plain text rows inside a RecyclerView built in code. The host activity must
 * implement Listener: it supplies the albums for the fragment's key and receives the tapped album.
 * Colors and the key travel in the arguments Bundle, so they survive recreation. Selection is only
 * a bold style, moved by setSelectedAlbum.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The picker's album list: each album's title and photo count, the selected one in bold. A tap
 * hands the album to the activity (its Listener).
 */
public class AlbumListFragment extends Fragment {

    public interface Listener {
        ArrayList<? extends MediaItem> getAlbums(String key);

        void onAlbumSelected(String tag, Object extra);
    }

    private final ArrayList<MediaItem> albums = new ArrayList<>();
    private final ListAdapter adapter = new ListAdapter();
    /**
     * Starts on ALL_PHOTOS, so the "all photos" album is bold until the host picks another.
     */
    private long selectedAlbumId = AlbumRepository.ALL_PHOTOS;

    /**
     * The tag is stored as "key", then passed back both when asking for albums and on every
     * selection, so one activity can host several lists.
     */
    public static AlbumListFragment newInstance(String tag, int bgColor, int textColor) {
        AlbumListFragment fragment = new AlbumListFragment();
        Bundle args = new Bundle();
        args.putString("key", tag);
        args.putInt("bgColor", bgColor);
        args.putInt("textColor", textColor);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setBackgroundColor(getArguments().getInt("bgColor"));
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        // Clearing first keeps a view recreated after a back-stack return from listing every album
        // twice.
        albums.clear();
        // Throws ClassCastException if the host activity does not implement Listener.
        albums.addAll(((Listener) getActivity()).getAlbums(getArguments().getString("key")));
        return list;
    }

    /**
     * Rebinds every row so the old selection loses its bold style and the new one gains it.
     */
    public void setSelectedAlbum(long albumId) {
        selectedAlbumId = albumId;
        adapter.notifyDataSetChanged();
    }

    class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            int padding = DensityUtil.dpToPx(parent.getContext(), 16);
            view.setPadding(padding, padding, padding, padding);
            view.setTextColor(getArguments().getInt("textColor"));
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every entry must be an Album; any other MediaItem fails this cast.
            final Album album = (Album) albums.get(position);
            TextView view = (TextView) holder.itemView;
            // An album named Camera holding 12 photos reads "Camera (12)".
            view.setText(album.getTitle() + " (" + album.getMediaItems().size() + ")");
            // Matching is by id, so after a reload the selection still applies to the new Album
            // objects.
            view.setTypeface(null, album.getAlbumId() == selectedAlbumId ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
            view.setOnClickListener(new View.OnClickListener() {
                // The album object is passed as extra, and the host casts it back.
                public void onClick(View v) {
                    ((Listener) getActivity()).onAlbumSelected(getArguments().getString("key"), album);
                }
            });
        }

        @Override
        public int getItemCount() {
            return albums.size();
        }
    }
}
