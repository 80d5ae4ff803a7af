/*
 * Shows a list of EffectItem rows in a RecyclerView, keeps one selected row as an index, and
 * reports selection changes to a PortraitListener. A tap on a network row that is not downloaded
 * starts a download through PortraitData; any other tap goes through selectPosition. Code can also
 * set the selection with selectItem, or with selectByFilter, which matches a FilterItem's ids
 * against each row's type. onBindViewHolder works out each row's highlight, download badge, lock
 * badge, progress bar and image from the selection index, the item's source, lock and download
 * state, and the useIcon/previewBitmap pair. updateDownloadState writes a new state into the
 * matching item and rebinds only that row.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.autoblur.background.changer.image.neon.photoeditor.R;

import java.util.ArrayList;

import galdevio.camera.com.commonlib.BaseApplication;

/**
 * Provides ui to choose filters.
 */

public class EffectListAdapter extends RecyclerView.Adapter<EffectListAdapter.ItemViewHolder> {

    /**
     * The constructor stores the caller's list itself, and binding and getItemCount read it
     * directly, so any change made to it elsewhere needs a matching notify call before the rows
     * show it.
     */
    public ArrayList<EffectItem> items;


    /**
     * Index into items of the highlighted row, with no bounds check. It starts at 0, so the first
     * row is highlighted before anything is chosen.
     */
    public int selectedPosition = 0;

    public EffectListAdapter(ArrayList<EffectItem> items) {
        super();
        this.items = items;
    }

    /** False for lists whose rows without an icon of their own show the photo's preview. */
    public boolean useIcon = true;
    /**
     * Only read when useIcon is false; while it is null, rows keep whatever loadImage set. The
     * setter does not notify, so rows already bound keep their old image until they are rebound.
     */
    public Bitmap previewBitmap;

    public EffectListAdapter(ArrayList<EffectItem> items, boolean useIcon) {
        this(items);
        this.useIcon = useIcon;
    }

    public void setPreviewBitmap(Bitmap previewBitmap) {
        this.previewBitmap = previewBitmap;
    }

    public PortraitListener listener;

    public void setListener(PortraitListener listener) {
        this.listener = listener;
    }

    /**
     * With no listener set, nothing happens at all, and the selection is not even stored. Tapping
     * the selected row again calls onRefresh instead of onItemChanged. Example: with row 2
     * selected, selectPosition(5) rebinds rows 2 and 5 and reports items.get(5) with 5.
     */
    public void selectPosition(int position) {
        int lastPosition = selectedPosition;

        if (listener != null) {
            if (lastPosition != position) {
                selectedPosition = position;
                // The old index is rebound with the new selectedPosition already set, so it draws
                // unhighlighted.
                notifyItemChanged(lastPosition);
                notifyItemChanged(selectedPosition);
                listener.onItemChanged(items.get(position), position);

            } else {
                listener.onRefresh();
            }
        }
    }

    /** Selects the row and reports it, even when it is the selected row already. */
    public void selectItem(int position) {
        // Unlike selectPosition, this stores the index even with no listener. It rebinds every row
        // because the previous index is not kept.
        selectedPosition = position;
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemChanged(items.get(position), position);
        }
    }

    /**
     * Resets the selection to 0 and then scans from the top; the first row whose own kind of id
     * equals the filter's id of that kind wins. Returns true only when the match is past row 0, so
     * a match on row 0 gives the same false as no match. Example: no match leaves 0 and returns
     * false; a match at row 3 returns true.
     */
    public boolean selectByFilter(FilterItem item) {
        String lookupid = item.getLookupId();
        String dustid = item.getDustId();
        String lightleakid = item.getLightLeakId();
        String maskid = item.getMaskId();
        String descriptionid = item.getDescriptionId();
        int threeDIndex = item.getThreeDIndex();
        // Colour rows compare their red, green and blue by exact float equality with entries 0 to
        // 2 of this array. It must therefore hold at least three values once such a row is
        // reached.
        float[] colorvalue = item.getColorValues();
        selectedPosition = 0;

        for (int i = 0; i < items.size(); i++) {
            EffectItem effectItem = items.get(i);
            // Each path-based row type compares its path with the filter id of the same kind; a
            // null on either side never matches.
            if (effectItem instanceof LookupFilterInfo) {
                String id = ((LookupFilterInfo) effectItem).path;
                if (id != null && lookupid != null && lookupid.equals(id)) {
                    selectedPosition = i;
                    break;
                }
            } else if (effectItem instanceof LightLeakFilterInfo) {
                String id = ((LightLeakFilterInfo) effectItem).path;
                if (id != null && lightleakid != null && lightleakid.equals(id)) {
                    selectedPosition = i;
                    break;
                }
            } else if (effectItem instanceof MaskFilterInfo) {
                String id = ((MaskFilterInfo) effectItem).path;
                if (id != null && maskid != null && maskid.equals(id)) {
                    selectedPosition = i;
                    break;
                }
            } else if (effectItem instanceof DustFilterInfo) {
                String id = ((DustFilterInfo) effectItem).path;
                if (id != null && dustid != null && dustid.equals(id)) {
                    selectedPosition = i;
                    break;
                }
            } else if (effectItem instanceof DescriptionItem) {
                String id = ((DescriptionItem) effectItem).path;
                if (id != null && descriptionid != null && descriptionid.equals(id)) {
                    selectedPosition = i;
                    break;
                }
            } else if (effectItem instanceof IdItem) {
                int id = ((IdItem) effectItem).index;
                // A value of -1 from the filter means no 3D effect and never matches.
                if (threeDIndex != -1 && threeDIndex == id) {
                    selectedPosition = i;
                    break;
                }
            } else if (effectItem instanceof ColorBlendFilterInfo) {
                ColorBlendFilterInfo colorBlendFilterInfo = (ColorBlendFilterInfo) effectItem;
                float red = colorBlendFilterInfo.getRed();
                float green = colorBlendFilterInfo.getGreen();
                float blue = colorBlendFilterInfo.getBlue();
                if (red == colorvalue[0] && green == colorvalue[1] && blue == colorvalue[2]) {
                    selectedPosition = i;
                    break;
                }
            }
        }
        notifyDataSetChanged();
        return selectedPosition > 0;
    }

    @Override
    public EffectListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses this one layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_link_listview_item_item, parent, false);
        return new EffectListAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EffectListAdapter.ItemViewHolder holder, int position) {
        EffectItem item = items.get(position);

        // Selected row: slider icon and white text on dark gray. Other rows: a download icon only
        // for network items not yet downloaded, gray text, and the item's color behind it, or
        // white when color is 0.
        if (selectedPosition == position) {
            holder.sliderView.setImageResource(R.drawable.icon_slider);
            holder.sliderView.setVisibility(View.VISIBLE);
            holder.textView.setTextColor(holder.itemView.getContext().getResources().getColor(org.wysaid.library.R.color.white));
            holder.textView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(org.wysaid.library.R.color.bgcolor_gray_depth));

        } else {
            if (item.source == ItemSource.NETWORK) {
                if (!PortraitData.INSTANCE.isDownloaded(item)) {
                    holder.sliderView.setVisibility(View.VISIBLE);
                    holder.sliderView.setImageResource(R.drawable.icon_download_small);
                } else {
                    holder.sliderView.setVisibility(View.GONE);
                }
            } else {
                holder.sliderView.setVisibility(View.GONE);
            }

            holder.textView.setTextColor(holder.itemView.getContext().getResources().getColor(org.wysaid.library.R.color.bgcolor_gray_depth));

            if (item.color != 0) {
                holder.textView.setBackgroundColor(item.color);
            } else
                holder.textView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(org.wysaid.library.R.color.white));
        }

        // The lock badge shows only for watch-ad items for which ResidLockManager.isLockActive
        // returns false for the item's resId.
        if (item.lockType == LockType.LOCK_WATCHADVIDEO && !ResidLockManager.isLockActive(holder.itemView.getContext(), item.getResId())) {
            holder.lockView.setVisibility(View.VISIBLE);
        } else
            holder.lockView.setVisibility(View.GONE);

        // Circle-surround images are fitted whole; every other type is cropped to fill the view.
        if (item instanceof CircleSurroundImageInfo) {
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // This runs after the slider logic above, so a download in progress hides the slider even
        // on the selected row.
        if (item.state == DownloadState.Download_Start || item.state == DownloadState.Download_Progress) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.sliderView.setVisibility(View.GONE);
        } else {
            holder.progressBar.setVisibility(View.GONE);
        }
        item.loadImage(holder.imageView);
        // loadImage runs first so that, in preview mode, rows with no icon resource (0) and no
        // icon path get the preview bitmap over whatever it set.
        if (!useIcon && previewBitmap != null && item.iconRes == 0 && item.iconPath == null) {
            holder.imageView.setImageBitmap(previewBitmap);
        }
        holder.textView.setText(item.name.toUpperCase());
        // The listener captures the position this row had when it was bound, so the list must be
        // notified of changes for the captured index to stay in step.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An undownloaded network row starts a download and leaves the selection as it is.
                if (item.source == ItemSource.NETWORK && !PortraitData.INSTANCE.isDownloaded(item)) {
                    PortraitData.INSTANCE.startDownload(BaseApplication.appContext, item);
                } else {
                    selectPosition(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Progress updates are dropped before the search, so the row keeps its last stored state and
     * is not rebound. Otherwise only the first item whose key equals itemId is updated and
     * rebound; an unknown id changes nothing. itemId must not be null because equals is called on
     * it.
     */
    public void updateDownloadState(String itemId, DownloadState state) {
        if (state == DownloadState.Download_Progress)
            return;
        for (int i = 0; i < items.size(); i++) {
            EffectItem downloadableItem = items.get(i);
            if (itemId.equals(downloadableItem.key)) {
                downloadableItem.state = state;
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Caches the row's subviews once per inflated layout. Two of the ids come from the
     * org.wysaid.library R class and the rest from the app's R class.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView sliderView;
        public TextView textView;
        public ImageView lockView;
        public ProgressBar progressBar;

        public ItemViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(org.wysaid.library.R.id.imageview);
            sliderView = itemView.findViewById(R.id.sliderView);
            textView = itemView.findViewById(org.wysaid.library.R.id.textview);
            lockView = itemView.findViewById(R.id.lockView);
            progressBar = itemView.findViewById(R.id.downloadprogressbar);
        }
    }


}
