/*
 * Builds the filter catalogs: category tabs, lookup-table groups, effect groups, adjustment tools,
 * mask, color-blend, gradient and blur/glitch lists, and ribbon items parsed from JSON. The
 * builders set keys, asset paths, names and tint colors. Many of them also give later items
 * LOCK_WATCHADVIDEO when ResidLockManager.isAllLocked returns false. Lists kept in FilterListStore
 * are built once while empty, so their lock state is fixed at first build and every caller gets
 * the same item objects. Group getters rebuild on every read and register each group key with
 * LookupRegistry. refreshRibbonData parses cached or bundled JSON into ribbonFilters and
 * ribbonGroups, then may fetch newer JSON.
 */
package unnamed

import android.graphics.Color
import android.os.Handler

import com.autoblur.background.changer.image.neon.photoeditor.R

import java.util.Locale

import org.json.JSONObject

import galdevio.camera.com.commonlib.BaseApplication

/**
 * FilterCatalog has no instance members of its own. All behavior sits in the companion
 * FilterFactory, and the nested FilterListStore holds the caches that several companion getters
 * fill on first use, so nothing here needs an instance to be created.
 */
class FilterCatalog {
    /**
     * State in the companion lives for the whole process. categories, ribbonGroups and
     * ribbonFilters are single shared lists, so every caller sees the same contents and every
     * change made through them.
     */
    companion object FilterFactory {
        /**
         * Backing list for filterCategories. It is private, so it is filled only through that
         * getter, which treats a size of zero as not yet built and otherwise returns this same
         * list.
         */
        private val categories = ArrayList<FilterCategory>()
        /**
         * Holds one LinkData per element of the JSON data array, in array order, with id set to
         * the upper-cased folder name. parseRibbonJson clears it once the JSON text has parsed,
         * and addRibbonFromJson appends to it.
         */
        val ribbonGroups = ArrayList<LinkData>()
        /**
         * Flat list of ribbon items for every group. After a parse, index 0 is the NONE item added
         * by parseRibbonJson, followed by each group's items numbered 1..totalnum. No group
         * boundary is stored here; membership shows only through the upper-cased folder name that
         * begins each item's name and id.
         */
        val ribbonFilters = ArrayList<EffectItem>()

        /**
         * Returns nine categories in a fixed order by type: CLASS_FOCUS, CLASS_BGFILTER,
         * CLASS_RIBBON, CLASS_LOOKUP, CLASS_LIGHTLEAK, CLASS_DUST, CLASS_GRADIENT, CLASS_GLITCH,
         * CLASS_ADJUST. Positions stay stable once built, so code that indexes tabs by position
         * depends on this order. Inserting a category shifts every later index.
         */
        val filterCategories: ArrayList<FilterCategory>
            get() {
                // A size of zero is the only sign that the list is not built. Names are read from
                // resources once, on this first pass, so a later locale or configuration change
                // does not update them until the process restarts.
                if (categories.size == 0) {
                    val focusCategories = FilterCategory()
                    // The first four names come from org.wysaid.library.R and the last five from
                    // the app's own R. Renaming or moving a string means checking which module's
                    // resources actually hold it.
                    focusCategories.name = BaseApplication.appContext.resources.getString(org.wysaid.library.R.string.focus)
                    focusCategories.type = FilterClassType.CLASS_FOCUS
                    categories.add(focusCategories)

                    val effectCategories = FilterCategory()
                    effectCategories.name = BaseApplication.appContext.resources.getString(org.wysaid.library.R.string.effect)
                    effectCategories.type = FilterClassType.CLASS_BGFILTER
                    categories.add(effectCategories)


                    val ribbonFilterCategories = FilterCategory()
                    ribbonFilterCategories.name = BaseApplication.appContext.resources.getString(org.wysaid.library.R.string.spiral)
                    ribbonFilterCategories.type = FilterClassType.CLASS_RIBBON
                    categories.add(ribbonFilterCategories)

                    val lookupCategories = FilterCategory()
                    lookupCategories.name = BaseApplication.appContext.resources.getString(org.wysaid.library.R.string.filter_new)
                    lookupCategories.type = FilterClassType.CLASS_LOOKUP
                    categories.add(lookupCategories)

                    val lightleakCategories = FilterCategory()
                    // Category names from here on use the app's R strings, resolved through
                    // BaseApplication.appContext. That context must therefore be set before this
                    // getter is first read.
                    lightleakCategories.name = BaseApplication.appContext.resources.getString(R.string.LIGHT_LEAK)
                    lightleakCategories.type = FilterClassType.CLASS_LIGHTLEAK
                    categories.add(lightleakCategories)

                    val dustCategories = FilterCategory()
                    dustCategories.name = BaseApplication.appContext.resources.getString(R.string.DUST)
                    dustCategories.type = FilterClassType.CLASS_DUST
                    categories.add(dustCategories)

                    val gradientCategories = FilterCategory()
                    gradientCategories.name = BaseApplication.appContext.resources.getString(R.string.GRADIENT)
                    gradientCategories.type = FilterClassType.CLASS_GRADIENT
                    categories.add(gradientCategories)

                    val threeDCategories = FilterCategory()
                    threeDCategories.name = BaseApplication.appContext.resources.getString(R.string.THREE_D)
                    // The THREE_D label is paired with CLASS_GLITCH. effectGroups uses the same
                    // pairing: its group of 3D items has type FilterType.ThreeD_Effect and the
                    // name "Glitch".
                    threeDCategories.type = FilterClassType.CLASS_GLITCH
                    categories.add(threeDCategories)

                    // This is the last category, so it sits at index 8 of the returned list.
                    val adjust= FilterCategory()
                    adjust.name = BaseApplication.appContext.resources.getString(R.string.adjust)
                    adjust.type = FilterClassType.CLASS_ADJUST
                    categories.add(adjust)
                }
                // Returns the backing list itself, not a copy. A caller that adds, removes or
                // reorders entries changes what every later reader of filterCategories gets.
                return categories
            }

        /**
         * Builds seven new LookupGroup objects on every read, each with freshly created children,
         * and registers each group's key again with LookupRegistry. In order, the groups have 4,
         * 9, 15, 11, 11, 11 and 10 children. None of these objects are shared with
         * lookupFilterList, which builds its own copies of the same families.
         */
        val lookupFilters: ArrayList<FilterGroup>
            get() {
                val lookupGroups = ArrayList<FilterGroup>()
                // This first group is built like the six after it: type FILTER_LOOKUP, asset
                // source, a bigimage_ preview under kodacam/, its children, an id taken from a
                // child, a group lock, and expanded = true.
                val fuji = LookupGroup()
                fuji.type = FilterType.FILTER_LOOKUP
                fuji.name = "FUJI"
                fuji.imagePath = "kodacam/bigimage_fuji.jpg"
                fuji.source = ItemSource.ASSET
                fuji.children.addAll(getFujiFilters())
                // The id is copied from the second child, at index 1, rather than the first. Every
                // family feeding these groups has at least four children, so index 1 exists. A
                // family cut to a single item would make this line throw
                // IndexOutOfBoundsException.
                fuji.id = fuji.children[1].key
                // Every group gets LOCK_WATCHADVIDEO unconditionally. Only the children's lock
                // depends on ResidLockManager, and the four children of this first group never get
                // a lock at all.
                fuji.lockType = LockType.LOCK_WATCHADVIDEO
                // All seven groups are created expanded. A caller that collapses one changes only
                // that read's objects, because the next read builds new groups.
                fuji.expanded = true
                lookupGroups.add(fuji)

                // The group's own key, not the id copied from its child, is passed to
                // LookupRegistry. This getter never assigns key, so the registered value is
                // whatever LookupGroup holds without it. The call repeats on each read of
                // lookupFilters.
                LookupRegistry.getInstance().register(fuji.key)


                // Second group: nine children whose items 6..9 get LOCK_WATCHADVIDEO when
                // ResidLockManager.isAllLocked returns false. Its id is "lookup_" plus the
                // family's second suffix.
                val kodak = LookupGroup()
                kodak.type = FilterType.FILTER_LOOKUP
                kodak.source = ItemSource.ASSET
                kodak.name = "KODAK"
                kodak.imagePath = "kodacam/bigimage_kodak.jpg"
                // The children are new objects from a fresh builder call. The builder reads its
                // own lock flag, so the children's lock state follows ResidLockManager as of this
                // read.
                kodak.children.addAll(getKodakFilters())
                kodak.id = kodak.children[1].key
                kodak.lockType = LockType.LOCK_WATCHADVIDEO
                kodak.expanded = true
                lookupGroups.add(kodak)

                LookupRegistry.getInstance().register(kodak.key)

                // Third group, fifteen children, of which items 9..15 are lockable.
                val movieGroup = LookupGroup()
                movieGroup.type = FilterType.FILTER_LOOKUP
                movieGroup.source = ItemSource.ASSET
                movieGroup.name = "MOVIE"
                movieGroup.imagePath = "kodacam/bigimage_movie.jpg"
                movieGroup.children.addAll(getMovieFilters())
                // Worked example: children[1] was made by createLookupFilter("movie_2"), so this
                // id becomes "lookup_movie_2".
                movieGroup.id = movieGroup.children[1].key
                movieGroup.lockType = LockType.LOCK_WATCHADVIDEO
                movieGroup.expanded = true
                lookupGroups.add(movieGroup)

                LookupRegistry.getInstance().register(movieGroup.key)


                // Fourth group: eleven children, with items 6..11 lockable. As in the other
                // groups, the group itself is locked regardless of the flag.
                val portraitgroup = LookupGroup()
                portraitgroup.type = FilterType.FILTER_LOOKUP
                portraitgroup.source = ItemSource.ASSET
                portraitgroup.name = "Portrait"
                // The preview image path is chosen per group. It is the only asset reference the
                // group holds; the children carry their own lookup paths.
                portraitgroup.imagePath = "kodacam/bigimage_portrait.jpg"
                portraitgroup.children.addAll(getPortraitFilters())
                portraitgroup.id = portraitgroup.children[1].key
                portraitgroup.lockType =
                    LockType.LOCK_WATCHADVIDEO
                portraitgroup.expanded = true
                lookupGroups.add(portraitgroup)

                LookupRegistry.getInstance().register(portraitgroup.key)

                // Fifth group: eleven children, with items 7..11 lockable.
                val cinegroup = LookupGroup()
                cinegroup.type = FilterType.FILTER_LOOKUP
                cinegroup.source = ItemSource.ASSET
                cinegroup.name = "CINE"
                cinegroup.imagePath = "kodacam/bigimage_cine.jpg"
                cinegroup.children.addAll(getCinematicFilters())
                cinegroup.id = cinegroup.children[1].key
                cinegroup.lockType =
                    LockType.LOCK_WATCHADVIDEO
                cinegroup.expanded = true
                lookupGroups.add(cinegroup)

                LookupRegistry.getInstance().register(cinegroup.key)

                // Sixth group: eleven children, with items 9..11 lockable. Its preview file and
                // its children's icon resource both use the "fresh" stem rather than the group
                // name.
                val landscapegroup = LookupGroup()
                landscapegroup.type = FilterType.FILTER_LOOKUP
                landscapegroup.source = ItemSource.ASSET
                landscapegroup.name = "Landscape"
                // The children come from the landscape builder, keyed "lookup_landscape_1" to
                // "lookup_landscape_11", so this group's id is "lookup_landscape_2".
                landscapegroup.imagePath = "kodacam/bigimage_fresh.jpg"
                landscapegroup.children.addAll(getLandscapeFilters())
                landscapegroup.id = landscapegroup.children[1].key
                landscapegroup.lockType =
                    LockType.LOCK_WATCHADVIDEO
                landscapegroup.expanded = true
                lookupGroups.add(landscapegroup)

                LookupRegistry.getInstance().register(landscapegroup.key)

                // Last group: ten children, with items 6..10 lockable. Its id is "lookup_bw_2".
                val blackgroup = LookupGroup()
                blackgroup.type = FilterType.FILTER_LOOKUP
                blackgroup.source = ItemSource.ASSET
                // The ampersand is part of the display name only. Keys and paths for this family
                // use the "bw" stem.
                blackgroup.name = "B&W"
                blackgroup.imagePath = "kodacam/bigimage_bw.jpg"
                blackgroup.children.addAll(getBlackWhiteFilters())
                blackgroup.id = blackgroup.children[1].key
                blackgroup.lockType =
                    LockType.LOCK_WATCHADVIDEO
                blackgroup.expanded = true
                lookupGroups.add(blackgroup)

                LookupRegistry.getInstance().register(blackgroup.key)
                // A new list is returned on every read. Changes a caller makes to it or to its
                // groups are not seen by the next reader, unlike the cached FilterListStore lists.
                return lookupGroups
            }


        /**
         * Builds four effect groups on every read. Three of them take children from the cached
         * light-leak, dust and 3D lists, so their LookupGroup objects are new while the child
         * items are the same instances each time. Only the gradient children are rebuilt.
         */
        val effectGroups: ArrayList<FilterGroup>
            get() {
                val effectGroups = ArrayList<FilterGroup>()
                // The light-leak group's type LightLeak matches the type of every item in
                // getLightLeakFilterList.
                val lightGroup = LookupGroup()
                lightGroup.type = FilterType.LightLeak
                lightGroup.name = "Light Leak"
                lightGroup.imagePath = "kodacam/bigimage_lightleak_model.jpg"
                lightGroup.source = ItemSource.ASSET
                lightGroup.children.addAll(getLightLeakFilterList())
                // Child 0 of the light-leak list is an ORI entry that is given no key, so the id
                // comes from child 1, which is keyed "lightleakfilter_1".
                lightGroup.id = lightGroup.children[1].key
                lightGroup.lockType =
                    LockType.LOCK_WATCHADVIDEO
                lightGroup.expanded = true
                effectGroups.add(lightGroup)

                LookupRegistry.getInstance().register(lightGroup.key)

                val dustGroup = LookupGroup()
                // The dust group and its items both use FilterType.Grain, while the category for
                // them is CLASS_DUST.
                dustGroup.type = FilterType.Grain
                dustGroup.name = "Dust"
                dustGroup.imagePath = "kodacam/bigimage_lightleak_dust.jpg"
                dustGroup.source = ItemSource.ASSET
                dustGroup.children.addAll(getDustFilterList())
                // As with light leak, child 0 is the keyless ORI entry, so the id becomes
                // "dustfilter_1".
                dustGroup.id = dustGroup.children[1].key
                dustGroup.lockType =
                    LockType.LOCK_WATCHADVIDEO
                dustGroup.expanded = true
                effectGroups.add(dustGroup)

                LookupRegistry.getInstance().register(dustGroup.key)


                val gradientGroup = LookupGroup()
                // Only this group's children are new on each read. getAllColorBlendFilters is not
                // cached, so their lock flags reflect ResidLockManager at the time of this read.
                gradientGroup.type = FilterType.Gradient
                gradientGroup.name = "Gradient"
                gradientGroup.imagePath = "kodacam/bigimage_cube.jpg"
                gradientGroup.source = ItemSource.ASSET
                // Adds all 176 gradient items: NONE first, then eight color families.
                gradientGroup.children.addAll(getAllColorBlendFilters())
                // children[1] is the first green gradient, so the id becomes "green color0".
                // Reordering the families inside getAllColorBlendFilters would change this id.
                gradientGroup.id = gradientGroup.children[1].key
                gradientGroup.lockType =
                    LockType.LOCK_WATCHADVIDEO
                gradientGroup.expanded = true
                effectGroups.add(gradientGroup)


                LookupRegistry.getInstance().register(gradientGroup.key)


                val threedGroup = LookupGroup()
                // The 3D group is named "Glitch" but typed ThreeD_Effect, matching the type of its
                // items.
                threedGroup.type = FilterType.ThreeD_Effect
                threedGroup.name = "Glitch"
                threedGroup.imagePath = "kodacam/bigimage_glitch_threed.jpg"
                threedGroup.source = ItemSource.ASSET
                threedGroup.children.addAll(getThreeDEffectFilters())
                // children[1] is the first 3D item, with index 0, so the id becomes "3D filter 0".
                threedGroup.id = threedGroup.children[1].key
                threedGroup.lockType =
                    LockType.LOCK_WATCHADVIDEO
                threedGroup.expanded = true
                effectGroups.add(threedGroup)

                LookupRegistry.getInstance().register(threedGroup.key)

                // The list itself is new on each read. Mutating a light-leak, dust or 3D child
                // through it still changes the cached items every other reader gets.
                return effectGroups
            }

        /**
         * Builds twelve ToolItem entries in display order into FilterListStore.toolFilters once,
         * then returns that cached list. Only HSL, HSV and haze can receive a lock. Lock state is
         * decided on the first build only, because later reads return the cached items without
         * checking ResidLockManager again.
         */
        val adjustEffect: ArrayList<EffectItem>
            get() {
                // Any non-empty content counts as built. Nothing in this file clears toolFilters,
                // so the first build lasts for the process.
                if (FilterListStore.toolFilters.size > 0) {
                    return FilterListStore.toolFilters
                }
                // locked is true when ResidLockManager.isAllLocked returns false, and is read once
                // for all three lockable tools.
                val locked = !ResidLockManager.isAllLocked(BaseApplication.appContext)
                val contrastFilter = ToolItem()
                // Icons pair by resource id, not by tool name. Brightness below shows
                // tool_btn_grain and exposure shows tool_btn_color.
                contrastFilter.iconRes = R.drawable.tool_btn_contrast
                contrastFilter.name = BaseApplication.appContext.getString(R.string.CONTRAST)
                contrastFilter.type = FilterType.CONTRAST
                FilterListStore.toolFilters.add(contrastFilter)
                val brightness = ToolItem()
                // This tool's icon is tool_btn_grain, though the type is BRIGHTNESS.
                brightness.iconRes = R.drawable.tool_btn_grain
                brightness.name = BaseApplication.appContext.getString(R.string.brightness)
                brightness.type = FilterType.BRIGHTNESS
                FilterListStore.toolFilters.add(brightness)


                val exposure = ToolItem()
                // The exposure tool uses the tool_btn_color drawable.
                exposure.iconRes =
                    R.drawable.tool_btn_color
                exposure.name = BaseApplication.appContext.getString(R.string.EXPOSURE)
                exposure.type = FilterType.EXPOSURE
                FilterListStore.toolFilters.add(exposure)

                val sharpen = ToolItem()
                sharpen.iconRes = R.drawable.tool_btn_sharpen
                sharpen.name = BaseApplication.appContext.getString(R.string.SHARPEN)
                sharpen.type = FilterType.SHARPEN
                FilterListStore.toolFilters.add(sharpen)


                val vignette = ToolItem()
                vignette.iconRes =
                    R.drawable.tool_btn_vignette
                vignette.name = BaseApplication.appContext.getString(R.string.VIGNETTE)
                vignette.type = FilterType.VIGNETTE
                FilterListStore.toolFilters.add(vignette)


                val hsl = ToolItem()
                hsl.iconRes = R.drawable.tool_btn_saturation
                // HSL and HSV use literal names rather than string resources, so they read the
                // same in every locale.
                hsl.name = "HSL"
                hsl.type = FilterType.HSL
                if (locked) {
                    // Tools left unlocked keep whatever lockType ToolItem starts with, since this
                    // getter assigns nothing to them.
                    hsl.lockType = LockType.LOCK_WATCHADVIDEO
                }
                FilterListStore.toolFilters.add(hsl)

                val hsv = ToolItem()
                hsv.iconRes = R.drawable.tool_btn_hsv
                hsv.name = "HSV"
                hsv.type = FilterType.HSV
                if (locked) {
                    hsv.lockType = LockType.LOCK_WATCHADVIDEO
                }
                FilterListStore.toolFilters.add(hsv)

                val highlight = ToolItem()
                highlight.iconRes =
                    R.drawable.tool_btn_highlight
                // The shadow_highlight string labels type Shadowhighlight.
                highlight.name = BaseApplication.appContext.getString(R.string.shadow_highlight)
                highlight.type = FilterType.Shadowhighlight
                FilterListStore.toolFilters.add(highlight)

                val colorbalance = ToolItem()
                colorbalance.iconRes =
                    R.drawable.tool_btn_colorbalance
                // The color_balance string goes with type COLORBALANCE. The next tool, color
                // multiply, is type COLORM.
                colorbalance.name = BaseApplication.appContext.getString(R.string.color_balance)
                colorbalance.type = FilterType.COLORBALANCE
                FilterListStore.toolFilters.add(colorbalance)

                val haze = ToolItem()
                haze.iconRes = R.drawable.tool_btn_haze
                haze.name = BaseApplication.appContext.getString(R.string.haze)
                haze.type = FilterType.HAZE
                if (locked) {
                    haze.lockType = LockType.LOCK_WATCHADVIDEO
                }
                FilterListStore.toolFilters.add(haze)

                val colorMultiply = ToolItem()
                colorMultiply.iconRes = R.drawable.tool_btn_colorm
                colorMultiply.name = BaseApplication.appContext.getString(R.string.color_multiply)
                colorMultiply.type = FilterType.COLORM
                FilterListStore.toolFilters.add(colorMultiply)

                val warmth = ToolItem()
                warmth.iconRes = R.drawable.tool_btn_warmth
                warmth.name = BaseApplication.appContext.getString(R.string.white_balance)
                // The white_balance string labels the tool named warmth, whose type constant is
                // WHITEBALNACE, spelled as it stands.
                warmth.type = FilterType.WHITEBALNACE
                FilterListStore.toolFilters.add(warmth)

                // Returns the shared cached list, not a copy. Edits made by callers persist for
                // every later reader.
                return FilterListStore.toolFilters
            }

        /**
         * Builds nine lookup items with suffixes from the family prefix plus _1.._9. Names and
         * labels are 1-based to match. When ResidLockManager.isAllLocked returns false, items 6..9
         * get LOCK_WATCHADVIDEO and the first five stay open. Each call makes new objects.
         */
        fun getKodakFilters(): ArrayList<EffectItem> {
            // Changing count changes how many numbered lookup assets are referenced. A
            // lookup/lookup_<suffix>.jpg asset must exist for each index.
            val count = 9
            val locked = !ResidLockManager.isAllLocked(BaseApplication.appContext)
            // The color is read once per call and assigned to every item. This family shares
            // bgcolor_coral with the cinematic family.
            val color = BaseApplication.appContext.resources.getColor(R.color.bgcolor_coral)
            val filters = ArrayList<EffectItem>()
            for (i in 1..count) {
                // createLookupFilter fixes key, path and type. The lines after it overwrite the
                // name it set and add a label, icon and color.
                val item = createLookupFilter("kodak_$i")
                item.name = "K$i"
                item.label = "Kodak $i"
                item.iconRes = R.drawable.icon_origin_kodak
                item.color = color
                // Worked example: i = 5 stays open and i = 6 is locked, so four of nine items can
                // be locked.
                if (i > 5 && locked) {
                    item.lockType = LockType.LOCK_WATCHADVIDEO
                }
                filters.add(item)
            }
            return filters
        }

        /**
         * Builds fifteen lookup items on the "movie" stem. With the flag set, items 9..15 are
         * locked, seven of them, while 1..8 stay open.
         */
        fun getMovieFilters(): ArrayList<EffectItem> {
            val count = 15
            val locked = !ResidLockManager.isAllLocked(BaseApplication.appContext)
            val color = BaseApplication.appContext.resources.getColor(R.color.bgcolor_purple)
            val filters = ArrayList<EffectItem>()
            for (i in 1..count) {
                val item = createLookupFilter("movie_$i")
                item.name = "M$i"
                item.label = "Movie $i"
                item.color = color
                item.iconRes = R.drawable.icon_origin_movie
                // Worked example: i = 8 fails i > 8 and stays open, and i = 9 is the first locked
                // item.
                if (i > 8 && locked) {
                    item.lockType = LockType.LOCK_WATCHADVIDEO
                }
                filters.add(item)
            }
            return filters
        }

        /**
         * Builds eleven portrait lookup items. With the flag set, items 6..11 are locked, six of
         * them.
         */
        fun getPortraitFilters(): ArrayList<EffectItem> {
            val count = 11
            val locked = !ResidLockManager.isAllLocked(BaseApplication.appContext)
            val color = BaseApplication.appContext.resources.getColor(R.color.bgcolor_orange)
            val filters = ArrayList<EffectItem>()
            for (i in 1..count) {
                val item = createLookupFilter("portrait_$i")
                item.name = "P$i"
                item.label = "Portrait $i"
                item.iconRes = R.drawable.icon_origin_portrait
                item.color = color
                // The threshold is the same as in the nine-item family, but with count 11 it locks
                // six items instead of four.
                if (i > 5 && locked) {
                    item.lockType = LockType.LOCK_WATCHADVIDEO
                }
                filters.add(item)
            }
            return filters
        }

        /**
         * Builds ten lookup items on the "bw" stem. Names are lower-case "bw1".."bw10" while
         * labels read "BW 1".."BW 10". Items 6..10 can be locked.
         */
        fun getBlackWhiteFilters(): ArrayList<EffectItem> {
            val count = 10
            val locked = !ResidLockManager.isAllLocked(BaseApplication.appContext)
            // Unlike its siblings, this family reads its tint from org.wysaid.library.R, so the
            // color must exist in that module.
            val color = BaseApplication.appContext.resources.getColor(org.wysaid.library.R.color.bgcolor_littlegray)
            val filters = ArrayList<EffectItem>()
            for (i in 1..count) {
                val item = createLookupFilter("bw_$i")
                // Names here are lower case, so code matching names across families by letter case
                // would treat this family differently.
                item.name = "bw$i"
                item.label = "BW $i"
                item.color = color
                item.iconRes = R.drawable.icon_origin_bw
                if (i > 5 && locked) {
                    item.lockType = LockType.LOCK_WATCHADVIDEO
                }
                filters.add(item)
            }
            return filters
        }

        /**
         * Builds eleven landscape lookup items. Only items 9..11 can be locked, leaving eight
         * open.
         */
        fun getLandscapeFilters(): ArrayList<EffectItem> {
            val count = 11
            val locked = !ResidLockManager.isAllLocked(BaseApplication.appContext)
            val color = BaseApplication.appContext.resources.getColor(R.color.bgcolor_plum)
            val filters = ArrayList<EffectItem>()
            for (i in 1..count) {
                val item = createLookupFilter("landscape_$i")
                item.name = "L$i"
                item.label = "Landscape $i"
                item.iconRes = R.drawable.icon_origin_fresh
                item.color = color
                // Worked example: with count 11 and threshold 8, the locked items are 9, 10 and
                // 11.
                if (i > 8 && locked) {
                    item.lockType = LockType.LOCK_WATCHADVIDEO
                }
                filters.add(item)
            }
            return filters
        }

        /**
         * Builds eleven cinematic lookup items on the "cine" stem. Items 7..11 can be locked, five
         * of them.
         */
        fun getCinematicFilters(): ArrayList<EffectItem> {
            val count = 11
            val locked = !ResidLockManager.isAllLocked(BaseApplication.appContext)
            val color = BaseApplication.appContext.resources.getColor(R.color.bgcolor_coral)
            val filters = ArrayList<EffectItem>()
            for (i in 1..count) {
                val item = createLookupFilter("cine_$i")
                item.name = "C$i"
                item.label = "Cinematic $i"
                item.iconRes = R.drawable.icon_origin_cine
                item.color = color
                // Worked example: i = 6 stays open and i = 7 is locked.
                if (i > 6 && locked) {
                    item.lockType = LockType.LOCK_WATCHADVIDEO
                }
                filters.add(item)
            }
            return filters
        }

        /**
         * Builds four lookup items. None of them is ever locked, and this builder does not consult
         * ResidLockManager at all.
         */
        fun getFujiFilters(): ArrayList<EffectItem> {
            val count = 4
            val color = BaseApplication.appContext.resources.getColor(R.color.bgcolor_chest_rose)
            val filters = ArrayList<EffectItem>()
            for (i in 1..count) {
                // Keys run "lookup_fuji_1" to "lookup_fuji_4" and paths run
                // "lookup/lookup_fuji_1.jpg" upward, following createLookupFilter.
                val item = createLookupFilter("fuji_$i")
                item.name = "F$i"
                item.label = "Fuji $i"
                item.iconRes = R.drawable.icon_origin_fuji
                item.color = color
                filters.add(item)
            }
            return filters
        }

        /**
         * Builds a flat, cached list of 72 lookup items. Index 0 is ORI, then families at 1..4
         * (four items), 5..13 (nine), 14..24 (landscape), 25..39 (movie), 40..50 (cinematic),
         * 51..61 (portrait) and 62..71 (bw). These objects are separate from those inside
         * lookupFilters' groups, so a lock or edit on one set does not reach the other.
         */
        val lookupFilterList: ArrayList<EffectItem>
            get() {
                // Non-empty means built. Each family builder still reads ResidLockManager during
                // the first build, so lock state is fixed at that moment.
                if (FilterListStore.lookupFilters.size > 0) {
                    return FilterListStore.lookupFilters
                }
                ResidLockManager.isAllLocked(BaseApplication.appContext)
                val filterInfo = LookupFilterInfo()
                // ORI is built directly rather than through createLookupFilter. It therefore gets
                // no "lookup_" key or lookup asset path, only a library icon, a name and the
                // lookup type.
                filterInfo.path = ""
                filterInfo.iconRes = org.wysaid.library.R.drawable.lorigin
                filterInfo.name = "ORI"
                filterInfo.type = FilterType.FILTER_LOOKUP
                FilterListStore.lookupFilters.add(filterInfo)
                // The append order sets every index listed above. Changing it shifts the positions
                // of all later families.
                FilterListStore.lookupFilters.addAll(getFujiFilters())
                FilterListStore.lookupFilters.addAll(getKodakFilters())
                FilterListStore.lookupFilters.addAll(getLandscapeFilters())
                FilterListStore.lookupFilters.addAll(getMovieFilters())
                FilterListStore.lookupFilters.addAll(getCinematicFilters())
                FilterListStore.lookupFilters.addAll(getPortraitFilters())
                FilterListStore.lookupFilters.addAll(getBlackWhiteFilters())
                return FilterListStore.lookupFilters
            }

        /**
         * Builds a cached list of 32 mask items. Layout: 0 ORI; 1..6 MT1..MT6 and 7..16 M1..M10,
         * always open; 17..22 MT7..MT12 and 23..31 M11..M19, locked when
         * ResidLockManager.isAllLocked returns false.
         */
        val normalFilterList: ArrayList<EffectItem>
            get() {
                if (FilterListStore.normalFilters.size > 0) {
                    return FilterListStore.normalFilters
                }
                // The empty list is replaced rather than filled in place. A caller that kept the
                // earlier empty reference keeps an empty list, while later reads get the new one.
                FilterListStore.normalFilters = ArrayList()
                val color = BaseApplication.appContext.resources.getColor(R.color.bgcolor_blue_l)
                val normalItem = MaskFilterInfo()
                normalItem.path = ""
                normalItem.iconPath = "file:///android_asset/origin.jpg"
                normalItem.name = "ORI"
                normalItem.color = color
                normalItem.type = FilterType.MASKILTER
                FilterListStore.normalFilters.add(normalItem)
                // Worked example: i = 3 gives key "masktempfilter_3", path "mask/mask_temp3.jpg"
                // and name "MT3" at list index 3.
                for (i in 1..6) {
                    val item = MaskFilterInfo()
                    item.key = "masktempfilter_$i"
                    item.path = "mask/mask_temp$i.jpg"
                    item.iconPath = "file:///android_asset/mask/mask_temp$i.jpg"
                    item.name = "MT$i"
                    item.label = "Mask T $i"
                    item.color = color
                    item.type = FilterType.MASKILTER
                    FilterListStore.normalFilters.add(item)
                }
                // Plain masks 1..10 follow the temp masks, so M1 is at index 7 and M10 is at index
                // 16.
                for (i in 1..10) {
                    val item = MaskFilterInfo()
                    item.key = "maskfilter_$i"
                    item.path = "mask/mask_$i.jpg"
                    item.iconPath = "file:///android_asset/mask/mask_$i.jpg"
                    item.name = "M$i"
                    item.label = "Mask M $i"
                    item.color = color
                    item.type = FilterType.MASKILTER
                    FilterListStore.normalFilters.add(item)
                }
                // The lock flag is read only now, and only the two loops below use it. Items
                // already added stay open whatever the flag says.
                val lock = !ResidLockManager.isAllLocked(BaseApplication.appContext)
                // This loop continues the temp numbering, so keys run masktempfilter_1 to _12
                // without gaps across both temp loops. MT7 lands at index 17.
                for (i in 7..12) {
                    val item = MaskFilterInfo()
                    item.key = "masktempfilter_$i"
                    item.path = "mask/mask_temp$i.jpg"
                    item.iconPath = "file:///android_asset/mask/mask_temp$i.jpg"
                    item.name = "MT$i"
                    item.label = "Mask T $i"
                    item.color = color
                    item.type = FilterType.MASKILTER
                    if (lock) {
                        item.lockType = LockType.LOCK_WATCHADVIDEO
                    }
                    FilterListStore.normalFilters.add(item)
                }
                // Plain masks 11..19 land at indices 23..31, nine items, and continue the key
                // numbering from the earlier loop.
                for (i in 11..19) {
                    val item = MaskFilterInfo()
                    item.key = "maskfilter_$i"
                    item.path = "mask/mask_$i.jpg"
                    item.iconPath = "file:///android_asset/mask/mask_$i.jpg"
                    item.name = "M$i"
                    item.label = "Mask M $i"
                    item.color = color
                    item.type = FilterType.MASKILTER
                    if (lock) {
                        item.lockType = LockType.LOCK_WATCHADVIDEO
                    }
                    FilterListStore.normalFilters.add(item)
                }
                return FilterListStore.normalFilters
            }

        /**
         * Builds a cached list of 52 solid-color blend entries. The first entry is marked as the
         * default, and each entry is then given an index-based key and name. The last 27 entries
         * are locked when ResidLockManager.isAllLocked returns false.
         */
        val colorFilters: ArrayList<EffectItem>
            get() {
                if (FilterListStore.colorBlendFilters.size > 0) {
                    return FilterListStore.colorBlendFilters
                }
                // A single variable is reassigned for each new entry. Each add stores a distinct
                // ColorBlendFilterInfo, so the reuse does not alias list items.
                var colorBlendFilterInfo = ColorBlendFilterInfo()
                // Only this first entry gets isDefault = true. Its rgb is written as a raw int
                // rather than through Color.rgb.
                colorBlendFilterInfo.rgb = -0x1
                colorBlendFilterInfo.isDefault = true
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                // Color.rgb packs the channels with full alpha, so this entry equals 0xFF000000 as
                // an ARGB int.
                colorBlendFilterInfo.rgb = Color.rgb(0, 0, 0)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(253, 215, 207)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(246, 171, 161)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(233, 94, 103)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(199, 54, 74)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(201, 32, 45)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(249, 22, 40)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(255, 240, 206)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(251, 225, 128)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(240, 174, 103)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(248, 127, 78)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(233, 67, 45)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(255, 241, 242)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(253, 225, 227)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(251, 166, 186)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(251, 108, 159)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(246, 55, 123)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(231, 213, 230)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                // The four triples from here to the next block repeat the four just above, from
                // (251,166,186) through (231,213,230). They remain separate entries, with separate
                // index-based keys and lock states.
                colorBlendFilterInfo.rgb = Color.rgb(251, 166, 186)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(251, 108, 159)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(246, 55, 123)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(231, 213, 230)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(183, 106, 172)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(161, 65, 140)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(99, 44, 137)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(156, 211, 245)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(133, 175, 230)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(47, 101, 164)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(21, 52, 133)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(24, 35, 126)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(169, 231, 245)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(131, 227, 250)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(42, 177, 205)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(34, 141, 188)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(19, 71, 123)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(222, 239, 233)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(180, 208, 196)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(85, 174, 158)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(45, 136, 123)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(27, 101, 79)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(211, 227, 172)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(172, 204, 141)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(164, 173, 74)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(110, 128, 54)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(56, 96, 53)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(228, 216, 194)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(212, 194, 151)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(161, 129, 95)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(113, 70, 51)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                colorBlendFilterInfo.rgb = Color.rgb(62, 49, 43)
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                colorBlendFilterInfo = ColorBlendFilterInfo()
                // The last entry is also given as a raw int. As index 51, it falls in the locked
                // range.
                colorBlendFilterInfo.rgb = -7591694
                FilterListStore.colorBlendFilters.add(colorBlendFilterInfo)
                // The flag is read once, after all entries exist, so the lock range can be
                // computed from the final size.
                val locked = !ResidLockManager.isAllLocked(BaseApplication.appContext)
                for (i in 0 until FilterListStore.colorBlendFilters.size) {
                    val filterInfo = FilterListStore.colorBlendFilters[i]
                    // Keys run from "color filter 0" to "color filter 51" and names from "Color 0"
                    // to "Color 51". Both contain spaces and both depend only on position, so
                    // reordering entries changes which color carries which key.
                    filterInfo.key = "color filter $i"
                    filterInfo.name = "Color $i"
                    // Worked example: the size is 52, so the test is i > 24. That locks indices
                    // 25..51, 27 entries, and leaves 0..24 open, including the default. Adding
                    // entries keeps the last 27 locked and shifts the open range.
                    if (i > FilterListStore.colorBlendFilters.size - 28 && locked) {
                        filterInfo.lockType = LockType.LOCK_WATCHADVIDEO
                    }
                }
                return FilterListStore.colorBlendFilters
            }

        fun getGreyGradientFilters(): ArrayList<EffectItem> {
            val incodeItems = ArrayList<EffectItem>()
            var incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Mystic.jpg"
            incodeItem.name = "Mystic"
            incodeItem.path = "gradient/Mystic.jpg"
            // Every item in this and the other gradient families has type Gradient, the same type
            // as the effect group that shows them.
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Mystic"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Gallery.jpg"
            incodeItem.name = "Gallery"
            incodeItem.path = "gradient/Gallery.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Gallery"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Cararra.jpg"
            incodeItem.name = "Cararra"
            incodeItem.path = "gradient/Cararra.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Cararra"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/White-Smoke.jpg"
            incodeItem.name = "White Smoke"
            incodeItem.path = "gradient/White-Smoke.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "White Smoke"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Mercury.jpg"
            incodeItem.name = "Mercury"
            incodeItem.path = "gradient/Mercury.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Mercury"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Pampas.jpg"
            incodeItem.name = "Pampas"
            incodeItem.path = "gradient/Pampas.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Pampas"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Porcelain.jpg"
            incodeItem.name = "Porcelain"
            incodeItem.path = "gradient/Porcelain.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Porcelain"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Solitude.jpg"
            incodeItem.name = "Solitude"
            incodeItem.path = "gradient/Solitude.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Solitude"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Iron.jpg"
            incodeItem.name = "Iron"
            incodeItem.path = "gradient/Iron.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Iron"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Silver-Sand.jpg"
            incodeItem.name = "Silver Sand"
            incodeItem.path = "gradient/Silver-Sand.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Silver Sand"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Pumice.jpg"
            incodeItem.name = "Pumice"
            incodeItem.path = "gradient/Pumice.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Pumice"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Edward.jpg"
            incodeItem.name = "Edward"
            incodeItem.path = "gradient/Edward.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Edward"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Cascade.jpg"
            incodeItem.name = "Cascade"
            incodeItem.path = "gradient/Cascade.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Cascade"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Silver.jpg"
            incodeItem.name = "Silver"
            incodeItem.path = "gradient/Silver.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Silver"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Lynch.jpg"
            incodeItem.name = "Lynch"
            incodeItem.path = "gradient/Lynch.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Lynch"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Hoki.jpg"
            incodeItem.name = "Hoki"
            incodeItem.path = "gradient/Hoki.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Hoki"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Outer-Space.jpg"
            incodeItem.name = "Outer Space"
            incodeItem.path = "gradient/Outer-Space.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Outer Space"
            incodeItems.add(incodeItem)
            // isUnlock holds the negation of ResidLockManager.isAllLocked, the same flag the other
            // builders call locked or lock.
            val isUnlock = !ResidLockManager.isAllLocked(BaseApplication.appContext)
            for (i in incodeItems.indices) {
                // Keys are 0-based, while asset names come from file names. Moving an entry
                // therefore changes its key and possibly its lock state.
                incodeItems[i].key = "grey color$i"
                if (i > 10 && isUnlock) {
                    incodeItems[i].lockType = LockType.LOCK_WATCHADVIDEO
                }
            }
            return incodeItems
        }

        /**
         * Builds a cached list of 45 light-leak items: ORI at index 0, then leak_1..leak_44 at
         * indices 1..44. When ResidLockManager.isAllLocked returns false, indices 18..44 are
         * locked, 27 items.
         */
        fun getLightLeakFilterList(): ArrayList<EffectItem> {
            // Non-empty means built. effectGroups takes this same list, so its light-leak children
            // are these cached instances.
            if (FilterListStore.lightLeakFilters.size > 0) {
                return FilterListStore.lightLeakFilters
            }
            val color = BaseApplication.appContext.resources.getColor(R.color.bgcolor_plum)
            // This replaces the empty list rather than filling it, so an older empty reference
            // held elsewhere stays empty.
            FilterListStore.lightLeakFilters = ArrayList()
            val lightLeakFilterInfo = LightLeakFilterInfo()
            lightLeakFilterInfo.path = ""
            lightLeakFilterInfo.iconRes = org.wysaid.library.R.drawable.lorigin
            lightLeakFilterInfo.name = "ORI"
            lightLeakFilterInfo.type = FilterType.LightLeak
            lightLeakFilterInfo.color = color
            FilterListStore.lightLeakFilters.add(lightLeakFilterInfo)
            // Index i in the list holds leak_i, because ORI occupies index 0.
            for (i in 1..44) {
                val light = LightLeakFilterInfo()
                light.key = "lightleakfilter_$i"
                light.color = color
                // The assets are .webp files under lightleak_new/. The key "lightleakfilter_i" and
                // the name "LIGHT LEAK i" share the same number.
                light.path = "lightleak_new/leak_$i.webp"
                light.iconPath = "file:///android_asset/lightleak_new/leak_$i.webp"
                light.name = "LIGHT LEAK $i"
                light.type =
                    FilterType.LightLeak
                FilterListStore.lightLeakFilters.add(light)
            }
            val locked =
                !ResidLockManager.isAllLocked(BaseApplication.appContext)
            // Worked example: the size is 45, so the range is 18 until 45, covering leak_18
            // through leak_44. ORI is never in range. Adding more leaks keeps the last 27 locked.
            for (i in FilterListStore.lightLeakFilters.size - 27 until FilterListStore.lightLeakFilters.size) {
                if (locked) {
                    FilterListStore.lightLeakFilters[i].lockType = LockType.LOCK_WATCHADVIDEO
                }
            }
            return FilterListStore.lightLeakFilters
        }

        /**
         * Builds 27 background-filter entries on every call: NONE, three blurs, then shader and
         * adjust effects. Nothing is cached. When ResidLockManager.isAllLocked returns false,
         * indices 10..26 are locked, 17 items starting at Polygonization. Every entry, NONE
         * included, ends with the bgcolor_chest_rose tint.
         */
        fun getBlurAndGlitchFilters(): ArrayList<EffectItem> {
            val backColor = BaseApplication.appContext.resources.getColor(R.color.bgcolor_chest_rose)
            val list = ArrayList<EffectItem>()
            var filterInfo = BgNormalFilterInfo()
            // NONE has no command. Its empty path and name are all that separate it from the
            // effect entries.
            filterInfo.path = ""
            filterInfo.name = "NONE"
            filterInfo.color = backColor
            list.add(filterInfo)
            filterInfo = BgNormalFilterInfo()
            // The command ends with a space and suffix begins with one. Blur starts at intensity
            // 0.9 of a maximum of 1.0 and carries the suffix " 2.0".
            filterInfo.command = "@blur lerp "
            filterInfo.intensity = 0.9f
            filterInfo.name = "Blur"
            filterInfo.suffix = " 2.0"
            filterInfo.maxIntensity = 1.0f
            list.add(filterInfo)
            filterInfo = BgNormalFilterInfo()
            // Gaussian blur starts at 17 of a maximum of 20 and has no suffix.
            filterInfo.command = "@adjust gaussianblur "
            filterInfo.intensity = 17.0f
            filterInfo.name = "Blur 1"
            filterInfo.maxIntensity = 20.0f
            list.add(filterInfo)
            filterInfo = BgNormalFilterInfo()
            // Zoom blur carries the suffix " 0.5 0.5" and starts at 1.0 of a maximum of 1.5, so
            // its starting intensity is below the maximum.
            filterInfo.command = "@adjust zoomblur "
            filterInfo.suffix = " 0.5 0.5"
            filterInfo.intensity = 1.0f
            filterInfo.maxIntensity = 1.5f
            filterInfo.name = "Zoom Blur"
            list.add(filterInfo)
            filterInfo = BgNormalFilterInfo()
            // Each @shadertoy2 command names two files: a base file shared by its folder family,
            // then the effect's own .fsh. Entries here set intensity 1.0 and leave maxIntensity
            // unset.
            filterInfo.command = "@shadertoy2 glitch_other/glitch_basevertex.fsh glitch_other/glitch_a_tape.fsh "
            filterInfo.intensity = 1.0f
            filterInfo.name = "Tape"
            list.add(filterInfo)
            filterInfo = BgNormalFilterInfo()
            // The glitch2 family pairs vertext.vsh with a per-effect fragment file. The glitch
            // family pairs glitch_basevertex.fsh with one.
            filterInfo.command =
                    "@shadertoy2 glitch2/vertext.vsh glitch2/distortedtv.fsh "
            filterInfo.intensity = 1.0f
            filterInfo.name = "Distorted TV"
            list.add(filterInfo)
            filterInfo = BgNormalFilterInfo()
            filterInfo.command =
                    "@shadertoy2 glitch/glitch_basevertex.fsh glitch/glitch_vhs.fsh "
            filterInfo.name = "VHS"
            filterInfo.intensity = 1.0f
            list.add(filterInfo)
            filterInfo = BgNormalFilterInfo()
            filterInfo.command =
                    "@shadertoy2 glitch2/vertext.vsh glitch2/edge_glow_with_box_filter.fsh "
            filterInfo.name = "Edge glow"
            filterInfo.intensity = 1.0f
            list.add(filterInfo)
            filterInfo = BgNormalFilterInfo()
            filterInfo.command =
                    "@shadertoy2 glitch2/vertext.vsh glitch2/frosted_glass.fsh "
            filterInfo.name = "Frosted glass"
            filterInfo.intensity = 1.0f
            list.add(filterInfo)
            filterInfo = BgNormalFilterInfo()
            filterInfo.command =
                    "@shadertoy2 glitch2/vertext.vsh glitch2/pixelize.fsh "
            filterInfo.name = "Pixelize"
            filterInfo.intensity = 1.0f
            list.add(filterInfo)
            filterInfo = BgNormalFilterInfo()
            filterInfo.command =
                    "@shadertoy2 glitch2/vertext.vsh glitch2/polygonization.fsh "
            filterInfo.name = "Polygonization"
            filterInfo.intensity = 1.0f
            list.add(filterInfo)
            filterInfo = BgNormalFilterInfo()
            filterInfo.command =
                    "@shadertoy2 glitch/glitch_basevertex.fsh glitch/glitch_dawn_bringer.fsh "
            filterInfo.name = "Dawn bringer"
            filterInfo.intensity = 1.0f
            list.add(filterInfo)
            filterInfo = BgNormalFilterInfo()
            filterInfo.command =
                    "@shadertoy2 glitch/glitch_basevertex.fsh glitch/glitch_raindrops.fsh "
            filterInfo.name = "Rain drops"
            filterInfo.intensity = 1.0f
            list.add(filterInfo)
            filterInfo = BgNormalFilterInfo()
            filterInfo.command =
                    "@shadertoy2 glitch/glitch_basevertex.fsh glitch/glitch_num7_1.fsh "
            filterInfo.name = "Glitch 1"
            filterInfo.intensity = 1.0f
            list.add(filterInfo)
            filterInfo = BgNormalFilterInfo()
            filterInfo.command =
                    "@shadertoy2 glitch/glitch_basevertex.fsh glitch/glitch_shadowing2.fsh "
            filterInfo.name = "Shadowing2"
            filterInfo.intensity = 1.0f
            list.add(filterInfo)
            filterInfo = BgNormalFilterInfo()
            filterInfo.command =
                    "@shadertoy2 glitch/glitch_basevertex.fsh glitch/glitch_shadowing4.fsh "
            filterInfo.name = "Shadowing4"
            filterInfo.intensity = 1.0f
            list.add(filterInfo)
            filterInfo = BgNormalFilterInfo()
            filterInfo.command =
                    "@shadertoy2 glitch/glitch_basevertex.fsh glitch/glitch_glitch_burr.fsh "
            filterInfo.name = "Glitch burr"
            filterInfo.intensity = 1.0f
            list.add(filterInfo)
            filterInfo = BgNormalFilterInfo()
            filterInfo.command =
                    "@shadertoy2 glitch/glitch_basevertex.fsh glitch/glitch_glitch.fsh "
            filterInfo.name = "Glitch"
            filterInfo.intensity = 1.0f
            list.add(filterInfo)
            filterInfo = BgNormalFilterInfo()
            filterInfo.command =
                    "@shadertoy2 glitch2/vertext.vsh glitch2/triangles_mosaic.fsh "
            filterInfo.name = "Triangles mosaic"
            filterInfo.intensity = 1.0f
            list.add(filterInfo)
            filterInfo = BgNormalFilterInfo()
            filterInfo.command =
                    "@shadertoy2 glitch2/vertext.vsh glitch2/tile_mosaic.fsh "
            filterInfo.name = "Tile mosaic"
            filterInfo.intensity = 1.0f
            list.add(filterInfo)
            filterInfo = BgNormalFilterInfo()
            filterInfo.command =
                    "@shadertoy2 glitch2/vertext.vsh glitch2/pointillize.fsh "
            filterInfo.name = "Pointillize"
            filterInfo.intensity = 1.0f
            list.add(filterInfo)
            filterInfo = BgNormalFilterInfo()
            filterInfo.command =
                    "@shadertoy2 glitch2/vertext.vsh glitch2/lichtenstein_esque.fsh "
            filterInfo.name = "Lichtenstein esque"
            filterInfo.intensity = 1.0f
            list.add(filterInfo)
            filterInfo = BgNormalFilterInfo()
            filterInfo.command =
                    "@shadertoy2 glitch/glitch_basevertex.fsh glitch/glitch_tvglitch.fsh "
            filterInfo.name = "TV glitch"
            filterInfo.intensity = 1.0f
            list.add(filterInfo)
            filterInfo = BgNormalFilterInfo()
            filterInfo.command =
                    "@shadertoy2 glitch2/vertext.vsh glitch2/vhsfilter.fsh "
            filterInfo.name = "VHS filter"
            filterInfo.intensity = 1.0f
            list.add(filterInfo)
            filterInfo = BgNormalFilterInfo()
            // This command already carries a number after the effect name and ends with a space,
            // like the others.
            filterInfo.command =
                    "@adjust chromaticabberation 5 "
            filterInfo.intensity = 1.0f
            filterInfo.name = "chromaticabberation"
            list.add(filterInfo)
            filterInfo = BgNormalFilterInfo()
            filterInfo.command =
                    "@adjust emboss2 "
            filterInfo.intensity = 1.0f
            filterInfo.name = "emboss2"
            list.add(filterInfo)
            filterInfo = BgNormalFilterInfo()
            filterInfo.command =
                    "@adjust kuwa "
            // The kuwa entry starts at its maximum: intensity 6 with maxIntensity 6.
            filterInfo.intensity = 6.0f
            filterInfo.name = "kuwa hara"
            filterInfo.maxIntensity = 6.0f
            list.add(filterInfo)
            val locked =
                !ResidLockManager.isAllLocked(BaseApplication.appContext)
            // Worked example: with 27 entries, i > 9 locks indices 10..26. Pixelize at index 9
            // stays open and Polygonization at index 10 is the first locked entry.
            for (i in list.indices) {
                if (locked && i > 9) {
                    list[i].lockType = LockType.LOCK_WATCHADVIDEO
                }
                // The tint is reassigned to every entry, including NONE, which already had the
                // same color.
                list[i].color = backColor
            }
            return list
        }

        /**
         * The no-argument Handler constructor binds to the Looper of the thread that creates it.
         * Because this is an object, it is created on first reference, and that thread must have a
         * Looper, or construction throws a RuntimeException. Nothing references it now:
         * refreshRibbonData's fetch answers through the top-level RibbonRequestCallback.
         */
        private object RibbonRequestCallback : Handler() {
            /**
             * msg.obj is cast with as String, so a null or non-String payload throws here, outside
             * parseRibbonJson's catch. A String payload goes through the same parse as the cached
             * JSON.
             */
            override fun handleMessage(msg: android.os.Message) {
                super.handleMessage(msg)
                // The parse replaces both ribbon lists on the thread that runs this Handler.
                parseRibbonJson(msg.obj as String)
            }
        }

        /**
         * The JSON is read before both lists are cleared, so malformed or truncated JSON leaves
         * the previous content in place. Any Throwable is caught and logged, so callers never see
         * a parse error.
         */
        fun parseRibbonJson(result: String) {
            try {
                val jsonObject = JSONObject(result)
                // Failures from here on leave partly rebuilt lists. For example, an element of
                // data that is not a JSONObject throws ClassCastException at the cast below, after
                // NONE and the earlier groups have been added. The catch logs the error and keeps
                // the partial lists.
                ribbonFilters.clear()
                ribbonGroups.clear()
                // NONE always becomes index 0 of ribbonFilters, with empty back and front paths
                // and the library's lorigin icon.
                val none = CircleSurroundImageInfo()
                none.backPath = ""
                none.frontPath = ""
                none.iconRes = org.wysaid.library.R.drawable.lorigin
                none.name = "NONE"
                ribbonFilters.add(none)
                // Only the "data" array of the root object is read. Any other root fields are
                // ignored.
                val jarr = JsonUtils.getJsonArray(jsonObject, "data")
                val size = jarr.length()
                // i is the element's position in data and becomes the group's color index.
                // Positions 0..10 get distinct tints and later positions fall back to white.
                for (i in 0 until size) {
                    val jsonInfo = jarr[i] as JSONObject
                    // Groups are appended in array order, so ribbonGroups and the item runs in
                    // ribbonFilters keep the JSON's order.
                    addRibbonFromJson(jsonInfo, i)
                }
            } catch (ex: Throwable) {
                ErrorLogger.log(ex)
            }
        }

        /**
         * Appends one group's LinkData and its numbered ribbon items without clearing anything.
         * Calling it outside parseRibbonJson adds to whatever the lists already hold. For each j
         * from 1 to totalnum, the item is locked from lockPos on when the flag is set, and becomes
         * a network item from networkPos on. Otherwise it is an asset item.
         */
        fun addRibbonFromJson(jsonInfo: JSONObject, i: Int) {
            // Absent fields fall back to defaults: totalnum 0, networkPos 0, lockPos 0, isbg
            // false, imagetype "webp" and isNew false. A totalnum of 0 or less adds the group but
            // no items.
            val folderName = JsonUtils.getString(jsonInfo, "foldername", "")
            val total = JsonUtils.getInt(jsonInfo, "totalnum", 0)
            val networkPos = JsonUtils.getInt(jsonInfo, "networkPos", 0)
            val lockPos = JsonUtils.getInt(jsonInfo, "lockPos", 0)
            val isBg = JsonUtils.getBoolean(jsonInfo, "isbg", false)
            // imagetype is used only for asset items. Network items always use an icon.png path
            // regardless of it.
            val imgType = JsonUtils.getString(jsonInfo, "imagetype", "webp")
            val isNewInternal = JsonUtils.getBoolean(jsonInfo, "isNew", false)
            // isLockAll holds the negation of ResidLockManager.isAllLocked, which is read once per
            // group.
            val isLockAll =
                !ResidLockManager.isAllLocked(BaseApplication.appContext)
            // uppercase uses the device's default locale, so group ids and item names depend on
            // it. Under a Turkish locale, for example, a lower-case i becomes a dotted capital İ.
            ribbonGroups.add(LinkData().apply { id = folderName.uppercase(Locale.getDefault()) })

            // The color is chosen once per group and shared by all its items.
            val color = getRibbonColor(i)
            // Worked example: folder "wave", totalnum 5, networkPos 4, lockPos 3, flag set. Items
            // 1 and 2 are open asset items, item 3 is a locked asset item, and items 4 and 5 are
            // locked network items.
            for (j in 1..total) {
                val ribbon = CircleSurroundImageInfo()
                ribbon.isBg = isBg
                // Name and id are identical, such as "WAVE 3", while the key keeps the folder's
                // original case, as in "wave_3".
                ribbon.name = folderName.uppercase(Locale.getDefault()) + " " + j
                ribbon.id = ribbon.name
                ribbon.type = FilterType.RIBBON
                ribbon.color = color
                // With the default lockPos of 0, or with 1, every item of the group is locked when
                // the flag is set. A lockPos above totalnum locks none.
                if (j >= lockPos && isLockAll) {
                    ribbon.lockType = LockType.LOCK_WATCHADVIDEO
                }
                // With the default networkPos of 0, every item is a network item. Asset items
                // exist only for j below networkPos.
                if (j >= networkPos) {
                    // The key has the same form in both branches, so moving networkPos changes an
                    // item's source and paths but not its key.
                    ribbon.key = folderName + "_" + j
                    ribbon.iconPath = "AutoBg_Resource/${folderName}_$j/icon.png"
                    if (isNewInternal) {
                        // isNew changes the zip location. With isNew true it is data.zip inside
                        // the item's folder, otherwise a zip named after the item beside the
                        // folders. Only isNew items are flagged new.
                        ribbon.isNew = true
                        ribbon.zipPath = "AutoBg_Resource/${folderName}_$j/data.zip"
                    } else {
                        ribbon.zipPath = "AutoBg_Resource/${folderName}_$j.zip"
                    }
                    ribbon.source = ItemSource.NETWORK
                } else {
                    // Asset items read back and front images from circlebmp_new/<folder>_<j>/ with
                    // the JSON's image type, for example circlebmp_new/wave_2/back.webp. They get
                    // no zipPath.
                    ribbon.backPath = "circlebmp_new/${folderName}_$j/back.$imgType"
                    ribbon.frontPath = "circlebmp_new/${folderName}_$j/front.$imgType"
                    ribbon.key = folderName + "_" + j
                    ribbon.iconPath = "file:///android_asset/circlebmp_new/${folderName}_$j/icon.$imgType"
                    ribbon.source = ItemSource.ASSET
                }
                ribbonFilters.add(ribbon)
            }
        }

        /**
         * Maps a group's position in the JSON to one of eleven color resources. Positions 0..10
         * each get a fixed color.
         */
        fun getRibbonColor(i: Int): Int {
            val resources = BaseApplication.appContext.resources
            when (i) {
                0 -> return resources.getColor(R.color.bgcolor_blue_l)
                1 -> return resources.getColor(R.color.bgcolor_chest_rose)
                2 -> return resources.getColor(R.color.bgcolor_tomato)
                3 -> return resources.getColor(R.color.bgcolor_skyblue)
                4 -> return resources.getColor(R.color.bgcolor_salmon)
                5 -> return resources.getColor(R.color.bgcolor_purple)
                6 -> return resources.getColor(R.color.bgcolor_red)
                7 -> return resources.getColor(R.color.bgcolor_orange)
                8 -> return resources.getColor(R.color.bgcolor_plum)
                9 -> return resources.getColor(R.color.bgcolor_coral)
                10 -> return resources.getColor(R.color.bgcolor_green)
            }
            // Any other index, including negative ones and 11 or more, gets Color.WHITE.
            return Color.WHITE
        }


        /**
         * Parses ribbon JSON at once from the cached online copy, or from the bundled
         * circlebmp.json when no copy is cached. It then starts a fetch of newer JSON if more than
         * 48 hours have passed since the stored request time or nothing was cached. This method
         * writes neither RIBBON_REQUEST_LASTTIME nor the cached JSON.
         */
        fun refreshRibbonData() {
            // The default is 0, so on a device that has never stored a request time the difference
            // is huge and a request is made.
            val lastRequestTime = Prefs.getLong(BaseApplication.appContext, "RIBBON_REQUEST_LASTTIME", 0L)
            val now = System.currentTimeMillis()
            // The threshold is 48 × 3600 × 1000 = 172,800,000 ms. If the clock has moved back
            // below lastRequestTime, the difference is negative and only an empty cache forces a
            // request.
            var needRequest = (now - lastRequestTime) > 48 * 3600 * 1000L
            var oldJson = Prefs.getString(BaseApplication.appContext, "RIBBON_REQUEST_ONLINE_KEY", "")
            // no cached online data: request it and fall back to the bundled asset meanwhile
            if (oldJson.isEmpty()) {
                needRequest = true
                // The bundled asset is parsed in place of the online copy, so the lists are
                // populated before any network answer arrives.
                oldJson = AssetReader.readAsset(BaseApplication.appContext, "circlebmp.json")
            }
            // Only an empty cached string forces a request. A cached string that fails to parse is
            // logged inside parseRibbonJson and leaves the lists as they were, while the request
            // decision still rests on the time check alone.
            parseRibbonJson(oldJson)
            // With fresh cached data, the lists parsed above are final for this call and no fetch
            // starts.
            if (!needRequest) {
                return
            }
            // The fetch answers later through the top-level RibbonRequestCallback, so the lists
            // parsed above stay in use until that answer is parsed.
            FileDownloader.fetch(BaseApplication.appContext, "AutoBg_Resource/circlebmp_kodacam.json", unnamed.RibbonRequestCallback)

        }

        /**
         * Builds a cached list of 26 dust items: ORI at index 0, then dust_1..dust_25 at indices
         * 1..25. When ResidLockManager.isAllLocked returns false, indices 15..25 are locked,
         * eleven items.
         */
        fun getDustFilterList(): ArrayList<EffectItem> {
            if (FilterListStore.dustFilters.size > 0) {
                return FilterListStore.dustFilters
            }
            val color = BaseApplication.appContext.resources.getColor(R.color.bgcolor_skyblue)
            // The empty list is replaced rather than filled, as in the light-leak builder.
            // effectGroups then shares these cached items.
            FilterListStore.dustFilters = ArrayList()
            var filterInfo = DustFilterInfo()
            filterInfo.path = ""
            filterInfo.iconRes = org.wysaid.library.R.drawable.lorigin
            filterInfo.name = "ORI"
            filterInfo.type = FilterType.Grain
            filterInfo.color = color
            FilterListStore.dustFilters.add(filterInfo)

            // Index i holds dust_i, keyed "dustfilter_i" and named "DUST i", with its asset under
            // dust_new/ as .webp.
            for (i in 1..25) {
                filterInfo = DustFilterInfo()
                filterInfo.key = "dustfilter_$i"
                filterInfo.color = color
                filterInfo.path = "dust_new/dust_$i.webp"
                filterInfo.iconPath = "file:///android_asset/dust_new/dust_$i.webp"
                filterInfo.name = "DUST $i"
                filterInfo.type =
                    FilterType.Grain
                FilterListStore.dustFilters.add(filterInfo)
            }
            val locked =
                !ResidLockManager.isAllLocked(BaseApplication.appContext)
            // Worked example: the size is 26, so the range is 15 until 26, covering dust_15
            // through dust_25. Adding dust items keeps the last eleven locked.
            for (i in FilterListStore.dustFilters.size - 11 until FilterListStore.dustFilters.size) {
                if (locked) {
                    FilterListStore.dustFilters[i].lockType = LockType.LOCK_WATCHADVIDEO
                }
            }
            return FilterListStore.dustFilters
        }

        /**
         * Builds 176 gradient items on every call by joining eight family builders behind a NONE
         * entry. Positions are: NONE 0, green 1..29, blue 30..58, purple 59..77, grey 78..94,
         * orange 95..115, red 116..139, pink 140..157 and yellow 158..175. Locks come from each
         * family's own index test, so locked items sit in blocks inside each family run.
         */
        fun getAllColorBlendFilters(): ArrayList<EffectItem> {
            val filters = ArrayList<EffectItem>()
            val none = DescriptionItem()
            none.name = "NONE"
            // NONE gets its own color, given in hex channels, and the library's lorigin icon. It
            // is the only item without an asset path.
            none.color = Color.rgb(0xFF, 0x45, 0)
            none.iconRes =
                org.wysaid.library.R.drawable.lorigin
            filters.add(none)
            // The join order here, not the order of the builders in the file, decides positions.
            // Green first makes "green color0" the gradient group's id in effectGroups.
            filters.addAll(getGreenGradientFilters())
            filters.addAll(getBlueGradientFilters())
            filters.addAll(getPurpleGradientFilters())
            filters.addAll(getGreyGradientFilters())
            filters.addAll(getOrangeGradientFilters())
            filters.addAll(getRedGradientFilters())
            filters.addAll(getPinkGradientFilters())
            filters.addAll(getYellowGradientFilters())


            // Every gradient returned here gets the color; NONE keeps its own.
            val color = BaseApplication.appContext.resources.getColor(R.color.bgcolor_lavender_purple)
            for (i in 1 until filters.size) {
                filters[i].color = color
            }
            return filters
        }

        /**
         * Builds eighteen gradient items, new on every call, keyed "yellow color0".."yellow
         * color17". Items 11..17, seven of them, are locked when ResidLockManager.isAllLocked
         * returns false.
         */
        fun getYellowGradientFilters(): ArrayList<EffectItem> {
            val gradientFilterInfos = ArrayList<EffectItem>()
            var gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Orchid-White.jpg"
            gradientFilterInfo.name = "Orchid White"
            gradientFilterInfo.path = "gradient/Orchid-White.jpg"
            // Name is assigned before and after type, and the second assignment repeats the first,
            // so the name shown equals the asset's base name with spaces.
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Orchid White"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Gin-Fizz.jpg"
            gradientFilterInfo.name = "Gin Fizz"
            gradientFilterInfo.path = "gradient/Gin-Fizz.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Gin Fizz"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Cream.jpg"
            gradientFilterInfo.name = "Cream"
            gradientFilterInfo.path = "gradient/Cream.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Cream"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Dolly.jpg"
            gradientFilterInfo.name = "Dolly"
            gradientFilterInfo.path = "gradient/Dolly.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Dolly"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Marigold-Yellow.jpg"
            gradientFilterInfo.name = "Marigold Yellow"
            gradientFilterInfo.path = "gradient/Marigold-Yellow.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Marigold Yellow"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Witch-Haze.jpg"
            gradientFilterInfo.name = "Witch Haze"
            gradientFilterInfo.path = "gradient/Witch-Haze.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Witch Haze"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Salomie.jpg"
            gradientFilterInfo.name = "Salomie"
            gradientFilterInfo.path = "gradient/Salomie.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Salomie"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Candy-Corn.jpg"
            gradientFilterInfo.name = "Candy Corn"
            gradientFilterInfo.path = "gradient/Candy-Corn.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Candy Corn"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Energy-Yellow.jpg"
            gradientFilterInfo.name = "Energy Yellow"
            gradientFilterInfo.path = "gradient/Energy-Yellow.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Energy Yellow"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Turbo.jpg"
            gradientFilterInfo.name = "Turbo"
            gradientFilterInfo.path = "gradient/Turbo.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Turbo"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Chartreuse-Yellow.jpg"
            gradientFilterInfo.name = "Chartreuse Yellow"
            gradientFilterInfo.path = "gradient/Chartreuse-Yellow.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Chartreuse Yellow"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Yellow.jpg"
            gradientFilterInfo.name = "Yellow"
            gradientFilterInfo.path = "gradient/Yellow.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Yellow"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Buff.jpg"
            gradientFilterInfo.name = "Buff"
            gradientFilterInfo.path = "gradient/Buff.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Buff"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Cream-Can.jpg"
            gradientFilterInfo.name = "Cream Can"
            gradientFilterInfo.path = "gradient/Cream-Can.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Cream Can"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Confetti.jpg"
            gradientFilterInfo.name = "Confetti"
            gradientFilterInfo.path = "gradient/Confetti.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Confetti"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Kournikova.jpg"
            gradientFilterInfo.name = "Kournikova"
            gradientFilterInfo.path = "gradient/Kournikova.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Kournikova"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Saffron.jpg"
            gradientFilterInfo.name = "Saffron"
            gradientFilterInfo.path = "gradient/Saffron.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Saffron"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Ripe-Lemon.jpg"
            gradientFilterInfo.name = "Ripe Lemon"
            gradientFilterInfo.path = "gradient/Ripe-Lemon.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Ripe Lemon"
            gradientFilterInfos.add(gradientFilterInfo)
            // isUnlock is the negation of ResidLockManager.isAllLocked, read after all eighteen
            // items exist.
            val isUnlock = !ResidLockManager.isAllLocked(BaseApplication.appContext)
            for (i in gradientFilterInfos.indices) {
                gradientFilterInfos[i].key = "yellow color$i"
                // Worked example: index 10 stays open and index 11 is the first locked item, so
                // indices 0..10, eleven items, stay open.
                if (i > 10 && isUnlock) {
                    gradientFilterInfos[i].lockType = LockType.LOCK_WATCHADVIDEO
                }
            }
            return gradientFilterInfos
        }

        /**
         * Builds eighteen gradient items keyed "pink color0".."pink color17". This family locks
         * from index 8 instead of 11, so ten items, indices 8..17, are locked when the flag is
         * set.
         */
        fun getPinkGradientFilters(): ArrayList<EffectItem> {
            val incodeItems = ArrayList<EffectItem>()
            var incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Wax-Flower.jpg"
            incodeItem.name = "Wax Flower"
            incodeItem.path = "gradient/Wax-Flower.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Wax Flower"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Vivid-Tangerine.jpg"
            incodeItem.name = "Vivid Tangerine"
            incodeItem.path = "gradient/Vivid-Tangerine.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Vivid Tangerine"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/New-York-Pink.jpg"
            incodeItem.name = "New York Pink"
            incodeItem.path = "gradient/New-York-Pink.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "New York Pink"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Sunglo.jpg"
            incodeItem.name = "Sunglo"
            incodeItem.path = "gradient/Sunglo.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Sunglo"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Soft-Red.jpg"
            incodeItem.name = "Soft Red"
            incodeItem.path = "gradient/Soft-Red.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Soft Red"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Chestnut-Rose.jpg"
            incodeItem.name = "Chestnut Rose"
            incodeItem.path = "gradient/Chestnut-Rose.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Chestnut Rose"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Valencia.jpg"
            incodeItem.name = "Valencia"
            incodeItem.path = "gradient/Valencia.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Valencia"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Cabaret.jpg"
            incodeItem.name = "Cabaret"
            incodeItem.path = "gradient/Cabaret.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Cabaret"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Razzmatazz.jpg"
            incodeItem.name = "Razzmatazz"
            incodeItem.path = "gradient/Razzmatazz.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Razzmatazz"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Radical-Red.jpg"
            incodeItem.name = "Radical Red"
            incodeItem.path = "gradient/Radical-Red.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Radical Red"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Sunset-Orange.jpg"
            incodeItem.name = "Sunset Orange"
            incodeItem.path = "gradient/Sunset-Orange.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Sunset Orange"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Pomegranate.jpg"
            incodeItem.name = "Pomegranate"
            incodeItem.path = "gradient/Pomegranate.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Pomegranate"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Scarlet.jpg"
            incodeItem.name = "Scarlet"
            incodeItem.path = "gradient/Scarlet.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Scarlet"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Cinnabar.jpg"
            incodeItem.name = "Cinnabar"
            incodeItem.path = "gradient/Cinnabar.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Cinnabar"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Thunderbird.jpg"
            incodeItem.name = "Thunderbird"
            incodeItem.path = "gradient/Thunderbird.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Thunderbird"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Monza.jpg"
            incodeItem.name = "Monza"
            incodeItem.path = "gradient/Monza.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Monza"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Tall-Poppy.jpg"
            incodeItem.name = "Tall Poppy"
            incodeItem.path = "gradient/Tall-Poppy.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Tall Poppy"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Old-Brick.jpg"
            incodeItem.name = "Old Brick"
            incodeItem.path = "gradient/Old-Brick.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Old Brick"
            incodeItems.add(incodeItem)
            val isUnlock = !ResidLockManager.isAllLocked(BaseApplication.appContext)
            for (i in incodeItems.indices) {
                incodeItems[i].key = "pink color$i"
                // Worked example: index 7 stays open and index 8 is locked, leaving eight open
                // items.
                if (i > 7 && isUnlock) {
                    incodeItems[i].lockType = LockType.LOCK_WATCHADVIDEO
                }
            }
            return incodeItems
        }

        /**
         * Builds twenty-four gradient items. Their keys start with a capital letter, "Red
         * color0".."Red color23", unlike the lower-case keys of the other families. Indices
         * 11..23, thirteen items, are lockable.
         */
        fun getRedGradientFilters(): ArrayList<EffectItem> {
            val gradientFilterInfos = ArrayList<EffectItem>()
            var gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Pink.jpg"
            gradientFilterInfo.name = "Pink"
            gradientFilterInfo.path = "gradient/Pink.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Pink"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Lemonade.jpg"
            gradientFilterInfo.name = "Lemonade"
            gradientFilterInfo.path = "gradient/Lemonade.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Lemonade"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Carnation.jpg"
            gradientFilterInfo.name = "Carnation"
            gradientFilterInfo.path = "gradient/Carnation.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Carnation"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Flamingo.jpg"
            gradientFilterInfo.name = "Flamingo"
            gradientFilterInfo.path = "gradient/Flamingo.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Flamingo"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Amaranth.jpg"
            gradientFilterInfo.name = "Amaranth"
            gradientFilterInfo.path = "gradient/Amaranth.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Amaranth"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Lavender.jpg"
            gradientFilterInfo.name = "Lavender"
            gradientFilterInfo.path = "gradient/Lavender.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Lavender"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Baby-Pink.jpg"
            gradientFilterInfo.name = "Baby Pink"
            gradientFilterInfo.path = "gradient/Baby-Pink.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Baby Pink"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Salmon.jpg"
            gradientFilterInfo.name = "Salmon"
            gradientFilterInfo.path = "gradient/Salmon.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Salmon"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Taffy.jpg"
            gradientFilterInfo.name = "Taffy"
            gradientFilterInfo.path = "gradient/Taffy.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Taffy"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Fuchsia.jpg"
            gradientFilterInfo.name = "Fuchsia"
            gradientFilterInfo.path = "gradient/Fuchsia.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Fuchsia"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Hot-Pink.jpg"
            gradientFilterInfo.name = "Hot Pink"
            gradientFilterInfo.path = "gradient/Hot-Pink.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Hot Pink"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Ruby.jpg"
            gradientFilterInfo.name = "Ruby"
            gradientFilterInfo.path = "gradient/Ruby.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Ruby"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/French-Rose.jpg"
            gradientFilterInfo.name = "French Rose"
            gradientFilterInfo.path = "gradient/French-Rose.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "French Rose"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Punch.jpg"
            gradientFilterInfo.name = "Punch"
            gradientFilterInfo.path = "gradient/Punch.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Punch"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Ultra.jpg"
            gradientFilterInfo.name = "Ultra"
            gradientFilterInfo.path = "gradient/Ultra.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Ultra"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Cerise.jpg"
            gradientFilterInfo.name = "Cerise"
            gradientFilterInfo.path = "gradient/Cerise.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Cerise"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Thulian.jpg"
            gradientFilterInfo.name = "Thulian"
            gradientFilterInfo.path = "gradient/Thulian.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Thulian"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Megenta.jpg"
            gradientFilterInfo.name = "Megenta"
            gradientFilterInfo.path = "gradient/Megenta.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Megenta"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Brick.jpg"
            gradientFilterInfo.name = "Brick"
            gradientFilterInfo.path = "gradient/Brick.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Brick"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Rose-Pink.jpg"
            gradientFilterInfo.name = "Rose Pink"
            gradientFilterInfo.path = "gradient/Rose-Pink.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Rose Pink"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Creamy.jpg"
            gradientFilterInfo.name = "Creamy"
            gradientFilterInfo.path = "gradient/Creamy.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Creamy"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Bubble-Gum.jpg"
            gradientFilterInfo.name = "Bubble Gum"
            gradientFilterInfo.path = "gradient/Bubble-Gum.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Bubble Gum"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Fandango.jpg"
            gradientFilterInfo.name = "Fandango"
            gradientFilterInfo.path = "gradient/Fandango.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Fandango"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Watermelon.jpg"
            gradientFilterInfo.name = "Watermelon"
            gradientFilterInfo.path = "gradient/Watermelon.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Watermelon"
            gradientFilterInfos.add(gradientFilterInfo)
            val isUnlock = !ResidLockManager.isAllLocked(BaseApplication.appContext)
            for (i in gradientFilterInfos.indices) {
                // Code that compares keys by exact text must use the capital R for this family.
                gradientFilterInfos[i].key = "Red color$i"
                if (i > 10 && isUnlock) {
                    gradientFilterInfos[i].lockType = LockType.LOCK_WATCHADVIDEO
                }
            }
            return gradientFilterInfos
        }

        /**
         * Builds twenty-one gradient items keyed "orange color0".."orange color20", with indices
         * 11..20 lockable. The same Sea Buckthorn asset appears at indices 8 and 12, under two
         * different keys.
         */
        fun getOrangeGradientFilters(): ArrayList<EffectItem> {
            val gradientFilterInfos = ArrayList<EffectItem>()
            var gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Cape-Honey.jpg"
            gradientFilterInfo.name = "Cape Honey"
            gradientFilterInfo.path = "gradient/Cape-Honey.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Cape Honey"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Goldenrod.jpg"
            gradientFilterInfo.name = "Goldenrod"
            gradientFilterInfo.path = "gradient/Goldenrod.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Goldenrod"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/My-Sin.jpg"
            gradientFilterInfo.name = "My Sin"
            gradientFilterInfo.path = "gradient/My-Sin.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "My Sin"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Sandstorm.jpg"
            gradientFilterInfo.name = "Sandstorm"
            gradientFilterInfo.path = "gradient/Sandstorm.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Sandstorm"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Saffron-Mango.jpg"
            gradientFilterInfo.name = "Saffron Mango"
            gradientFilterInfo.path = "gradient/Saffron-Mango.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Saffron Mango"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Casablanca.jpg"
            gradientFilterInfo.name = "Casablanca"
            gradientFilterInfo.path = "gradient/Casablanca.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Casablanca"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Lightning-Yellow.jpg"
            gradientFilterInfo.name = "Lightning Yellow"
            gradientFilterInfo.path = "gradient/Lightning-Yellow.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Lightning Yellow"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Supernova.jpg"
            gradientFilterInfo.name = "Supernova"
            gradientFilterInfo.path = "gradient/Supernova.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Supernova"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Sea-Buckthorn.jpg"
            gradientFilterInfo.name = "Sea Buckthorn"
            gradientFilterInfo.path = "gradient/Sea-Buckthorn.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Sea Buckthorn"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Buttercup.jpg"
            gradientFilterInfo.name = "Buttercup"
            gradientFilterInfo.path = "gradient/Buttercup.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Buttercup"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Fire-Bush.jpg"
            gradientFilterInfo.name = "Fire Bush"
            gradientFilterInfo.path = "gradient/Fire-Bush.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Fire Bush"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/California.jpg"
            gradientFilterInfo.name = "California"
            gradientFilterInfo.path = "gradient/California.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "California"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            // This entry reuses the asset of index 8. As index 12 it is locked when the flag is
            // set, while index 8 stays open.
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Sea-Buckthorn.jpg"
            gradientFilterInfo.name = "Sea Buckthorn"
            gradientFilterInfo.path = "gradient/Sea-Buckthorn.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Sea Buckthorn"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Carrot-Orange.jpg"
            gradientFilterInfo.name = "Carrot Orange"
            gradientFilterInfo.path = "gradient/Carrot-Orange.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Carrot Orange"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Tahiti-Gold.jpg"
            gradientFilterInfo.name = "Tahiti Gold"
            gradientFilterInfo.path = "gradient/Tahiti-Gold.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Tahiti Gold"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Zest.jpg"
            gradientFilterInfo.name = "Zest"
            gradientFilterInfo.path = "gradient/Zest.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Zest"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Jaffa.jpg"
            gradientFilterInfo.name = "Jaffa"
            gradientFilterInfo.path = "gradient/Jaffa.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Jaffa"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Ecstasy.jpg"
            gradientFilterInfo.name = "Ecstasy"
            gradientFilterInfo.path = "gradient/Ecstasy.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Ecstasy"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Crusta.jpg"
            gradientFilterInfo.name = "Crusta"
            gradientFilterInfo.path = "gradient/Crusta.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Crusta"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Burnt-Orange.jpg"
            gradientFilterInfo.name = "Burnt Orange"
            gradientFilterInfo.path = "gradient/Burnt-Orange.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Burnt Orange"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Vivid.jpg"
            gradientFilterInfo.name = "Vivid"
            gradientFilterInfo.path = "gradient/Vivid.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Vivid"
            gradientFilterInfos.add(gradientFilterInfo)
            val isUnlock = !ResidLockManager.isAllLocked(BaseApplication.appContext)
            for (i in gradientFilterInfos.indices) {
                // Keys depend only on position, so the two entries with the same asset remain
                // distinct as "orange color8" and "orange color12".
                gradientFilterInfos[i].key = "orange color$i"
                if (i > 10 && isUnlock) {
                    gradientFilterInfos[i].lockType = LockType.LOCK_WATCHADVIDEO
                }
            }
            return gradientFilterInfos
        }

        /**
         * Builds nineteen gradient items keyed "purple color0".."purple color18". Indices 11..18,
         * eight items, are lockable.
         */
        fun getPurpleGradientFilters(): ArrayList<EffectItem> {
            val gradientFilterInfos = ArrayList<EffectItem>()
            var gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Blue-Chalk.jpg"
            gradientFilterInfo.name = "Blue Chalk"
            gradientFilterInfo.path = "gradient/Blue-Chalk.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Blue Chalk"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Wistful.jpg"
            gradientFilterInfo.name = "Wistful"
            gradientFilterInfo.path = "gradient/Wistful.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Wistful"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Scampi.jpg"
            gradientFilterInfo.name = "Scampi"
            gradientFilterInfo.path = "gradient/Scampi.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Scampi"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Mauve.jpg"
            gradientFilterInfo.name = "Mauve"
            gradientFilterInfo.path = "gradient/Mauve.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Mauve"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Snuff.jpg"
            gradientFilterInfo.name = "Snuff"
            gradientFilterInfo.path = "gradient/Snuff.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Snuff"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Lavender-Purple.jpg"
            gradientFilterInfo.name = "Lavender Purple"
            gradientFilterInfo.path = "gradient/Lavender-Purple.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Lavender Purple"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Light-Wisteria.jpg"
            gradientFilterInfo.name = "Light Wisteria"
            gradientFilterInfo.path = "gradient/Light-Wisteria.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Light Wisteria"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Ce-Soir.jpg"
            gradientFilterInfo.name = "Ce Soir"
            gradientFilterInfo.path = "gradient/Ce-Soir.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Ce Soir"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Wisteria.jpg"
            gradientFilterInfo.name = "Wisteria"
            gradientFilterInfo.path = "gradient/Wisteria.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Wisteria"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Studio.jpg"
            gradientFilterInfo.name = "Studio"
            gradientFilterInfo.path = "gradient/Studio.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Studio"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Seance.jpg"
            gradientFilterInfo.name = "Seance"
            gradientFilterInfo.path = "gradient/Seance.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Seance"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Plum.jpg"
            gradientFilterInfo.name = "Plum"
            gradientFilterInfo.path = "gradient/Plum.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Plum"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Medium-Red-Violet.jpg"
            gradientFilterInfo.name = "Medium Red Violet"
            gradientFilterInfo.path = "gradient/Medium-Red-Violet.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Medium Red Violet"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/RebeccaPurple.jpg"
            gradientFilterInfo.name = "RebeccaPurple"
            gradientFilterInfo.path = "gradient/RebeccaPurple.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "RebeccaPurple"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Honey-Flower.jpg"
            gradientFilterInfo.name = "Honey Flower"
            gradientFilterInfo.path = "gradient/Honey-Flower.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Honey Flower"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Light-Slate-Blue.jpg"
            gradientFilterInfo.name = "Light Slate Blue"
            gradientFilterInfo.path = "gradient/Light-Slate-Blue.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Light Slate Blue"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Electric-Indigo.jpg"
            gradientFilterInfo.name = "Electric Indigo"
            gradientFilterInfo.path = "gradient/Electric-Indigo.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Electric Indigo"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Electric-Purple.jpg"
            gradientFilterInfo.name = "Electric Purple"
            gradientFilterInfo.path = "gradient/Electric-Purple.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Electric Purple"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Medium-Purple.jpg"
            gradientFilterInfo.name = "Medium Purple"
            gradientFilterInfo.path = "gradient/Medium-Purple.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Medium Purple"
            gradientFilterInfos.add(gradientFilterInfo)
            val isUnlock = !ResidLockManager.isAllLocked(BaseApplication.appContext)
            for (i in gradientFilterInfos.indices) {
                gradientFilterInfos[i].key = "purple color$i"
                // Worked example: with nineteen items the test locks indices 11 through 18.
                if (i > 10 && isUnlock) {
                    gradientFilterInfos[i].lockType = LockType.LOCK_WATCHADVIDEO
                }
            }
            return gradientFilterInfos
        }

        /**
         * Builds twenty-nine gradient items keyed "blue color0".."blue color28". Indices 11..28,
         * eighteen items, are lockable.
         */
        fun getBlueGradientFilters(): ArrayList<EffectItem> {
            val gradientFilterInfos = ArrayList<EffectItem>()
            var gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Alice-Blue.jpg"
            gradientFilterInfo.name = "Alice Blue"
            gradientFilterInfo.path = "gradient/Alice-Blue.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Alice Blue"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Humming-Bird.jpg"
            gradientFilterInfo.name = "Humming Bird"
            gradientFilterInfo.path = "gradient/Humming-Bird.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Humming Bird"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Spray.jpg"
            gradientFilterInfo.name = "Spray"
            gradientFilterInfo.path = "gradient/Spray.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Spray"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Iris-Blue.jpg"
            gradientFilterInfo.name = "Iris Blue"
            gradientFilterInfo.path = "gradient/Iris-Blue.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Iris Blue"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Shakespeare.jpg"
            gradientFilterInfo.name = "Shakespeare"
            gradientFilterInfo.path = "gradient/Shakespeare.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Shakespeare"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Ming.jpg"
            gradientFilterInfo.name = "Ming"
            gradientFilterInfo.path = "gradient/Ming.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Ming"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Sherpa-Blue.jpg"
            gradientFilterInfo.name = "Sherpa Blue"
            gradientFilterInfo.path = "gradient/Sherpa-Blue.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Sherpa Blue"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Pickled-Bluewood.jpg"
            gradientFilterInfo.name = "Pickled Bluewood"
            gradientFilterInfo.path = "gradient/Pickled-Bluewood.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Pickled Bluewood"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Madison.jpg"
            gradientFilterInfo.name = "Madison"
            gradientFilterInfo.path = "gradient/Madison.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Madison"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Ebony-Clay.jpg"
            gradientFilterInfo.name = "Ebony Clay"
            gradientFilterInfo.path = "gradient/Ebony-Clay.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Ebony Clay"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Shark.jpg"
            gradientFilterInfo.name = "Shark"
            gradientFilterInfo.path = "gradient/Shark.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Shark"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Jordy-Blue.jpg"
            gradientFilterInfo.name = "Jordy Blue"
            gradientFilterInfo.path = "gradient/Jordy-Blue.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Jordy Blue"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Malibu.jpg"
            gradientFilterInfo.name = "Malibu"
            gradientFilterInfo.path = "gradient/Malibu.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Malibu"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Picton-Blue.jpg"
            gradientFilterInfo.name = "Picton Blue"
            gradientFilterInfo.path = "gradient/Picton-Blue.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Picton Blue"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Deep-Sky-Blue.jpg"
            gradientFilterInfo.name = "Deep Sky Blue"
            gradientFilterInfo.path = "gradient/Deep-Sky-Blue.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Deep Sky Blue"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Dodger-Blue.jpg"
            gradientFilterInfo.name = "Dodger Blue"
            gradientFilterInfo.path = "gradient/Dodger-Blue.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Dodger Blue"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Curious-Blue.jpg"
            gradientFilterInfo.name = "Curious Blue"
            gradientFilterInfo.path = "gradient/Curious-Blue.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Curious Blue"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Mariner.jpg"
            gradientFilterInfo.name = "Mariner"
            gradientFilterInfo.path = "gradient/Mariner.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Mariner"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Fountain-Blue.jpg"
            gradientFilterInfo.name = "Fountain Blue"
            gradientFilterInfo.path = "gradient/Fountain-Blue.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Fountain Blue"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Summer-Sky.jpg"
            gradientFilterInfo.name = "Summer Sky"
            gradientFilterInfo.path = "gradient/Summer-Sky.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Summer Sky"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Jelly-Bean.jpg"
            gradientFilterInfo.name = "Jelly Bean"
            gradientFilterInfo.path = "gradient/Jelly-Bean.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Jelly Bean"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Havelock-Blue.jpg"
            gradientFilterInfo.name = "Havelock Blue"
            gradientFilterInfo.path = "gradient/Havelock-Blue.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Havelock Blue"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Air-Force-Blue.jpg"
            gradientFilterInfo.name = "Air Force Blue"
            gradientFilterInfo.path = "gradient/Air-Force-Blue.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Air Force Blue"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/San-Marino.jpg"
            gradientFilterInfo.name = "San Marino"
            gradientFilterInfo.path = "gradient/San-Marino.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "San Marino"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Chambray.jpg"
            gradientFilterInfo.name = "Chambray"
            gradientFilterInfo.path = "gradient/Chambray.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Chambray"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Jacksons-Purple.jpg"
            gradientFilterInfo.name = "Jacksons Purple"
            gradientFilterInfo.path = "gradient/Jacksons-Purple.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Jacksons Purple"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Han-Purple.jpg"
            gradientFilterInfo.name = "Han Purple"
            gradientFilterInfo.path = "gradient/Han-Purple.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Han Purple"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Royal-Blue.jpg"
            gradientFilterInfo.name = "Royal Blue"
            gradientFilterInfo.path = "gradient/Royal-Blue.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Royal Blue"
            gradientFilterInfos.add(gradientFilterInfo)
            gradientFilterInfo = DescriptionItem()
            gradientFilterInfo.iconPath = "file:///android_asset/gradient/Persian-Blue.jpg"
            gradientFilterInfo.name = "Persian Blue"
            gradientFilterInfo.path = "gradient/Persian-Blue.jpg"
            gradientFilterInfo.type = FilterType.Gradient
            gradientFilterInfo.name = "Persian Blue"
            gradientFilterInfos.add(gradientFilterInfo)
            val isUnlock = !ResidLockManager.isAllLocked(BaseApplication.appContext)
            for (i in gradientFilterInfos.indices) {
                gradientFilterInfos[i].key = "blue color$i"
                // Worked example: index 11 is the twelfth blue item. It sits at position 41 in
                // getAllColorBlendFilters, because the blue run starts at 30.
                if (i > 10 && isUnlock) {
                    gradientFilterInfos[i].lockType = LockType.LOCK_WATCHADVIDEO
                }
            }
            return gradientFilterInfos
        }

        /**
         * Builds twenty-nine gradient items keyed "green color0".."green color28", with indices
         * 11..28 lockable. As the first family in getAllColorBlendFilters, item 0 becomes that
         * list's index 1 and gives the gradient group its id.
         */
        fun getGreenGradientFilters(): ArrayList<EffectItem> {
            val incodeItems = ArrayList<EffectItem>()
            var incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Madang.jpg"
            incodeItem.name = "Madang"
            incodeItem.path = "gradient/Madang.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Madang"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Riptide.jpg"
            incodeItem.name = "Riptide"
            incodeItem.path = "gradient/Riptide.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Riptide"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Aqua-Island.jpg"
            incodeItem.name = "Aqua Island"
            incodeItem.path = "gradient/Aqua-Island.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Aqua Island"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Light-Green.jpg"
            incodeItem.name = "Light Green"
            incodeItem.path = "gradient/Light-Green.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Light Green"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Medium-Turquoise.jpg"
            incodeItem.name = "Medium Turquoise"
            incodeItem.path = "gradient/Medium-Turquoise.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Medium Turquoise"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Emerald.jpg"
            incodeItem.name = "Emerald"
            incodeItem.path = "gradient/Emerald.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Emerald"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Ocean-Green.jpg"
            incodeItem.name = "Ocean Green"
            incodeItem.path = "gradient/Ocean-Green.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Ocean Green"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Shamrock.jpg"
            incodeItem.name = "Shamrock"
            incodeItem.path = "gradient/Shamrock.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Shamrock"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Medium-Aquamarine.jpg"
            incodeItem.name = "Medium Aquamarine"
            incodeItem.path = "gradient/Medium-Aquamarine.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Medium Aquamarine"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Silver-Tree.jpg"
            incodeItem.name = "Silver Tree"
            incodeItem.path = "gradient/Silver-Tree.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Silver Tree"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Jungle-Green.jpg"
            incodeItem.name = "Jungle Green"
            incodeItem.path = "gradient/Jungle-Green.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Jungle Green"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Turquoise.jpg"
            incodeItem.name = "Turquoise"
            incodeItem.path = "gradient/Turquoise.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Turquoise"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Bright-Turquoise.jpg"
            incodeItem.name = "Bright Turquoise"
            incodeItem.path = "gradient/Bright-Turquoise.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Bright Turquoise"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Caribbean-Green.jpg"
            incodeItem.name = "Caribbean Green"
            incodeItem.path = "gradient/Caribbean-Green.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Caribbean Green"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Java.jpg"
            incodeItem.name = "Java"
            incodeItem.path = "gradient/Java.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Java"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Niagara.jpg"
            incodeItem.name = "Niagara"
            incodeItem.path = "gradient/Niagara.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Niagara"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Mountain-Meadow.jpg"
            incodeItem.name = "Mountain Meadow"
            incodeItem.path = "gradient/Mountain-Meadow.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Mountain Meadow"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Observatory.jpg"
            incodeItem.name = "Observatory"
            incodeItem.path = "gradient/Observatory.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Observatory"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Green-Haze.jpg"
            incodeItem.name = "Green Haze"
            incodeItem.path = "gradient/Green-Haze.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Green Haze"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Free-Speech-Aquamarine.jpg"
            incodeItem.name = "Free Speech Aquamarine"
            incodeItem.path = "gradient/Free-Speech-Aquamarine.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Free Speech Aquamarine"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Salem.jpg"
            incodeItem.name = "Salem"
            incodeItem.path = "gradient/Salem.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Salem"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Downy.jpg"
            incodeItem.name = "Downy"
            incodeItem.path = "gradient/Downy.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Downy"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Light-Sea-Green.jpg"
            incodeItem.name = "Light Sea Green"
            incodeItem.path = "gradient/Light-Sea-Green.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Light Sea Green"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Jade.jpg"
            incodeItem.name = "Jade"
            incodeItem.path = "gradient/Jade.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Jade"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Eucalyptus.jpg"
            incodeItem.name = "Eucalyptus"
            incodeItem.path = "gradient/Eucalyptus.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Eucalyptus"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Gossip.jpg"
            incodeItem.name = "Gossip"
            incodeItem.path = "gradient/Gossip.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Gossip"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Dark-Sea-Green.jpg"
            incodeItem.name = "Dark Sea Green"
            incodeItem.path = "gradient/Dark-Sea-Green.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Dark Sea Green"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Summer-Green.jpg"
            incodeItem.name = "Summer Green"
            incodeItem.path = "gradient/Summer-Green.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Summer Green"
            incodeItems.add(incodeItem)
            incodeItem = DescriptionItem()
            incodeItem.iconPath = "file:///android_asset/gradient/Malachite.jpg"
            incodeItem.name = "Malachite"
            incodeItem.path = "gradient/Malachite.jpg"
            incodeItem.type = FilterType.Gradient
            incodeItem.name = "Malachite"
            incodeItems.add(incodeItem)
            val isUnlock = !ResidLockManager.isAllLocked(BaseApplication.appContext)
            for (i in incodeItems.indices) {
                // Worked example: green index 11 lands at combined position 12, the first locked
                // gradient in the joined list when the flag is set.
                incodeItems[i].key = "green color$i"
                if (i > 10 && isUnlock) {
                    incodeItems[i].lockType = LockType.LOCK_WATCHADVIDEO
                }
            }
            return incodeItems
        }

        /**
         * Builds a cached list of 13 items: ORI with index -1, then items with index 0..11 at list
         * positions 1..12. When ResidLockManager.isAllLocked returns false, positions 3, 5, 7, 10
         * and 11 are locked, which are the items named "3D 2", "3D 4", "3D 6", "3D 9" and "3D 10".
         */
        fun getThreeDEffectFilters(): ArrayList<EffectItem> {
            if (FilterListStore.threeDFilters.size > 0) {
                return FilterListStore.threeDFilters
            }
            // The color is read once and shared by ORI and all twelve items, like the other cached
            // effect lists.
            val color = BaseApplication.appContext.resources.getColor(R.color.bgcolor_Ming)
            FilterListStore.threeDFilters = ArrayList()
            var filterInfo: IdItem
            filterInfo = IdItem()
            // ORI's index is -1, so index never equals list position. Position p holds index p -
            // 1.
            filterInfo.index = -1
            filterInfo.iconRes = org.wysaid.library.R.drawable.lorigin
            filterInfo.name = "ORI"
            filterInfo.color = color
            filterInfo.type = FilterType.ThreeD_Effect
            FilterListStore.threeDFilters.add(filterInfo)
            // Each item's icon is threed_Icon/icon_i.jpg, with key "3D filter i" and name "3D i".
            // The item has no path, only its index.
            for (i in 0..11) {
                filterInfo = IdItem()
                filterInfo.iconPath = "file:///android_asset/threed_Icon/icon_$i.jpg"
                filterInfo.name = "3D $i"
                filterInfo.key = "3D filter $i"
                // index ties the item to its effect by number. Inserting an item shifts the list
                // positions that the lock array below refers to.
                filterInfo.index = i
                filterInfo.color = color
                filterInfo.type =
                    FilterType.ThreeD_Effect
                FilterListStore.threeDFilters.add(filterInfo)
            }
            val locked =
                !ResidLockManager.isAllLocked(BaseApplication.appContext)
            // These are list positions, not item index values. Position 3 holds index 2, and so
            // on.
            val indexs = intArrayOf(3, 5, 7, 10, 11)
            for (i in indexs) {
                // The size is 13 here, so every listed position passes. The check only matters if
                // the list shrinks below a listed position.
                if (i < FilterListStore.threeDFilters.size) {
                    val effectItem = FilterListStore.threeDFilters[i]
                    if (locked) {
                        effectItem.lockType = LockType.LOCK_WATCHADVIDEO
                    }
                }
            }
            return FilterListStore.threeDFilters
        }

        /**
         * Creates a lookup item whose key and asset path both come from suffix, with type
         * FILTER_LOOKUP. Callers then set name, label, icon, color and lock.
         */
        fun createLookupFilter(suffix: String): LookupFilterInfo {
            val lookupFilterInfo = LookupFilterInfo()
            // Worked example: suffix "bw_2" gives key "lookup_bw_2". Keys must stay unique across
            // families, and the distinct family prefixes provide that.
            lookupFilterInfo.key = "lookup_$suffix"
            // The same suffix gives the path "lookup/lookup_bw_2.jpg", so each suffix needs a
            // matching asset under lookup/.
            lookupFilterInfo.path = "lookup/lookup_$suffix.jpg"
            // iconPath is always set to an empty string. The family builders supply iconRes
            // instead.
            lookupFilterInfo.iconPath = ""
            // The name starts as the raw suffix. Every family builder in this file then replaces
            // it with a short name such as "bw2".
            lookupFilterInfo.name = suffix
            lookupFilterInfo.type = FilterType.FILTER_LOOKUP
            return lookupFilterInfo
        }
    }

    /**
     * Process-wide caches for the builders above. An empty list means not built, and nothing in
     * this file clears them, so contents and lock states last until the process ends. Entries are
     * the live item objects, so caller edits are seen by every later reader.
     */
    object FilterListStore {
        /**
         * Fixed reference filled in place by lookupFilterList, holding 72 items once built.
         */
        val lookupFilters = ArrayList<EffectItem>()
        /**
         * Reassigned to a new list by getLightLeakFilterList on its first build. It is a var so
         * that assignment can happen.
         */
        var lightLeakFilters = ArrayList<EffectItem>()
        var dustFilters = ArrayList<EffectItem>()
        var threeDFilters = ArrayList<EffectItem>()
        /**
         * Fixed reference filled in place by adjustEffect, holding twelve tools once built.
         */
        val toolFilters = ArrayList<EffectItem>()
        /**
         * Fixed reference filled in place by colorFilters, holding 52 entries once built.
         */
        val colorBlendFilters = ArrayList<EffectItem>()
        /**
         * Reassigned by normalFilterList before filling, so a reference taken before the first
         * build stays empty.
         */
        var normalFilters = ArrayList<EffectItem>()
    }
}
