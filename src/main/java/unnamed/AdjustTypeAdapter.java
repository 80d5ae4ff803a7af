/*
 * Shows the adjust tools in a RecyclerView and reports the tapped tool's EffectItem through
 * FilterItemCallback.onAdjustTypeSelected. It borrows the effect-item row layout and hides that
 * layout's extra parts.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.autoblur.background.changer.image.neon.photoeditor.R;

import java.util.ArrayList;

/** The adjust tools (contrast, vignette, HSL...): a tap reports the tool, whose type opens its panel. */
public class AdjustTypeAdapter extends RecyclerView.Adapter<AdjustTypeAdapter.Holder> {
    private final ArrayList<EffectItem> items;
    /**
     * This may be set after the list is shown; the click handler reads it on each tap, so a later
     * set still takes effect.
     */
    private FilterItemCallback itemListener;

    public AdjustTypeAdapter(ArrayList<EffectItem> items) {
        this.items = items;
    }

    public void setItemListener(FilterItemCallback itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_link_listview_item_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        EffectItem item = items.get(position);
        item.loadImage(holder.imageView);
        holder.textView.setText(item.name);
        // The shared row layout has a slider, lock and download bar that adjust tools never use.
        // They are hidden on every bind, so a recycled row never shows them.
        holder.itemView.findViewById(R.id.sliderView).setVisibility(View.GONE);
        holder.itemView.findViewById(R.id.lockView).setVisibility(View.GONE);
        holder.itemView.findViewById(R.id.downloadprogressbar).setVisibility(View.GONE);
        // The lambda captures the item bound at this position; a rebind replaces it, so a tap
        // always reports the row's current item.
        holder.itemView.setOnClickListener(v -> {
            // A tap before any listener is set is silently ignored.
            if (itemListener != null) {
                itemListener.onAdjustTypeSelected(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final TextView textView;

        Holder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageview);
            textView = itemView.findViewById(R.id.textview);
        }
    }
}
