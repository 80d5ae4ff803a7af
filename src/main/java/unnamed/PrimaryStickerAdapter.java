/*
 * Shows sticker sets as icon-plus-key rows in the shared sticker row layout. The selected set is
 * highlighted with the selected state and a gray background, and a tap moves the selection and
 * reports the set.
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

/** The sticker sets, one icon each; a tap selects the set and reports it. */
public class PrimaryStickerAdapter extends RecyclerView.Adapter<PrimaryStickerAdapter.Holder> {
    public interface OnItemSelectedListener {
        void onItemSelected(StickerData item, int position);
    }

    private ArrayList<StickerData> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int selectedIndex = 0;

    public void setData(ArrayList<StickerData> items) {
        // The list itself is kept, not copied; selectedIndex is not reset, so an index beyond the
        // new list leaves no row highlighted.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int index) {
        // No notify here: the caller refreshes the list for the change to show.
        selectedIndex = index;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_link_listview_item_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        StickerData item = items.get(position);
        // Icons come from app assets through the shared loader, which blanks the image when the
        // path is null or fails to load.
        SecondaryStickerAdapter.loadIcon(holder.imageView, item.iconPath);
        holder.textView.setText(item.key);
        holder.itemView.setSelected(position == selectedIndex);
        // Resource 0 clears the background, so unselected rows lose the gray when rebound.
        holder.itemView.setBackgroundResource(position == selectedIndex ? org.wysaid.library.R.color.bgcolor_gray_depth : 0);
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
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
        final ImageView imageView;
        final TextView textView;

        Holder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(org.wysaid.library.R.id.imageview);
            textView = itemView.findViewById(org.wysaid.library.R.id.textview);
            // Sets need no download badge, lock or progress, so those parts of the shared layout
            // are hidden once per row.
            itemView.findViewById(R.id.sliderView).setVisibility(View.GONE);
            itemView.findViewById(R.id.lockView).setVisibility(View.GONE);
            itemView.findViewById(R.id.downloadprogressbar).setVisibility(View.GONE);
        }
    }
}
