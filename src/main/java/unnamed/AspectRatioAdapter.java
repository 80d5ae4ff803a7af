/*
 * Binds crop ratios to text rows built in code, each with its icon drawn above the title. The
 * adapter tracks one selected index, which swaps that row's icon for its selected icon. A tap
 * moves the selection and then tells the listener.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The crop screen's ratio strip: each ratio's icon over its title, the selected one with its
 * selected icon; a tap selects it and tells the listener.
 */
public class AspectRatioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(AspectRatioItem data, int rowNumber);
    }

    private ArrayList<AspectRatioItem> items = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * Starts at 0, so the first ratio shows as selected before any tap.
     */
    private int selected;

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row.
     */
    public void setItems(ArrayList<AspectRatioItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        int padding = DensityUtil.dpToPx(parent.getContext(), 8);
        view.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final AspectRatioItem item = items.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(item.title);
        // The icon sits in the top drawable slot, so it is drawn above the title.
        view.setCompoundDrawablesWithIntrinsicBounds(0, position == selected ? item.selectedIconRes : item.iconRes, 0, 0);
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Reads the row's position when it is tapped, not when it was bound, so a tap
                // after items move still reports the current row.
                int row = holder.getAdapterPosition();
                selected = row;
                // Rebinds every row so the old selection's icon changes back too.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(item, row);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
