/*
 * Binds sticker rows whose look follows download state: a progress bar while downloading, a
 * download badge for a missing network sticker, and neither once the sticker is present.
 * PortraitData decides what is downloaded and runs the downloads, and updateItemState is how state
 * changes reach a row. A click either starts a download or hands the sticker to PortraitListener.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.autoblur.background.changer.image.neon.photoeditor.R;

import java.io.InputStream;
import java.util.ArrayList;

import galdevio.camera.com.commonlib.BaseApplication;

/**
 * The stickers of every set in one row. A tap on a network sticker not yet downloaded starts its
 * download; any other tap reports the sticker to the listener, which places it.
 */
public class SecondaryStickerAdapter extends RecyclerView.Adapter<SecondaryStickerAdapter.Holder> {
    private ArrayList<StickerItem> items = new ArrayList<>();
    private PortraitListener listener;

    public void setListener(PortraitListener listener) {
        this.listener = listener;
    }

    public void setData(ArrayList<StickerItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Updates only the first item with this key and redraws just that row; an unknown key changes
     * nothing.
     */
    public void updateItemState(String key, DownloadState state) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).key.equals(key)) {
                items.get(i).state = state;
                notifyItemChanged(i);
                return;
            }
        }
    }

    /** Shows the icon asset at path, or nothing when there is none. */
    static void loadIcon(ImageView imageView, String path) {
        // Cleared first so a recycled row never keeps the previous sticker's icon when this one is
        // missing or fails.
        imageView.setImageBitmap(null);
        if (path == null) {
            return;
        }
        // Read and decoded on the calling thread; try-with-resources closes the stream, and
        // failures are only logged, leaving the image blank.
        try (InputStream in = imageView.getContext().getAssets().open(path)) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_link_listview_item_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        StickerItem item = items.get(position);
        // Start and Progress count as downloading, e.g. Download_Progress shows the progress bar
        // and hides the badge even though the sticker is still missing.
        boolean downloading = item.state == DownloadState.Download_Start || item.state == DownloadState.Download_Progress;
        boolean needsDownload = item.source == ItemSource.NETWORK && !PortraitData.INSTANCE.isStickerDownloaded(item);
        loadIcon(holder.imageView, item.iconPath);
        holder.textView.setText(item.name);
        holder.lockView.setVisibility(View.GONE);
        holder.progressBar.setVisibility(downloading ? View.VISIBLE : View.GONE);
        // sliderView serves as the download badge in this layout; lockView is never used here.
        holder.sliderView.setImageResource(R.drawable.icon_download_small);
        holder.sliderView.setVisibility(needsDownload && !downloading ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            StickerItem sticker = items.get(p);
            // Download state is checked again at click time, since a download may have finished
            // after this row was bound.
            if (sticker.source == ItemSource.NETWORK && !PortraitData.INSTANCE.isStickerDownloaded(sticker)) {
                // Downloads get the application-wide context rather than the row's.
                PortraitData.INSTANCE.startStickerDownload(BaseApplication.appContext, sticker);
            } else if (listener != null) {
                listener.onItemChanged(sticker, p);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final ImageView sliderView;
        final ImageView lockView;
        final ProgressBar progressBar;
        final TextView textView;

        Holder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(org.wysaid.library.R.id.imageview);
            sliderView = itemView.findViewById(R.id.sliderView);
            lockView = itemView.findViewById(R.id.lockView);
            progressBar = itemView.findViewById(R.id.downloadprogressbar);
            textView = itemView.findViewById(org.wysaid.library.R.id.textview);
        }
    }
}
