/*
 * A TextView that paints its own rounded, optionally bordered background from XML attributes and
 * can use a typeface loaded from the app's assets. Both inflation constructors read the attributes
 * once, build a GradientDrawable and set it as the background. The code-only constructor skips
 * this and keeps the stock background and font.
 */
package in.galaxyofandroid.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class AdvanceTextView extends AppCompatTextView {

    private TypedArray typedArray;
    private int backgroundColor;
    private float cornerRadius;
    private int borderColor;
    private float borderWidth;
    private boolean borderEnabled;
    private String fontPath;
    private GradientDrawable backgroundDrawable;

    public AdvanceTextView(Context context) {
        super(context);
    }

    public AdvanceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public AdvanceTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(context, attrs);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdvanceTextView);
        backgroundColor = typedArray.getColor(R.styleable.AdvanceTextView_atv_backgroundColor, getResources().getColor(R.color.colorDefault));
        cornerRadius = typedArray.getDimension(R.styleable.AdvanceTextView_atv_cornerRadius, 0);
        borderColor = typedArray.getColor(R.styleable.AdvanceTextView_atv_borderColor, getResources().getColor(R.color.bodColor));
        // Defaults to 1 pixel when unset, but it is drawn only when atv_borderEnable is true.
        borderWidth = typedArray.getDimension(R.styleable.AdvanceTextView_atv_borderWidth, 1f);
        borderEnabled = typedArray.getBoolean(R.styleable.AdvanceTextView_atv_borderEnable, false);
        fontPath = typedArray.getString(R.styleable.AdvanceTextView_atv_fontPath);
        // All values are copied into fields before recycling, so the typedArray field must not be
        // read after this line.
        typedArray.recycle();

        backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setCornerRadius(cornerRadius);
        backgroundDrawable.setColor(backgroundColor);
        if(borderEnabled){
            // The cast truncates the width, so a width of 1.7 pixels draws a 1-pixel stroke.
            backgroundDrawable.setStroke((int) borderWidth, borderColor);
        }

        setBackground(backgroundDrawable);

        // Asset fonts cannot be loaded in the layout editor preview
        if(fontPath!=null){
            // A new Typeface is created from the assets on every inflation of this view.
            if(!isInEditMode())
                setTypeface(Typeface.createFromAsset(context.getAssets(), fontPath));
        }
    }

}
