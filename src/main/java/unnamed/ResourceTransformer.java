/*
 * Declares a step that turns a Resource into another of the same type at a target size.
 */
package unnamed;

import android.content.Context;

public interface ResourceTransformer<T> extends ResourceKey {
    Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
