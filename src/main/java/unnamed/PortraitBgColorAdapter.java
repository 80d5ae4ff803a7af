/*
 * Shows background colours as 64 dp square views and dims every row but the selected one.
 * Selection lives in selectedIndex, and clicks report through PortraitListener.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.kunicam.view.PortraitBgColorView;

import java.util.ArrayList;

/**
 * The background colours (ColorInfo items), each drawn by a PortraitBgColorView. A tap on another
 * row selects and reports it; a tap on the selected row asks the listener to refresh.
 */
public class PortraitBgColorAdapter extends RecyclerView.Adapter<PortraitBgColorAdapter.Holder> {
    private final ArrayList<DownloadableItem> items;
    private PortraitListener listener;
    /**
     * -1 means no selection, so every row starts dimmed at 0.6 alpha.
     */
    private int selectedIndex = -1;

    public PortraitBgColorAdapter(ArrayList<DownloadableItem> items, boolean iconMode) {
        this.items = items;
    }

    public void setListener(PortraitListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        PortraitBgColorView view = new PortraitBgColorView(parent.getContext(), null);
        int size = DensityUtil.dpToPx(parent.getContext(), 64);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PortraitBgColorView view = (PortraitBgColorView) holder.itemView;
        // Every item must be a ColorInfo; any other DownloadableItem fails this cast.
        view.setCurrentColorInfo((ColorInfo) items.get(position));
        view.setAlpha(position == selectedIndex ? 1f : 0.6f);
        view.invalidate();
        view.setOnClickListener(v -> {
            // The position is read at click time, since the bound one goes stale when rows move.
            int p = holder.getAdapterPosition();
            // Without a listener a tap changes nothing, not even the selection.
            if (listener == null) {
                return;
            }
            if (p == selectedIndex) {
                listener.onRefresh();
                return;
            }
            selectedIndex = p;
            // All rows rebind, so the old selection dims and the new one brightens.
            notifyDataSetChanged();
            listener.onItemChanged(items.get(p), p);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(PortraitBgColorView itemView) {
            super(itemView);
        }
    }
}
