/*
 * Builds an ImageTextButton from an attribute set giving itbTextSize as 10dp. At the xhdpi
 * qualifier the density is 2, so the inner TextView reports 20 px. The attribute id comes from the
 * org.wysaid library's R.
 */
package com.pelbezo.kunicam.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.wysaid.library.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class ImageTextButtonTest {

    @Test
    public void textSizeFromTheLayoutIsDrawnAtThatSize() {
        ImageTextButton button = new ImageTextButton(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.itbTextSize, "10dp").build());
        assertEquals("10dp at density 2", 20f, button.getTextView().getTextSize(), 0.01f);
    }
}
