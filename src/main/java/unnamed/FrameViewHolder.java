/*
 * Base RecyclerView holder whose subclasses must expose the FrameLayout that serves as their row
 * container.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameViewHolder extends RecyclerView.ViewHolder {

    public abstract FrameLayout getContainer();

    protected FrameViewHolder(View itemView) {
        super(itemView);
    }
}
