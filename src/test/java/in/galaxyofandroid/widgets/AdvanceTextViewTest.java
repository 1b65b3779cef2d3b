/*
 * Robolectric tests that build AdvanceTextView from attribute sets, then check the
 * GradientDrawable background and the typeface the view ends up with.
 */
package in.galaxyofandroid.widgets;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildAttributeSet;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdvanceTextViewTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a view from a single attribute whose value is given as the XML string.
     */
    private AdvanceTextView inflate(int attr, String value) {
        return new AdvanceTextView(context, buildAttributeSet().addAttribute(attr, value).build());
    }

    @Test
    public void backgroundFollowsColourRadiusAndBorder() {
        GradientDrawable background = (GradientDrawable) new AdvanceTextView(context, buildAttributeSet()
                .addAttribute(R.attr.atv_backgroundColor, "#ff0000")
                .addAttribute(R.attr.atv_cornerRadius, "8px")
                .addAttribute(R.attr.atv_borderEnable, "true")
                .addAttribute(R.attr.atv_borderWidth, "3px").build()).getBackground();
        assertEquals(Color.RED, shadowOf(background).getLastSetColor());
        // Sizes are given in px, so the 8 and 3 come through unscaled by screen density.
        assertEquals(8f, background.getCornerRadius(), 0f);
        assertEquals(3, shadowOf(background).getStrokeWidth());
        // No border colour is set, so this checks that black is the default stroke once the border
        // is enabled.
        assertEquals(Color.BLACK, shadowOf(background).getStrokeColor());
    }

    @Test
    public void fontPathLoadsTheAssetFont() {
        Typeface typeface = inflate(R.attr.atv_fontPath, "font.ttf").getTypeface();
        // Robolectric's typeface shadow records the asset path as the family name.
        assertEquals("font.ttf", shadowOf(typeface).getFontDescription().getFamilyName());
    }

    @Test
    public void withoutFontPathTheXmlTextStyleStays() {
        assertEquals(Typeface.BOLD, inflate(android.R.attr.textStyle, "bold").getTypeface().getStyle());
    }

    @Test
    public void codeCreatedViewKeepsThePlainBackground() {
        // Without an attribute set no GradientDrawable is installed.
        assertFalse(new AdvanceTextView(context).getBackground() instanceof GradientDrawable);
    }
}
