/*
 * Checks two RecyclerView helpers. GridSpanHelper installs a span-size lookup that asks a
 * callback, and it marks a holder's item view as full span in a staggered grid. ItemViewHolder
 * finds child views by id, caches what it finds and sets text on them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecyclerHelpersTest {
  final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void spanLookupAsksTheCallbackWhichCanFallBackOnThePreviousLookup() {
    RecyclerView recyclerView = new RecyclerView(context);
    GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
    recyclerView.setLayoutManager(layoutManager);
    // The callback receives the layout manager, the lookup that was installed before, and the
    // position; here position 0 spans all 3 columns and every other position defers to the
    // previous lookup, which for a fresh GridLayoutManager gives 1.
    GridSpanHelper.INSTANCE.setSpanSizeLookup(recyclerView,
        (manager, previous, position) -> position == 0 ? manager.getSpanCount() : previous.getSpanSize(position));
    assertEquals(3, layoutManager.getSpanSizeLookup().getSpanSize(0));
    assertEquals(1, layoutManager.getSpanSizeLookup().getSpanSize(1));

    View item = new View(context);
    // applyFullSpan works on the item view's layout params, so they have to be staggered-grid
    // params for isFullSpan to change.
    StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(10, 10);
    item.setLayoutParams(params);
    GridSpanHelper.INSTANCE.applyFullSpan(new ItemViewHolder(item));
    assertTrue(params.isFullSpan());
  }

  @Test
  public void itemViewHolderFindsAndCachesViewsById() {
    FrameLayout root = new FrameLayout(context);
    TextView text = new TextView(context);
    text.setId(7);
    root.addView(text);
    ItemViewHolder holder = ItemViewHolder.Companion.wrapViewHolder(root);
    holder.setText(7, "title");
    assertEquals("title", text.getText().toString());
    // Once the view is out of the layout, a fresh search of root would miss id 7, so getting the
    // same view back shows it came from the holder's cache.
    root.removeView(text);
    assertSame("found again from the cache", text, holder.findView(7));
    // An id that was never found and is not in the layout gives null from findViewOrNull.
    assertNull(holder.findViewOrNull(8));
  }
}
