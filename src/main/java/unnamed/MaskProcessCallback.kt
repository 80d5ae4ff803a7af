/*
 * Implementations must check for null before reading the bitmaps.
 */
package unnamed

/** Told when the person mask of a photo is ready; null when it could not be made. */
interface MaskProcessCallback {
    fun onMaskResult(maskInfo: MaskBmpInfo?)
}
