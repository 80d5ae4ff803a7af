package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.autoblur.background.changer.image.neon.photoeditor.R;

import java.util.ArrayList;

/** The editor's bottom bar: one button per category; the tapped one is selected and reported. */
public class BottomBarAdapter extends RecyclerView.Adapter<BottomBarAdapter.Holder> {
    private final ArrayList<FilterCategory> items;
    private ItemActionListener actionListener;
    private int selectedPosition = -1;

    public BottomBarAdapter(ArrayList<FilterCategory> items) {
        this.items = items;
    }

    public void setActionListener(ItemActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void selectItem(int position) {
        int last = selectedPosition;
        selectedPosition = position;
        if (last >= 0) {
            notifyItemChanged(last);
        }
        notifyItemChanged(position);
        if (actionListener != null) {
            actionListener.onAction(items.get(position), position);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_bottombar_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(items.get(position).name);
        textView.setSelected(position == selectedPosition);
        textView.setOnClickListener(v -> selectItem(holder.getAdapterPosition()));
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
