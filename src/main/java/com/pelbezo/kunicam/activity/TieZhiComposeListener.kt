/*
 * Receives the sticker layer's handle-change and item-selection callbacks and does nothing with
 * them.
 */
package com.pelbezo.kunicam.activity

import com.zaltevan.activity.commonview.tiezhiview.TTieZhiComposeView
import unnamed.TieZhiHandleView
import unnamed.TieZhiItemView

class TieZhiComposeListener : TTieZhiComposeView.ComposeHandleListener {
    override fun onHandleViewChanged(handleView: TieZhiHandleView?) {}

    override fun onItemViewSelected(itemView: TieZhiItemView?, selected: Boolean) {}
}
