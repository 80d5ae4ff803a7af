/*
 * Adjusts RecyclerView grid spans: one method replaces a GridLayoutManager's span lookup so a
 * caller lambda decides each position's span, and the other makes a staggered-grid item fill the
 * full width.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

object GridSpanHelper {
    /**
     * 利用GridLayoutManager.SpanSizeLookup包装一下LayoutManager，每个位置的跨度由spanSize决定
     */
    fun setSpanSizeLookup(recyclerView: RecyclerView, spanSize: (GridLayoutManager, GridLayoutManager.SpanSizeLookup, Int) -> Int) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // The current lookup is captured before it is replaced, so the lambda can hand
            // positions it does not handle back to the previous rule.
            val spanSizeLookup = layoutManager.spanSizeLookup
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(pos: Int): Int {
                    // The lambda gets the manager, the replaced lookup and the adapter position;
                    // for example, returning manager.spanCount for a header position makes that
                    // item fill a whole row.
                    return spanSize(layoutManager, spanSizeLookup, pos)
                }
            }
            //重新设置当前的spanCount
            layoutManager.spanCount = layoutManager.spanCount
        }
    }

    /**
     * 设置StaggeredGridLayoutManager的itemView全屏宽
     */
    fun applyFullSpan(holder: RecyclerView.ViewHolder) {
        val layoutParams: ViewGroup.LayoutParams? = holder.itemView.layoutParams
        // Only staggered-grid layout params have isFullSpan, so holders in any other layout are
        // left unchanged.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }


}
