/*
 * Custom row view that inflates a layout holding an image, a text label, a card and a horizontal
 * thumbnail list, then styles them from XML attributes for image, text, text colour and whether
 * the list shows. The list is fed by the inner FilterAdapter, whose strings are loaded into
 * ItemViewHolder image views. setDataList swaps those items, and scrollToEnd animates to the last
 * one through a horizontal layout manager with its own scroll speed.
 */
package galdevio.camera.com.adslib.purchase.xpopup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import androidx.recyclerview.widget.LinearSmoothScroller;
import unnamed.ImageLoader;
import unnamed.R;

public class PurchaseDetailItemView extends ConstraintLayout {

    public TextView purchaseTextView;
    public ImageView purchaseImageView;
    public CardView purchaseCardView;
    public RecyclerView filterDetailListView;

    public FilterAdapter filterAdapter;
    public LinearLayoutManager layoutManager;

    /**
     * Both constructors inflate first and read attributes second, because readAttributes writes
     * into the image, text and list views that initViews looks up; the reverse order would find
     * them null.
     */
    public PurchaseDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        readAttributes(attrs);
    }

    public PurchaseDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        readAttributes(attrs);
    }

    public void setDataContent(int resId) {
        purchaseTextView.setText(resId);
    }

    public void setDataContent(String text) {
        purchaseTextView.setText(text);
    }

    /**
     * Hands the list to the adapter without changing visibility, so the thumbnails only show if
     * the purchaseIsFilter attribute made the list visible.
     */
    public void setDataList(ArrayList<String> list) {
        filterAdapter.setItems(list);
    }

    public final void readAttributes(AttributeSet attrs) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.PurchaseDetailItemView);
        // A missing image or text id reads as 0, which the checks below treat as not set, so the
        // inflated layout's own image and text stay in place.
        int imageId = attributes.getResourceId(R.styleable.PurchaseDetailItemView_purchaseImage, 0);
        String textValue = attributes.getString(R.styleable.PurchaseDetailItemView_purchaseText);
        int textId = attributes.getResourceId(R.styleable.PurchaseDetailItemView_purchaseTextId, 0);
        int textColor = attributes.getColor(R.styleable.PurchaseDetailItemView_purchaseTextColor, Color.WHITE);
        boolean isFilter = attributes.getBoolean(R.styleable.PurchaseDetailItemView_purchaseIsFilter, false);
        // The array is recycled once every value has been copied out into locals; it must not be
        // read after this point.
        attributes.recycle();
        if (imageId > 0) {
            purchaseImageView.setImageResource(imageId);
        }
        // A text id wins over a literal string: with both attributes set, only the resource text
        // is shown.
        if (textId > 0) {
            purchaseTextView.setText(textId);
        }
        else if (textValue != null) {
            purchaseTextView.setText(textValue);
        }
        purchaseTextView.setTextColor(textColor);

        if (isFilter) {
            filterDetailListView.setVisibility(View.VISIBLE);
        }
        else {
            filterDetailListView.setVisibility(View.GONE);
        }
    }

    public final void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot true puts the layout's views inside this view, which is why
        // findViewById on this finds them.
        inflater.inflate(R.layout.view_purchasedetail_item, this, true);

        purchaseImageView = findViewById(R.id.purchaseimageview);
        purchaseTextView = findViewById(R.id.purchasetextview);
        purchaseCardView = findViewById(R.id.purchasecardview);
        filterDetailListView = findViewById(R.id.filterdetaillistview);

        filterAdapter = new FilterAdapter();
        filterDetailListView.setAdapter(filterAdapter);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                final RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

                    // (time for scroll 1 pixel) affects the time to animate (longer means slower animation/scrolling)
                    @Override
                    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel shrink as density grows: at 480 dpi this gives
                        // 150 / 480 = 0.3125 ms, so a 1000 px scroll takes about 312 ms.
                        return 150f / displayMetrics.densityDpi;
                    }
                };

                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        filterDetailListView.setLayoutManager(layoutManager);
        // Starts hidden; readAttributes, which the constructors call next, decides whether it is
        // shown.
        filterDetailListView.setVisibility(View.GONE);
    }

    public void scrollToEnd() {
        // With no items, count - 1 would be -1, so the scroll is skipped.
        if (filterAdapter.getItemCount() > 0) {
            filterDetailListView.smoothScrollToPosition(filterAdapter.getItemCount() - 1);
        }
    }

    public class FilterAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        public ArrayList<String> items = new ArrayList<>();
        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.view_purchasedetail_filter_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            // Each string item is handed to ImageLoader as the source for the cell's image at bind
            // time.
            ImageLoader.with(getContext()).load(items.get(position)).into(holder.imageView);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Keeps the caller's list itself rather than a copy. getItemCount reads it directly, so it
         * must not be null. The list view is told, so a list already laid out shows the new items.
         */
        public void setItems(ArrayList<String> items) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageview);
        }
    }
}
