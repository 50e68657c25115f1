/*
 * Draws one keyboard key as an inflated layout holding a text view and an image view, and turns
 * the key's grid row, column and span into pixel layout params. Constructors call init first. The
 * two-size constructor then asks the subclass's useSmallSize, so that setTextSize can choose the
 * small size; the one-size constructor leaves that flag false. displayContent fills in text or an
 * image from the key, and displaySubmitOrNextButtonContent restyles the button from the current
 * key, which setKey may have replaced.
 */
package com.talteto.ixlmathshared.practice.keyboard.dynamic;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talteto.ixlmathshared.R;
import com.talteto.ixlmathshared.customcomponent.FontHelper;
import com.talteto.ixlmathshared.e.PicassoHelper;

public abstract class KeyboardButtonView extends RelativeLayout {
    private static final String GENERAL_FONT = "Roboto-Regular";
    private static final String SUBMIT_FONT = "Roboto-Medium";

    private Key key;
    private PicassoHelper picassoHelper;

    /**
     * Grid position and span in key units; fractional values are allowed, as the tablet submit key
     * shows.
     */
    protected float row;
    protected float col;
    protected float size;

    private View buttonView;
    private TextView textView;
    private ImageView imageView;
    /**
     * Set once in the two-size constructor; the one-size constructor leaves it false, so that path
     * never shrinks text.
     */
    private boolean useSmallSize;

    public KeyboardButtonView(Context context, Key key, PicassoHelper picassoHelper, float row, float col, float size, float textSize) {
        super(context);
        init(context, key, picassoHelper, row, col, size);
        setTextSize(textSize);
    }

    public KeyboardButtonView(Context context, Key key, PicassoHelper picassoHelper, float row, float col, float size, float textSize, float smallTextSize) {
        super(context);
        init(context, key, picassoHelper, row, col, size);
        // Must come after init, since a subclass may read size, and before setTextSize, which
        // reads this flag.
        useSmallSize = useSmallSize(key);
        setTextSize(textSize, smallTextSize);
    }

    private void init(Context context, Key key, PicassoHelper picassoHelper, float row, float col, float size) {
        this.key = key;
        this.picassoHelper = picassoHelper;
        this.row = row;
        this.col = col;
        this.size = size;

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns the root, so buttonView refers to this layout
        // itself.
        buttonView = inflater.inflate(R.layout.item_keyboard_button, this, true);
        buttonView.setBackgroundResource(key.getBackgroundColor());

        textView = buttonView.findViewById(R.id.keyboard_button_text);
        // Only SUBMIT gets white text; both SUBMIT and NEXT get the medium font below.
        if (key.getId().equals("SUBMIT")) {
            textView.setTextColor(Color.WHITE);
        } else {
            textView.setTextColor(getResources().getColor(R.color.keyboard_button_default_color));
        }

        if (key.getId().equals("SUBMIT") || key.getId().equals("NEXT")) {
            FontHelper fontHelper = new FontHelper(context, SUBMIT_FONT);
            textView.setTypeface(fontHelper.getTypeface());
        } else {
            FontHelper fontHelper = new FontHelper(context, GENERAL_FONT);
            textView.setTypeface(fontHelper.getTypeface());
        }

        imageView = buttonView.findViewById(R.id.keyboard_button_image);

        buttonView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                performClick();
            }

        });
    }

    public void setTextSize(float textSize) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setTextSize(float textSize, float smallTextSize) {
        if (useSmallSize) {
            textSize = smallTextSize;
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * Restyles this button as the submit or next button and shows the key's display text.
     */
    public void displaySubmitOrNextButtonContent() {
        // Does nothing when init has not set the inner views.
        if (buttonView == null || textView == null) {
            return;
        }
        // Reapplies the background from the current key, which setKey may have changed since init.
        buttonView.setBackgroundResource(key.getBackgroundColor());
        FontHelper fontHelper = new FontHelper(getContext(), SUBMIT_FONT);
        textView.setTypeface(fontHelper.getTypeface());
        if (key.getId().equals("SUBMIT")) {
            textView.setTextColor(Color.WHITE);
        } else {
            textView.setTextColor(getResources().getColor(R.color.keyboard_button_default_color));
        }
        textView.setText(key.getDisplay());
    }

    public void displayContent() {
        // Shows the key as text, a bundled image, a remote image or a drawable.
        if (key.getDisplay() != null) {
            String display = key.getDisplay();
            // On KitKat Samsung devices one character in the display text is replaced with another
            // before matching.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
                display = display.replace("\u2610", "\u25A1");
            }
            // A few display strings are shown as bundled drawables instead of text; every other
            // string is set as text.
            switch (display) {
                case "\ud835\udc56":
                    imageView.setImageResource(R.drawable.i);
                    break;
                case "\u2225":
                    imageView.setImageResource(R.drawable.parallel);
                    break;
                case "\ud835\udf0b":
                    imageView.setImageResource(R.drawable.pi);
                    break;
                default:
                    textView.setText(display);
                    break;
            }
        } else if (key.getDisplayURL() != null) {
            String urlPath = key.getDisplayURL();

            picassoHelper.prependBaseUrlAndLoad(urlPath).into(imageView);

        } else if (key.getDrawableRes() != 0) {
            imageView.setBackgroundResource(key.getDrawableRes());
        }
    }

    public void sizeDismissButton(boolean shouldHaveSmallIcon) {
        // Either a fixed icon size from dimensions or the image's own size, centered in both
        // cases.
        if (shouldHaveSmallIcon) {
            Resources resources = getResources();
            LayoutParams iconViewParams = new LayoutParams(
                    resources.getDimensionPixelSize(R.dimen.key_icon_width),
                    resources.getDimensionPixelSize(R.dimen.key_icon_height));
            iconViewParams.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE);
            imageView.setLayoutParams(iconViewParams);
        } else {
            LayoutParams iconViewParams = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            iconViewParams.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE);
            imageView.setLayoutParams(iconViewParams);
        }
    }

    public Key getKey() {
        return key;
    }

    public void setKey(Key key) {
        this.key = key;
    }

    public LayoutParams getButtonParameters(float keyWidth, float keyHeight, float keyTopMargin, float keyLeftMargin) {
        // Spanning keys also cover the margins between the units they span. E.g. keyWidth 98,
        // margin 10, size 1.7 gives round(166.6 + 7) = 174 px.
        int totalWidth = Math.round(keyWidth * size + keyLeftMargin * (size - 1));
        int totalHeight = Math.round(keyHeight);
        LayoutParams params = new LayoutParams(totalWidth, totalHeight);
        // Column c starts after c + 1 margins and c keys; e.g. col 8.3 gives round(10 * 9.3 + 98 *
        // 8.3) = 906 px.
        params.leftMargin = Math.round(keyLeftMargin * (col + 1) + keyWidth * col);
        params.topMargin = Math.round(keyTopMargin * (row + 1) + keyHeight * row);
        return params;
    }

    /**
     * Called only from the two-size constructor after init, so row, col and size are already set.
     */
    protected abstract boolean useSmallSize(Key key);

}
