/*
 * newInstance stores the album key in the arguments. onCreateView builds a three-column
 * RecyclerView in code and fills it from the activity's getAlbumMedia(key). GridAdapter shows
 * items as square ImageViews, loads photo bitmaps asynchronously and reports clicks back with the
 * same key. The host activity must implement Listener, or the casts throw ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The photo grid of the picker. It takes its photos from the activity (its Listener) when it is
 * shown and through setMediaItems, and tells the activity which photo was tapped.
 */
public class MediaGridFragment extends Fragment {

    public interface Listener {
        void onMediaItemClick(String tag, MediaItem mediaItem);

        void onMediaItemLongClick(String tag, MediaItem mediaItem);

        ArrayList<? extends MediaItem> getAlbumMedia(String key);
    }

    private static final int COLUMNS = 3;
    /**
     * The adapter's only data; setMediaItems and reset change it and notify.
     */
    private final ArrayList<MediaItem> items = new ArrayList<>();
    private final GridAdapter adapter = new GridAdapter();
    private String key;

    public static MediaGridFragment newInstance(String tag) {
        MediaGridFragment fragment = new MediaGridFragment();
        Bundle args = new Bundle();
        args.putString("key", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read from the arguments, which Android restores when it recreates the fragment.
        key = getArguments().getString("key");
        RecyclerView grid = new RecyclerView(inflater.getContext());
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), COLUMNS));
        grid.setAdapter(adapter);
        // The activity is asked again each time the view is created, so the grid shows its current
        // list.
        setMediaItems(((Listener) getActivity()).getAlbumMedia(key));
        return grid;
    }

    public void setMediaItems(ArrayList<? extends MediaItem> mediaItems) {
        items.clear();
        // Copies the elements, so later changes to the caller's list appear only after another
        // call. A null list throws from addAll.
        items.addAll(mediaItems);
        adapter.notifyDataSetChanged();
    }

    public void reset() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            // The cell side is the parent width over 3, for example 1080/3 = 360. Before layout
            // the parent width is 0, so the screen width is used instead.
            int size = parent.getWidth() > 0 ? parent.getWidth() / COLUMNS : DensityUtil.getScreenWidth(parent.getContext()) / COLUMNS;
            view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // An anonymous subclass, since ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final MediaItem item = items.get(position);
            final ImageView view = (ImageView) holder.itemView;
            // Clears a recycled cell so the previous photo does not show while the new one loads.
            view.setImageBitmap(null);
            // Marks which item this view is bound to; the load callback checks it.
            view.setTag(item);
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ((Listener) getActivity()).onMediaItemClick(key, item);
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ((Listener) getActivity()).onMediaItemLongClick(key, item);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
            // Only PhotoItems get a picture; other MediaItem kinds stay blank.
            if (item instanceof PhotoItem) {
                BitmapLoader.loadAsync(((PhotoItem) item).getUri().toString(), view.getContext(),
                        view.getLayoutParams().width, new BitmapLoader.OnLoadedListener() {
                            public void onLoaded(Bitmap bitmap) {
                                // the view may have been bound to another photo meanwhile
                                if (view.getTag() == item) {
                                    view.setImageBitmap(bitmap);
                                }
                            }
                        });
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
