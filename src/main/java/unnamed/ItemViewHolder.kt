/*
 * Wraps a RecyclerView item view and caches child views by id, so repeated binds skip
 * findViewById; the companion either inflates a layout or wraps an existing view.
 */
package unnamed

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

//holder封装类
class ItemViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {

    /**
     * Keyed by view id; once an id is stored, later lookups return the cached view without
     * searching the tree.
     */
    private val views: SparseArray<View> = SparseArray()

    fun <T : View> findView(res: Int): T {
        return (views.get(res) ?: rootView.findViewById<View>(res).also { views.put(res, it) }) as T
    }

    /**
     * The safe cast returns null for a view of another type instead of throwing
     * ClassCastException.
     */
    fun <T : View> findViewOrNull(res: Int): T? {
        return (views.get(res) ?: rootView.findViewById<View>(res).also { views.put(res, it) }) as? T
    }

    /**
     * Returns this holder so that setText calls can be chained.
     */
    fun setText(res: Int, str: CharSequence): ItemViewHolder {
        findView<TextView>(res).text = str
        return this
    }

    companion object {

        /**
         * Inflates with attachToRoot false, so the parent supplies layout params and the
         * RecyclerView attaches the view itself.
         */
        fun createViewHolder(context: Context, parent: ViewGroup?, layoutId: Int): ItemViewHolder {
            val itemView =
                LayoutInflater.from(context).inflate(layoutId, parent, false)
            return ItemViewHolder(itemView)
        }

        fun wrapViewHolder(view: View): ItemViewHolder {
            return ItemViewHolder(view)
        }
    }
}
