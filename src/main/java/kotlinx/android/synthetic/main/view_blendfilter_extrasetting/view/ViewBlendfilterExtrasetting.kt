/*
 * Each property runs findViewById again on every read and caches nothing. A caller that uses a
 * view repeatedly should keep it in a local. The declared types are non-null, so these properties
 * suit only views whose tree holds these ids with matching view types.
 */
package kotlinx.android.synthetic.main.view_blendfilter_extrasetting.view

import android.view.View
import android.widget.TextView
import com.autoblur.background.changer.image.neon.photoeditor.R
import com.warkiz.widget.IndicatorSeekBar

// The views of layout view_blendfilter_extrasetting, looked up on the view that holds it.
val View.rotateleftbutton: View get() = findViewById(R.id.rotateleftbutton)
val View.rotaterightbutton: View get() = findViewById(R.id.rotaterightbutton)
val View.fliphorzionbutton: View get() = findViewById(R.id.fliphorzionbutton)
val View.flipverticalbutton: View get() = findViewById(R.id.flipverticalbutton)
val View.completebutton: View get() = findViewById(R.id.completebutton)
/**
 * IndicatorSeekBar is the seek bar class from the com.warkiz.widget library.
 */
val View.hueSeekBar: IndicatorSeekBar get() = findViewById(R.id.hueSeekBar)
val View.intensitySeekBar: IndicatorSeekBar get() = findViewById(R.id.intensitySeekBar)
val View.masktypebutton: TextView get() = findViewById(R.id.masktypebutton)
val View.filternameview: TextView get() = findViewById(R.id.filternameview)
val View.hueSeekBarcontainer: View get() = findViewById(R.id.hueSeekBarcontainer)
val View.rotatecontainer: View get() = findViewById(R.id.rotatecontainer)
