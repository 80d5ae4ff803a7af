/*
 * Builds the colour-preset catalogue for a photo editor. colorPresets returns nine ColorPreset
 * entries, each with a title, a display colour and a list of EffectItem entries from one of the
 * list builders in the companion object. Each builder fills its list with DescriptionItem objects
 * that point at gradient images under the app's assets and are tagged FilterType.Gradient. It then
 * makes one pass that may set lockType to LOCK_WATCHADVIDEO on entries past a fixed position; all
 * builders except gradientFilters also set a positional key in that pass. The marking depends on a
 * single ResidLockManager.isAllLocked(context) read per builder, and nothing is cached, so every
 * call allocates new lists and new items.
 */
package unnamed

import android.content.Context
import android.graphics.Color

import com.autoblur.background.changer.image.neon.photoeditor.R

// The item fields under the names this file writes them by.
private var EffectItem.thumbnailUri: String?
    get() = iconPath
    set(value) { iconPath = value }
/**
 * assetPath has no storage of its own: reads and writes go straight to the item's path field. A
 * value written here is exactly what any other code reading path will see, and clearing path
 * elsewhere also clears this.
 */
private var EffectItem.assetPath: String?
    get() = path
    set(value) { path = value }
/**
 * filterType forwards to the item's type field. Every item built in this file gets
 * FilterType.Gradient through this accessor, so any caller that branches on type finds that value
 * on all of them.
 */
private var EffectItem.filterType: FilterType?
    get() = type
    set(value) { type = value }

/**
 * The class holds no instance state. All members live in the companion object named Presets, so
 * callers reach them as FilterPresets.colorPresets(context) or through Presets, without creating
 * an instance.
 */
class FilterPresets {
    companion object Presets {
        /**
         * Returns the nine presets in a fixed order: GRADIENT, GREEN, BLUE, PURPLE, GREY, ORANGE,
         * PINK, RED, YELLOW. Each preset's filter list is built eagerly here. One call therefore
         * constructs every item of every list, 198 items in total (23 + 29 + 29 + 19 + 17 + 21 +
         * 24 + 18 + 18), and queries ResidLockManager.isAllLocked nine times, once inside each
         * builder. Because each builder takes its own reading, the lock state could in principle
         * differ between lists if it changed during this call.
         */
        fun colorPresets(context: Context): ArrayList<ColorPreset>{
            // The index at which a preset is added is its position in the returned list, so
            // reordering the blocks below reorders the presets for every caller that relies on
            // index.
            val presetColors = ArrayList<ColorPreset>()

            val gradient = ColorPreset()
            gradient.title = "GRADIENT"
            // Color.rgb always produces an opaque colour: alpha is fixed at 255, so rgb(255, 69,
            // 0) packs to the int 0xFFFF4500. Each channel must stay within 0 to 255.
            gradient.color = Color.rgb(255, 69, 0)
            // Only the GRADIENT preset sets iconRes. Every other preset leaves it at whatever
            // value a new ColorPreset starts with, so code that shows an icon needs to handle that
            // unset case.
            gradient.iconRes = R.drawable.bg_color_gradient
            // The gradient list is built at this point, before any other builder runs. Its items
            // are created new here and belong to this preset alone.
            gradient.filters = gradientFilters(context)
            presetColors.add(gradient)

            val green = ColorPreset()
            green.title = "GREEN"
            // rgb(127, 255, 212) packs to 0xFF7FFFD4. This value only colours the preset entry
            // itself; the items in greenFilters carry no colour field of their own in this file.
            green.color = Color.rgb(127, 255, 212)
            green.filters = greenFilters(context)
            presetColors.add(green)

            val blue = ColorPreset()
            blue.title = "BLUE"
            // rgb(0, 191, 255) packs to 0xFF00BFFF. The blue list is built here, third in call
            // order, after the gradient and green lists.
            blue.color = Color.rgb(0,191,255)
            blue.filters = blueFilters(context)
            presetColors.add(blue)

            val purple = ColorPreset()
            purple.title = "PURPLE"
            // rgb(147, 112, 219) packs to 0xFF9370DB. purpleFilters runs before greyFilters even
            // though grey is declared later in the file; call order follows these blocks, not the
            // method order.
            purple.color = Color.rgb(147,112,219)
            purple.filters = purpleFilters(context)
            presetColors.add(purple)

            val grey = ColorPreset()
            grey.title = "GREY"
            // rgb(119, 136, 153) packs to 0xFF778899. This is the GREY preset; its list is the
            // shortest of the colour lists, with 17 entries.
            grey.color = Color.rgb(119,136,153)
            grey.filters = greyFilters(context)
            presetColors.add(grey)

            val orange = ColorPreset()
            orange.title = "ORANGE"
            // rgb(255, 165, 0) packs to 0xFFFFA500. The orange list holds 21 entries.
            orange.color = Color.rgb(255, 165, 0)
            orange.filters = orangeFilters(context)
            presetColors.add(orange)

            val pink = ColorPreset()
            pink.title = "PINK"
            pink.color = Color.rgb(255, 192, 203)
            pink.filters = redFilters(context)
            presetColors.add(pink)

            val red = ColorPreset()
            red.title = "RED"
            // RED is given the same rgb(255, 69, 0) value as GRADIENT, so the two presets hold
            // equal color ints. Only title, iconRes and filters tell them apart.
            red.color = Color.rgb(255, 69, 0)
            red.filters = pinkFilters(context)
            presetColors.add(red)

            val yellow = ColorPreset()
            yellow.title = "YELLOW"
            // rgb(240, 255, 0) packs to 0xFFF0FF00. YELLOW is added last, so it sits at index 8 of
            // the returned list.
            yellow.color = Color.rgb(240, 255, 0)
            yellow.filters = yellowFilters(context)
            presetColors.add(yellow)

            // The returned list and everything in it are newly allocated, so a caller may mutate
            // items, for example changing lockType, without affecting the results of later calls.
            return presetColors
        }
        /**
         * Builds 23 numbered gradient entries from PNG assets. Unlike the other builders, it never
         * sets key on any item, and it picks the entries to mark by a range over the last 11
         * indices instead of a position threshold.
         */
        fun gradientFilters(context: Context): ArrayList<EffectItem> {
            val gradientFilters = ArrayList<EffectItem>()
            // The closed range 0..22 includes both ends, so the loop runs 23 times with i from 0
            // to 22. The list index of each item equals its i.
            for (i in 0..22){
                // A new item is created on each pass, so the 23 entries are distinct objects even
                // though they are filled the same way.
                val filterItem = DescriptionItem()
                filterItem.thumbnailUri = "file:///android_asset/gradient/gradient$i.png"
                filterItem.name = "GRADIENT $i"
                // The same file named relative to the assets root, without the URI prefix. The
                // thumbnail string and this path are written separately, so a rename has to change
                // both to keep them pointing at one file.
                filterItem.assetPath = "gradient/gradient$i.png"
                filterItem.filterType = FilterType.Gradient
                gradientFilters.add(filterItem)
            }

            // The last 11 gradients need a rewarded video while locked
            val isLock = !ResidLockManager.isAllLocked(context)
            // The range is derived from the list size: with 23 items it is 12..22, which covers 11
            // indices, from gradient12 to gradient22. Adding iterations above shifts the window so
            // it stays on the last 11. If the list ever held fewer than 11 items, the start would
            // be negative and gradientFilters[i] would throw IndexOutOfBoundsException.
            for (i in gradientFilters.size-11..gradientFilters.size-1){
                val item = gradientFilters[i]
                // isLock holds the negation of ResidLockManager.isAllLocked, read once before the
                // loop. When it is false the loop still walks all 11 indices but writes nothing,
                // leaving lockType at each item's initial value.
                if (isLock) {
                    item.lockType = LockType.LOCK_WATCHADVIDEO
                }
            }

            // Items in this list have no key, so code that looks items up by key finds none of
            // these entries that way.
            return gradientFilters
        }

        /**
         * Builds 29 green gradient entries from JPG assets. Each block creates one item, writes
         * its thumbnail URI, display name, asset path and type, and appends it. A single pass at
         * the end then assigns keys by index and decides which entries to mark.
         */
        fun greenFilters(context: Context): ArrayList<EffectItem> {
            val greenFilters = ArrayList<EffectItem>()
            // The running position, used for both the key suffix and the lock threshold. It is
            // declared up front but only read in the loop at the end of the method.
            var position = 0

            // filterItem is a reusable var. Each later block rebinds it to a new DescriptionItem
            // before writing any field, and that rebinding must stay first in every block; without
            // it the writes would overwrite the item already in the list and the same object would
            // be added twice.
            var filterItem = DescriptionItem()
            // The file name uses hyphens, while the display name written next uses spaces. Because
            // the two strings are separate literals, renaming an asset means editing this URI and
            // the asset path together.
            filterItem.thumbnailUri = "file:///android_asset/gradient/Madang.jpg"
            filterItem.name = "Madang"
            filterItem.assetPath = "gradient/Madang.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Madang"
            // Madang is added first, so it gets index 0 and later the key green color0. Append
            // order alone fixes every item's index, key suffix and marking.
            greenFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Riptide.jpg"
            filterItem.name = "Riptide"
            filterItem.assetPath = "gradient/Riptide.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Riptide"
            greenFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Aqua-Island.jpg"
            filterItem.name = "Aqua Island"
            filterItem.assetPath = "gradient/Aqua-Island.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Aqua Island"
            greenFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Light-Green.jpg"
            filterItem.name = "Light Green"
            filterItem.assetPath = "gradient/Light-Green.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Light Green"
            greenFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Medium-Turquoise.jpg"
            filterItem.name = "Medium Turquoise"
            filterItem.assetPath = "gradient/Medium-Turquoise.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Medium Turquoise"
            greenFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Emerald.jpg"
            filterItem.name = "Emerald"
            filterItem.assetPath = "gradient/Emerald.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Emerald"
            greenFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Ocean-Green.jpg"
            filterItem.name = "Ocean Green"
            filterItem.assetPath = "gradient/Ocean-Green.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Ocean Green"
            greenFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Shamrock.jpg"
            filterItem.name = "Shamrock"
            filterItem.assetPath = "gradient/Shamrock.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Shamrock"
            greenFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Medium-Aquamarine.jpg"
            filterItem.name = "Medium Aquamarine"
            filterItem.assetPath = "gradient/Medium-Aquamarine.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Medium Aquamarine"
            greenFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Silver-Tree.jpg"
            filterItem.name = "Silver Tree"
            filterItem.assetPath = "gradient/Silver-Tree.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Silver Tree"
            greenFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Jungle-Green.jpg"
            filterItem.name = "Jungle Green"
            filterItem.assetPath = "gradient/Jungle-Green.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Jungle Green"
            greenFilters.add(filterItem)

            // Inserting or removing any entry above this block shifts every later index, and with
            // it the keys and the marking boundary. For example, adding one item before Turquoise
            // would move Jungle Green to index 11 and make it markable.
            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Turquoise.jpg"
            filterItem.name = "Turquoise"
            filterItem.assetPath = "gradient/Turquoise.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Turquoise"
            greenFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Bright-Turquoise.jpg"
            filterItem.name = "Bright Turquoise"
            filterItem.assetPath = "gradient/Bright-Turquoise.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Bright Turquoise"
            greenFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Caribbean-Green.jpg"
            filterItem.name = "Caribbean Green"
            filterItem.assetPath = "gradient/Caribbean-Green.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Caribbean Green"
            greenFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Java.jpg"
            filterItem.name = "Java"
            filterItem.assetPath = "gradient/Java.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Java"
            greenFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Niagara.jpg"
            filterItem.name = "Niagara"
            filterItem.assetPath = "gradient/Niagara.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Niagara"
            greenFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Mountain-Meadow.jpg"
            filterItem.name = "Mountain Meadow"
            filterItem.assetPath = "gradient/Mountain-Meadow.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Mountain Meadow"
            greenFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Observatory.jpg"
            filterItem.name = "Observatory"
            filterItem.assetPath = "gradient/Observatory.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Observatory"
            greenFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Green-Haze.jpg"
            filterItem.name = "Green Haze"
            filterItem.assetPath = "gradient/Green-Haze.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Green Haze"
            greenFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Free-Speech-Aquamarine.jpg"
            filterItem.name = "Free Speech Aquamarine"
            filterItem.assetPath = "gradient/Free-Speech-Aquamarine.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Free Speech Aquamarine"
            greenFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Salem.jpg"
            filterItem.name = "Salem"
            filterItem.assetPath = "gradient/Salem.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Salem"
            greenFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Downy.jpg"
            filterItem.name = "Downy"
            filterItem.assetPath = "gradient/Downy.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Downy"
            greenFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Light-Sea-Green.jpg"
            filterItem.name = "Light Sea Green"
            filterItem.assetPath = "gradient/Light-Sea-Green.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Light Sea Green"
            greenFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Jade.jpg"
            filterItem.name = "Jade"
            filterItem.assetPath = "gradient/Jade.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Jade"
            greenFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Eucalyptus.jpg"
            filterItem.name = "Eucalyptus"
            filterItem.assetPath = "gradient/Eucalyptus.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Eucalyptus"
            greenFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Gossip.jpg"
            filterItem.name = "Gossip"
            filterItem.assetPath = "gradient/Gossip.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Gossip"
            greenFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Dark-Sea-Green.jpg"
            filterItem.name = "Dark Sea Green"
            filterItem.assetPath = "gradient/Dark-Sea-Green.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Dark Sea Green"
            greenFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Summer-Green.jpg"
            filterItem.name = "Summer Green"
            filterItem.assetPath = "gradient/Summer-Green.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Summer Green"
            greenFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Malachite.jpg"
            filterItem.name = "Malachite"
            filterItem.assetPath = "gradient/Malachite.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Malachite"
            // Malachite is the 29th and last entry, at index 28, with key green color28. Indices
            // 11 through 28 can be marked, which is 18 entries.
            greenFilters.add(filterItem)

            // isLock is read once, before the loop, so the marking decision applies uniformly to
            // the whole list. A change in ResidLockManager during the loop is not seen until the
            // next call.
            val isLock = !ResidLockManager.isAllLocked(context)
            // The loop only writes fields on existing items and never adds or removes elements, so
            // iterating the ArrayList while doing so raises no concurrent-modification error.
            for (item in greenFilters){
                // The key is the literal prefix followed directly by the index, with no separator:
                // index 0 gives green color0 and index 28 gives green color28. Keys in this list
                // are unique because indices are.
                item.key = "green color$position"
                // position > 10 leaves positions 0 to 10 free. In this list Jungle Green,
                // at index 10, is the last free entry and Turquoise, at index 11, is the first
                // that can be marked.
                if (position > 10){
                    // The mark is written only when both conditions hold. Entries at 10 or below,
                    // or every entry when isLock is false, keep whatever lockType a new
                    // DescriptionItem has; nothing here ever clears a mark.
                    if (isLock){
                        item.lockType = LockType.LOCK_WATCHADVIDEO
                    }
                }
                // position advances for every item, whether marked or not, so the key suffixes
                // stay contiguous from 0.
                position++
            }

            // The list is returned in append order, with keys green color0 to green color28
            // already set.
            return greenFilters
        }

        /**
         * Builds 29 blue-range gradient entries with the same per-item steps as greenFilters, then
         * keys them blue color0 to blue color28 and marks those past index 10.
         */
        fun blueFilters(context: Context): ArrayList<EffectItem> {
            val blueFilters = ArrayList<EffectItem>()
            // This list declares filterItem as its own local var, so the reuse rule is the same as
            // in greenFilters: every block must start by rebinding it to a new item.
            var filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Alice-Blue.jpg"
            filterItem.name = "Alice Blue"
            filterItem.assetPath = "gradient/Alice-Blue.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Alice Blue"
            blueFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Humming-Bird.jpg"
            filterItem.name = "Humming Bird"
            filterItem.assetPath = "gradient/Humming-Bird.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Humming Bird"
            blueFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Spray.jpg"
            filterItem.name = "Spray"
            filterItem.assetPath = "gradient/Spray.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Spray"
            blueFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Iris-Blue.jpg"
            filterItem.name = "Iris Blue"
            filterItem.assetPath = "gradient/Iris-Blue.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Iris Blue"
            blueFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Shakespeare.jpg"
            filterItem.name = "Shakespeare"
            filterItem.assetPath = "gradient/Shakespeare.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Shakespeare"
            blueFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Ming.jpg"
            filterItem.name = "Ming"
            filterItem.assetPath = "gradient/Ming.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Ming"
            blueFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Sherpa-Blue.jpg"
            filterItem.name = "Sherpa Blue"
            filterItem.assetPath = "gradient/Sherpa-Blue.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Sherpa Blue"
            blueFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Pickled-Bluewood.jpg"
            filterItem.name = "Pickled Bluewood"
            filterItem.assetPath = "gradient/Pickled-Bluewood.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Pickled Bluewood"
            blueFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Madison.jpg"
            filterItem.name = "Madison"
            filterItem.assetPath = "gradient/Madison.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Madison"
            blueFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Ebony-Clay.jpg"
            filterItem.name = "Ebony Clay"
            filterItem.assetPath = "gradient/Ebony-Clay.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Ebony Clay"
            blueFilters.add(filterItem)

            // Shark is appended 11th, at index 10, making it the last entry the threshold in the
            // final pass leaves unmarked.
            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Shark.jpg"
            filterItem.name = "Shark"
            filterItem.assetPath = "gradient/Shark.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Shark"
            blueFilters.add(filterItem)

            // Jordy Blue sits at index 11, so it is the first blue entry that gets
            // LOCK_WATCHADVIDEO when isLock is true.
            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Jordy-Blue.jpg"
            filterItem.name = "Jordy Blue"
            filterItem.assetPath = "gradient/Jordy-Blue.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Jordy Blue"
            blueFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Malibu.jpg"
            filterItem.name = "Malibu"
            filterItem.assetPath = "gradient/Malibu.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Malibu"
            blueFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Picton-Blue.jpg"
            filterItem.name = "Picton Blue"
            filterItem.assetPath = "gradient/Picton-Blue.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Picton Blue"
            blueFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Deep-Sky-Blue.jpg"
            filterItem.name = "Deep Sky Blue"
            filterItem.assetPath = "gradient/Deep-Sky-Blue.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Deep Sky Blue"
            blueFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Dodger-Blue.jpg"
            filterItem.name = "Dodger Blue"
            filterItem.assetPath = "gradient/Dodger-Blue.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Dodger Blue"
            blueFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Curious-Blue.jpg"
            filterItem.name = "Curious Blue"
            filterItem.assetPath = "gradient/Curious-Blue.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Curious Blue"
            blueFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Mariner.jpg"
            filterItem.name = "Mariner"
            filterItem.assetPath = "gradient/Mariner.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Mariner"
            blueFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Fountain-Blue.jpg"
            filterItem.name = "Fountain Blue"
            filterItem.assetPath = "gradient/Fountain-Blue.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Fountain Blue"
            blueFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Summer-Sky.jpg"
            filterItem.name = "Summer Sky"
            filterItem.assetPath = "gradient/Summer-Sky.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Summer Sky"
            blueFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Jelly-Bean.jpg"
            filterItem.name = "Jelly Bean"
            filterItem.assetPath = "gradient/Jelly-Bean.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Jelly Bean"
            blueFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Havelock-Blue.jpg"
            filterItem.name = "Havelock Blue"
            filterItem.assetPath = "gradient/Havelock-Blue.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Havelock Blue"
            blueFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Air-Force-Blue.jpg"
            filterItem.name = "Air Force Blue"
            filterItem.assetPath = "gradient/Air-Force-Blue.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Air Force Blue"
            blueFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/San-Marino.jpg"
            filterItem.name = "San Marino"
            filterItem.assetPath = "gradient/San-Marino.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "San Marino"
            blueFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Chambray.jpg"
            filterItem.name = "Chambray"
            filterItem.assetPath = "gradient/Chambray.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Chambray"
            blueFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Jacksons-Purple.jpg"
            filterItem.name = "Jacksons Purple"
            filterItem.assetPath = "gradient/Jacksons-Purple.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Jacksons Purple"
            blueFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Han-Purple.jpg"
            filterItem.name = "Han Purple"
            filterItem.assetPath = "gradient/Han-Purple.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Han Purple"
            blueFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Royal-Blue.jpg"
            filterItem.name = "Royal Blue"
            filterItem.assetPath = "gradient/Royal-Blue.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Royal Blue"
            blueFilters.add(filterItem)

            // Persian Blue is last, at index 28. Indices 11 to 28 give 18 markable entries, the
            // same count as the green list, since both lists hold 29 items.
            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Persian-Blue.jpg"
            filterItem.name = "Persian Blue"
            filterItem.assetPath = "gradient/Persian-Blue.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Persian Blue"
            blueFilters.add(filterItem)

            // isLock is computed before the loop starts and stays fixed for all 29 items.
            val isLock = !ResidLockManager.isAllLocked(context)
            // Declaring position here rather than at the top changes nothing. It still starts at 0
            // for the first item.
            var position = 0
            for (item in blueFilters){
                // Keys run from blue color0 for Alice Blue to blue color28 for Persian Blue,
                // following append order.
                item.key = "blue color$position"
                // The strict comparison means position 10 is not marked; changing it to >= would
                // also mark Shark.
                if (position > 10){
                    if (isLock){
                        item.lockType = LockType.LOCK_WATCHADVIDEO
                    }
                }
                // Incrementing on every pass keeps position equal to the item's list index.
                position++
            }
            // The returned list has keys set on every item and marks on at most 18 of them.
            return blueFilters
        }

        /**
         * Builds 17 grey-range gradient entries. It has the same key-and-mark pass as the other
         * colour lists, but because the list is short, only indices 11 to 16 can be marked: six
         * entries, from Edward to Outer Space.
         */
        fun greyFilters(context: Context): ArrayList<EffectItem> {
            val greyFilters = ArrayList<EffectItem>()
            // As in the other builders, filterItem is rebound to a new item at the start of each
            // block so that items already in the list keep their fields.
            var filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Mystic.jpg"
            filterItem.name = "Mystic"
            filterItem.assetPath = "gradient/Mystic.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Mystic"
            greyFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Gallery.jpg"
            filterItem.name = "Gallery"
            filterItem.assetPath = "gradient/Gallery.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Gallery"
            greyFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Cararra.jpg"
            filterItem.name = "Cararra"
            filterItem.assetPath = "gradient/Cararra.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Cararra"
            greyFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/White-Smoke.jpg"
            filterItem.name = "White Smoke"
            filterItem.assetPath = "gradient/White-Smoke.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "White Smoke"
            greyFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Mercury.jpg"
            filterItem.name = "Mercury"
            filterItem.assetPath = "gradient/Mercury.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Mercury"
            greyFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Pampas.jpg"
            filterItem.name = "Pampas"
            filterItem.assetPath = "gradient/Pampas.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Pampas"
            greyFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Porcelain.jpg"
            filterItem.name = "Porcelain"
            filterItem.assetPath = "gradient/Porcelain.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Porcelain"
            greyFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Solitude.jpg"
            filterItem.name = "Solitude"
            filterItem.assetPath = "gradient/Solitude.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Solitude"
            greyFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Iron.jpg"
            filterItem.name = "Iron"
            filterItem.assetPath = "gradient/Iron.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Iron"
            greyFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Silver-Sand.jpg"
            filterItem.name = "Silver Sand"
            filterItem.assetPath = "gradient/Silver-Sand.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Silver Sand"
            greyFilters.add(filterItem)

            // Pumice is at index 10, the last entry the pass leaves unmarked.
            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Pumice.jpg"
            filterItem.name = "Pumice"
            filterItem.assetPath = "gradient/Pumice.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Pumice"
            greyFilters.add(filterItem)

            // Edward is at index 11, the first grey entry that can be marked.
            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Edward.jpg"
            filterItem.name = "Edward"
            filterItem.assetPath = "gradient/Edward.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Edward"
            greyFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Cascade.jpg"
            filterItem.name = "Cascade"
            filterItem.assetPath = "gradient/Cascade.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Cascade"
            greyFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Silver.jpg"
            filterItem.name = "Silver"
            filterItem.assetPath = "gradient/Silver.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Silver"
            greyFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Lynch.jpg"
            filterItem.name = "Lynch"
            filterItem.assetPath = "gradient/Lynch.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Lynch"
            greyFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Hoki.jpg"
            filterItem.name = "Hoki"
            filterItem.assetPath = "gradient/Hoki.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Hoki"
            greyFilters.add(filterItem)

            // Outer Space is last, at index 16, and gets the key grey color16.
            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Outer-Space.jpg"
            filterItem.name = "Outer Space"
            filterItem.assetPath = "gradient/Outer-Space.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Outer Space"
            greyFilters.add(filterItem)

            // position starts at 0 so that the first item, Mystic, gets the key grey color0.
            var position = 0

            // isLock is read once here; when ResidLockManager.isAllLocked returns true, it is
            // false and the pass sets keys only.
            val isLock = !ResidLockManager.isAllLocked(context)
            for (item in greyFilters){
                // Each key is the prefix plus the index, from grey color0 to grey color16.
                item.key = "grey color$position"
                // With 17 items the threshold leaves 11 entries free and six markable, so a larger
                // share of this list stays free than of the 29-item lists.
                if (position > 10){
                    if (isLock){
                        item.lockType = LockType.LOCK_WATCHADVIDEO
                    }
                }
                // position tracks the list index exactly, because it advances once for every item.
                position++
            }
            // Returns 17 keyed items, at most six of them marked.
            return greyFilters
        }

        /**
         * Builds 21 orange-range gradient entries and keys them orange color0 to orange color20.
         * Indices 11 to 20 can be marked, which is ten entries.
         */
        fun orangeFilters(context: Context): ArrayList<EffectItem> {

            // The list starts empty; its final size is fixed by the blocks below.
            val orangeFilters = ArrayList<EffectItem>()
            var filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Cape-Honey.jpg"
            filterItem.name = "Cape Honey"
            filterItem.assetPath = "gradient/Cape-Honey.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Cape Honey"
            orangeFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Goldenrod.jpg"
            filterItem.name = "Goldenrod"
            filterItem.assetPath = "gradient/Goldenrod.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Goldenrod"
            orangeFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/My-Sin.jpg"
            filterItem.name = "My Sin"
            filterItem.assetPath = "gradient/My-Sin.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "My Sin"
            orangeFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Sandstorm.jpg"
            filterItem.name = "Sandstorm"
            filterItem.assetPath = "gradient/Sandstorm.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Sandstorm"
            orangeFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Saffron-Mango.jpg"
            filterItem.name = "Saffron Mango"
            filterItem.assetPath = "gradient/Saffron-Mango.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Saffron Mango"
            orangeFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Casablanca.jpg"
            filterItem.name = "Casablanca"
            filterItem.assetPath = "gradient/Casablanca.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Casablanca"
            orangeFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Lightning-Yellow.jpg"
            filterItem.name = "Lightning Yellow"
            filterItem.assetPath = "gradient/Lightning-Yellow.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Lightning Yellow"
            orangeFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Supernova.jpg"
            filterItem.name = "Supernova"
            filterItem.assetPath = "gradient/Supernova.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Supernova"
            orangeFilters.add(filterItem)

            // Sea Buckthorn is appended here at index 8 and again further down at index 12. Keys
            // come from position, not from the name or asset, so the two entries get the distinct
            // keys orange color8 and orange color12; the first stays free and the second can be
            // marked.
            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Sea-Buckthorn.jpg"
            filterItem.name = "Sea Buckthorn"
            filterItem.assetPath = "gradient/Sea-Buckthorn.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Sea Buckthorn"
            orangeFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Buttercup.jpg"
            filterItem.name = "Buttercup"
            filterItem.assetPath = "gradient/Buttercup.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Buttercup"
            orangeFilters.add(filterItem)

            // Fire Bush is at index 10, the last free orange entry.
            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Fire-Bush.jpg"
            filterItem.name = "Fire Bush"
            filterItem.assetPath = "gradient/Fire-Bush.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Fire Bush"
            orangeFilters.add(filterItem)

            // California is at index 11, the first entry past the threshold.
            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/California.jpg"
            filterItem.name = "California"
            filterItem.assetPath = "gradient/California.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "California"
            orangeFilters.add(filterItem)

            // This block repeats the name and asset from index 8, but it creates a new item
            // object, so marking this entry does not change the earlier one.
            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Sea-Buckthorn.jpg"
            filterItem.name = "Sea Buckthorn"
            filterItem.assetPath = "gradient/Sea-Buckthorn.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Sea Buckthorn"
            orangeFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Carrot-Orange.jpg"
            filterItem.name = "Carrot Orange"
            filterItem.assetPath = "gradient/Carrot-Orange.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Carrot Orange"
            orangeFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Tahiti-Gold.jpg"
            filterItem.name = "Tahiti Gold"
            filterItem.assetPath = "gradient/Tahiti-Gold.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Tahiti Gold"
            orangeFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Zest.jpg"
            filterItem.name = "Zest"
            filterItem.assetPath = "gradient/Zest.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Zest"
            orangeFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Jaffa.jpg"
            filterItem.name = "Jaffa"
            filterItem.assetPath = "gradient/Jaffa.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Jaffa"
            orangeFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Ecstasy.jpg"
            filterItem.name = "Ecstasy"
            filterItem.assetPath = "gradient/Ecstasy.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Ecstasy"
            orangeFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Crusta.jpg"
            filterItem.name = "Crusta"
            filterItem.assetPath = "gradient/Crusta.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Crusta"
            orangeFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Burnt-Orange.jpg"
            filterItem.name = "Burnt Orange"
            filterItem.assetPath = "gradient/Burnt-Orange.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Burnt Orange"
            orangeFilters.add(filterItem)

            // Vivid is the 21st entry, at index 20, with key orange color20.
            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Vivid.jpg"
            filterItem.name = "Vivid"
            filterItem.assetPath = "gradient/Vivid.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Vivid"
            orangeFilters.add(filterItem)

            // The counter is independent of the one in every other builder. Each list's keys
            // restart at 0 with its own prefix.
            var position = 0

            // isLock is fixed for the whole loop.
            val isLock = !ResidLockManager.isAllLocked(context)
            for (item in orangeFilters){
                // The keys are orange color0 through orange color20. Both Sea Buckthorn entries
                // remain separately addressable by key.
                item.key = "orange color$position"
                // With 21 items, positions 11 to 20 pass this test, so up to ten entries are
                // marked.
                if (position > 10){
                    if (isLock){
                        item.lockType = LockType.LOCK_WATCHADVIDEO
                    }
                }
                // position advances for every item, including the repeated Sea Buckthorn entry, so
                // no index is skipped.
                position++
            }

            // Returns 21 keyed items in append order.
            return orangeFilters
        }

        /**
         * Builds 24 red-and-pink-range gradient entries, keyed Red color0 to Red color23. Indices
         * 11 to 23 can be marked, which is 13 entries.
         */
        fun redFilters(context: Context): ArrayList<EffectItem> {
            val redFilters = ArrayList<EffectItem>()
            // The first entry's display name and asset are both Pink; it gets index 0 and the key
            // Red color0.
            var filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Pink.jpg"
            filterItem.name = "Pink"
            filterItem.assetPath = "gradient/Pink.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Pink"
            redFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Lemonade.jpg"
            filterItem.name = "Lemonade"
            filterItem.assetPath = "gradient/Lemonade.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Lemonade"
            redFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Carnation.jpg"
            filterItem.name = "Carnation"
            filterItem.assetPath = "gradient/Carnation.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Carnation"
            redFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Flamingo.jpg"
            filterItem.name = "Flamingo"
            filterItem.assetPath = "gradient/Flamingo.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Flamingo"
            redFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Amaranth.jpg"
            filterItem.name = "Amaranth"
            filterItem.assetPath = "gradient/Amaranth.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Amaranth"
            redFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Lavender.jpg"
            filterItem.name = "Lavender"
            filterItem.assetPath = "gradient/Lavender.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Lavender"
            redFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Baby-Pink.jpg"
            filterItem.name = "Baby Pink"
            filterItem.assetPath = "gradient/Baby-Pink.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Baby Pink"
            redFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Salmon.jpg"
            filterItem.name = "Salmon"
            filterItem.assetPath = "gradient/Salmon.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Salmon"
            redFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Taffy.jpg"
            filterItem.name = "Taffy"
            filterItem.assetPath = "gradient/Taffy.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Taffy"
            redFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Fuchsia.jpg"
            filterItem.name = "Fuchsia"
            filterItem.assetPath = "gradient/Fuchsia.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Fuchsia"
            redFilters.add(filterItem)

            // Hot Pink is at index 10, the last red entry left unmarked.
            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Hot-Pink.jpg"
            filterItem.name = "Hot Pink"
            filterItem.assetPath = "gradient/Hot-Pink.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Hot Pink"
            redFilters.add(filterItem)

            // Ruby is at index 11, the first red entry that can be marked.
            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Ruby.jpg"
            filterItem.name = "Ruby"
            filterItem.assetPath = "gradient/Ruby.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Ruby"
            redFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/French-Rose.jpg"
            filterItem.name = "French Rose"
            filterItem.assetPath = "gradient/French-Rose.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "French Rose"
            redFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Punch.jpg"
            filterItem.name = "Punch"
            filterItem.assetPath = "gradient/Punch.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Punch"
            redFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Ultra.jpg"
            filterItem.name = "Ultra"
            filterItem.assetPath = "gradient/Ultra.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Ultra"
            redFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Cerise.jpg"
            filterItem.name = "Cerise"
            filterItem.assetPath = "gradient/Cerise.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Cerise"
            redFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Thulian.jpg"
            filterItem.name = "Thulian"
            filterItem.assetPath = "gradient/Thulian.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Thulian"
            redFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Megenta.jpg"
            filterItem.name = "Megenta"
            filterItem.assetPath = "gradient/Megenta.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Megenta"
            redFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Brick.jpg"
            filterItem.name = "Brick"
            filterItem.assetPath = "gradient/Brick.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Brick"
            redFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Rose-Pink.jpg"
            filterItem.name = "Rose Pink"
            filterItem.assetPath = "gradient/Rose-Pink.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Rose Pink"
            redFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Creamy.jpg"
            filterItem.name = "Creamy"
            filterItem.assetPath = "gradient/Creamy.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Creamy"
            redFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Bubble-Gum.jpg"
            filterItem.name = "Bubble Gum"
            filterItem.assetPath = "gradient/Bubble-Gum.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Bubble Gum"
            redFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Fandango.jpg"
            filterItem.name = "Fandango"
            filterItem.assetPath = "gradient/Fandango.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Fandango"
            redFilters.add(filterItem)

            // Watermelon is the 24th and last entry, at index 23.
            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Watermelon.jpg"
            filterItem.name = "Watermelon"
            filterItem.assetPath = "gradient/Watermelon.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Watermelon"
            redFilters.add(filterItem)

            // position starts at 0, so the keys line up with list indices from 0 to 23.
            var position = 0

            // isLock is read once, before any item is visited.
            val isLock = !ResidLockManager.isAllLocked(context)
            for (item in redFilters){
                // The prefix here starts with a capital R, while every other colour list uses a
                // lower-case prefix. Key strings compare case-sensitively, so any code looking
                // these items up must use Red color exactly.
                item.key = "Red color$position"
                // With 24 items, positions 11 to 23 pass, giving up to 13 marked entries, the most
                // of any colour list here.
                if (position > 10){
                    if (isLock){
                        item.lockType = LockType.LOCK_WATCHADVIDEO
                    }
                }
                // Advancing on every pass keeps the key suffixes contiguous.
                position++
            }
            // Returns 24 items with keys Red color0 to Red color23.
            return redFilters
        }

        /**
         * Builds 19 purple-range gradient entries, keyed purple color0 to purple color18. Indices
         * 11 to 18 can be marked, which is eight entries.
         */
        fun purpleFilters(context: Context): ArrayList<EffectItem> {
            val purpleFilters = ArrayList<EffectItem>()
            // Blue Chalk is first, at index 0.
            var filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Blue-Chalk.jpg"
            filterItem.name = "Blue Chalk"
            filterItem.assetPath = "gradient/Blue-Chalk.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Blue Chalk"
            purpleFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Wistful.jpg"
            filterItem.name = "Wistful"
            filterItem.assetPath = "gradient/Wistful.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Wistful"
            purpleFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Scampi.jpg"
            filterItem.name = "Scampi"
            filterItem.assetPath = "gradient/Scampi.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Scampi"
            purpleFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Mauve.jpg"
            filterItem.name = "Mauve"
            filterItem.assetPath = "gradient/Mauve.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Mauve"
            purpleFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Snuff.jpg"
            filterItem.name = "Snuff"
            filterItem.assetPath = "gradient/Snuff.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Snuff"
            purpleFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Lavender-Purple.jpg"
            filterItem.name = "Lavender Purple"
            filterItem.assetPath = "gradient/Lavender-Purple.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Lavender Purple"
            purpleFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Light-Wisteria.jpg"
            filterItem.name = "Light Wisteria"
            filterItem.assetPath = "gradient/Light-Wisteria.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Light Wisteria"
            purpleFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Ce-Soir.jpg"
            filterItem.name = "Ce Soir"
            filterItem.assetPath = "gradient/Ce-Soir.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Ce Soir"
            purpleFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Wisteria.jpg"
            filterItem.name = "Wisteria"
            filterItem.assetPath = "gradient/Wisteria.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Wisteria"
            purpleFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Studio.jpg"
            filterItem.name = "Studio"
            filterItem.assetPath = "gradient/Studio.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Studio"
            purpleFilters.add(filterItem)

            // Seance is at index 10, the last purple entry left free.
            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Seance.jpg"
            filterItem.name = "Seance"
            filterItem.assetPath = "gradient/Seance.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Seance"
            purpleFilters.add(filterItem)

            // Plum is at index 11, the first purple entry that can be marked.
            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Plum.jpg"
            filterItem.name = "Plum"
            filterItem.assetPath = "gradient/Plum.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Plum"
            purpleFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Medium-Red-Violet.jpg"
            filterItem.name = "Medium Red Violet"
            filterItem.assetPath = "gradient/Medium-Red-Violet.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Medium Red Violet"
            purpleFilters.add(filterItem)

            // The display name RebeccaPurple has no space, matching its file stem; the names are
            // literal strings, not derived from the file names.
            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/RebeccaPurple.jpg"
            filterItem.name = "RebeccaPurple"
            filterItem.assetPath = "gradient/RebeccaPurple.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "RebeccaPurple"
            purpleFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Honey-Flower.jpg"
            filterItem.name = "Honey Flower"
            filterItem.assetPath = "gradient/Honey-Flower.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Honey Flower"
            purpleFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Light-Slate-Blue.jpg"
            filterItem.name = "Light Slate Blue"
            filterItem.assetPath = "gradient/Light-Slate-Blue.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Light Slate Blue"
            purpleFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Electric-Indigo.jpg"
            filterItem.name = "Electric Indigo"
            filterItem.assetPath = "gradient/Electric-Indigo.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Electric Indigo"
            purpleFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Electric-Purple.jpg"
            filterItem.name = "Electric Purple"
            filterItem.assetPath = "gradient/Electric-Purple.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Electric Purple"
            purpleFilters.add(filterItem)

            // Medium Purple is last, at index 18, with key purple color18.
            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Medium-Purple.jpg"
            filterItem.name = "Medium Purple"
            filterItem.assetPath = "gradient/Medium-Purple.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Medium Purple"
            purpleFilters.add(filterItem)

            // position starts at 0 and is used only in the loop below.
            var position = 0

            // isLock stays constant for all 19 items.
            val isLock = !ResidLockManager.isAllLocked(context)
            for (item in purpleFilters){
                // Keys run from purple color0 to purple color18 in append order.
                item.key = "purple color$position"
                // Eight of the 19 items, indices 11 to 18, satisfy this test.
                if (position > 10){
                    if (isLock){
                        item.lockType = LockType.LOCK_WATCHADVIDEO
                    }
                }
                // position advances once per item.
                position++
            }
            // Returns 19 keyed items.
            return purpleFilters
        }

        /**
         * Builds 18 red-orange-range gradient entries, keyed pink color0 to pink color17. Its
         * threshold differs from the other lists, so indices 8 to 17 can be marked: ten of the 18
         * entries.
         */
        fun pinkFilters(context: Context): ArrayList<EffectItem> {
            val pinkFilters = ArrayList<EffectItem>()
            // Wax Flower is first, at index 0, with key pink color0.
            var filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Wax-Flower.jpg"
            filterItem.name = "Wax Flower"
            filterItem.assetPath = "gradient/Wax-Flower.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Wax Flower"
            pinkFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Vivid-Tangerine.jpg"
            filterItem.name = "Vivid Tangerine"
            filterItem.assetPath = "gradient/Vivid-Tangerine.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Vivid Tangerine"
            pinkFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/New-York-Pink.jpg"
            filterItem.name = "New York Pink"
            filterItem.assetPath = "gradient/New-York-Pink.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "New York Pink"
            pinkFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Sunglo.jpg"
            filterItem.name = "Sunglo"
            filterItem.assetPath = "gradient/Sunglo.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Sunglo"
            pinkFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Soft-Red.jpg"
            filterItem.name = "Soft Red"
            filterItem.assetPath = "gradient/Soft-Red.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Soft Red"
            pinkFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Chestnut-Rose.jpg"
            filterItem.name = "Chestnut Rose"
            filterItem.assetPath = "gradient/Chestnut-Rose.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Chestnut Rose"
            pinkFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Valencia.jpg"
            filterItem.name = "Valencia"
            filterItem.assetPath = "gradient/Valencia.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Valencia"
            pinkFilters.add(filterItem)

            // Cabaret is at index 7, the last entry this list leaves free.
            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Cabaret.jpg"
            filterItem.name = "Cabaret"
            filterItem.assetPath = "gradient/Cabaret.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Cabaret"
            pinkFilters.add(filterItem)

            // Razzmatazz is at index 8, the first entry that can be marked here. Under the
            // threshold of 10 used elsewhere it would stay free.
            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Razzmatazz.jpg"
            filterItem.name = "Razzmatazz"
            filterItem.assetPath = "gradient/Razzmatazz.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Razzmatazz"
            pinkFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Radical-Red.jpg"
            filterItem.name = "Radical Red"
            filterItem.assetPath = "gradient/Radical-Red.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Radical Red"
            pinkFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Sunset-Orange.jpg"
            filterItem.name = "Sunset Orange"
            filterItem.assetPath = "gradient/Sunset-Orange.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Sunset Orange"
            pinkFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Pomegranate.jpg"
            filterItem.name = "Pomegranate"
            filterItem.assetPath = "gradient/Pomegranate.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Pomegranate"
            pinkFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Scarlet.jpg"
            filterItem.name = "Scarlet"
            filterItem.assetPath = "gradient/Scarlet.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Scarlet"
            pinkFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Cinnabar.jpg"
            filterItem.name = "Cinnabar"
            filterItem.assetPath = "gradient/Cinnabar.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Cinnabar"
            pinkFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Thunderbird.jpg"
            filterItem.name = "Thunderbird"
            filterItem.assetPath = "gradient/Thunderbird.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Thunderbird"
            pinkFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Monza.jpg"
            filterItem.name = "Monza"
            filterItem.assetPath = "gradient/Monza.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Monza"
            pinkFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Tall-Poppy.jpg"
            filterItem.name = "Tall Poppy"
            filterItem.assetPath = "gradient/Tall-Poppy.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Tall Poppy"
            pinkFilters.add(filterItem)

            // Old Brick is last, at index 17, with key pink color17.
            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Old-Brick.jpg"
            filterItem.name = "Old Brick"
            filterItem.assetPath = "gradient/Old-Brick.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Old Brick"
            pinkFilters.add(filterItem)

            // position starts at 0, so the keys match list indices.
            var position = 0

            // isLock is read once and applies to the whole list.
            val isLock = !ResidLockManager.isAllLocked(context)
            for (item in pinkFilters){
                // Keys are pink color0 through pink color17, following append order.
                item.key = "pink color$position"
                // position > 7 leaves only positions 0 to 7 free, where the other colour lists use
                // 10. Copying a loop between lists carries its threshold along and changes how
                // many entries stay free.
                if (position > 7){
                    if (isLock){
                        item.lockType = LockType.LOCK_WATCHADVIDEO
                    }
                }
                // The increment must stay outside the if, or position would stop matching the
                // item's index.
                position++
            }
            // Returns 18 keyed items, up to ten of them marked.
            return pinkFilters
        }

        /**
         * Builds 18 yellow-range gradient entries, keyed yellow color0 to yellow color17. Indices
         * 11 to 17 can be marked, which is seven entries.
         */
        fun yellowFilters(context: Context): ArrayList<EffectItem> {
            val yellowFilters = ArrayList<EffectItem>()
            // Orchid White is first, at index 0.
            var filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Orchid-White.jpg"
            filterItem.name = "Orchid White"
            filterItem.assetPath = "gradient/Orchid-White.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Orchid White"
            yellowFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Gin-Fizz.jpg"
            filterItem.name = "Gin Fizz"
            filterItem.assetPath = "gradient/Gin-Fizz.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Gin Fizz"
            yellowFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Cream.jpg"
            filterItem.name = "Cream"
            filterItem.assetPath = "gradient/Cream.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Cream"
            yellowFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Dolly.jpg"
            filterItem.name = "Dolly"
            filterItem.assetPath = "gradient/Dolly.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Dolly"
            yellowFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Marigold-Yellow.jpg"
            filterItem.name = "Marigold Yellow"
            filterItem.assetPath = "gradient/Marigold-Yellow.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Marigold Yellow"
            yellowFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Witch-Haze.jpg"
            filterItem.name = "Witch Haze"
            filterItem.assetPath = "gradient/Witch-Haze.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Witch Haze"
            yellowFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Salomie.jpg"
            filterItem.name = "Salomie"
            filterItem.assetPath = "gradient/Salomie.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Salomie"
            yellowFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Candy-Corn.jpg"
            filterItem.name = "Candy Corn"
            filterItem.assetPath = "gradient/Candy-Corn.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Candy Corn"
            yellowFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Energy-Yellow.jpg"
            filterItem.name = "Energy Yellow"
            filterItem.assetPath = "gradient/Energy-Yellow.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Energy Yellow"
            yellowFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Turbo.jpg"
            filterItem.name = "Turbo"
            filterItem.assetPath = "gradient/Turbo.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Turbo"
            yellowFilters.add(filterItem)

            // Chartreuse Yellow is at index 10, the last yellow entry left free.
            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Chartreuse-Yellow.jpg"
            filterItem.name = "Chartreuse Yellow"
            filterItem.assetPath = "gradient/Chartreuse-Yellow.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Chartreuse Yellow"
            yellowFilters.add(filterItem)

            // The entry named Yellow is at index 11, the first that can be marked.
            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Yellow.jpg"
            filterItem.name = "Yellow"
            filterItem.assetPath = "gradient/Yellow.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Yellow"
            yellowFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Buff.jpg"
            filterItem.name = "Buff"
            filterItem.assetPath = "gradient/Buff.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Buff"
            yellowFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Cream-Can.jpg"
            filterItem.name = "Cream Can"
            filterItem.assetPath = "gradient/Cream-Can.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Cream Can"
            yellowFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Confetti.jpg"
            filterItem.name = "Confetti"
            filterItem.assetPath = "gradient/Confetti.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Confetti"
            yellowFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Kournikova.jpg"
            filterItem.name = "Kournikova"
            filterItem.assetPath = "gradient/Kournikova.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Kournikova"
            yellowFilters.add(filterItem)

            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Saffron.jpg"
            filterItem.name = "Saffron"
            filterItem.assetPath = "gradient/Saffron.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Saffron"
            yellowFilters.add(filterItem)

            // Ripe Lemon is last, at index 17, with key yellow color17.
            filterItem = DescriptionItem()
            filterItem.thumbnailUri = "file:///android_asset/gradient/Ripe-Lemon.jpg"
            filterItem.name = "Ripe Lemon"
            filterItem.assetPath = "gradient/Ripe-Lemon.jpg"
            filterItem.filterType = FilterType.Gradient
            filterItem.name = "Ripe Lemon"
            yellowFilters.add(filterItem)

            // position starts at 0 for the first item.
            var position = 0

            // isLock is fixed for the whole loop.
            val isLock = !ResidLockManager.isAllLocked(context)
            for (item in yellowFilters){
                // Keys run from yellow color0 to yellow color17.
                item.key = "yellow color$position"
                // With 18 items, positions 11 to 17 pass this test: seven entries.
                if (position > 10){
                    if (isLock){
                        item.lockType = LockType.LOCK_WATCHADVIDEO
                    }
                }
                // position advances for every item, marked or not.
                position++
            }
            // Returns 18 keyed items, up to seven of them marked.
            return yellowFilters
        }
    }
}
