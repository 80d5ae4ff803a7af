/*
 * Shows a fixed list of ribbon groups as text buttons and marks the selected one through the
 * view's selected state; taps move the selection and notify the listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.autoblur.background.changer.image.neon.photoeditor.R;

import java.util.ArrayList;

/** The ribbon groups (FilterCatalog.ribbonGroups), one named button each; a tap selects and reports it. */
public class PrimaryLinkAdapter extends RecyclerView.Adapter<PrimaryLinkAdapter.Holder> {
    public interface OnItemSelectedListener {
        void onItemSelected(LinkData item, int position);
    }

    /**
     * Fetched once when the adapter is built and never replaced.
     */
    private final ArrayList<LinkData> items = FilterCatalog.FilterFactory.getRibbonGroups();
    private OnItemSelectedListener listener;
    /**
     * Starts at 0, so the first group shows as selected.
     */
    private int selectedIndex = 0;

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int index) {
        // No notify here: the change shows once the caller refreshes the list.
        selectedIndex = index;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_bottombar_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The item layout's root must be a TextView for this cast.
        TextView textView = (TextView) holder.itemView;
        textView.setText(items.get(position).id);
        textView.setSelected(position == selectedIndex);
        textView.setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            // Unlike PortraitBgColorAdapter, re-tapping the selected row reports it again, and the
            // selection moves even with no listener.
            selectedIndex = p;
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemSelected(items.get(p), p);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
