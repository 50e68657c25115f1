/*
 * A single keyboard key drawn from a `KeyboardKey`: text, a bundled drawable, or an image loaded
 * by URL. The constructor inflates the shared button layout into this view and styles the submit
 * and next keys. Placement is stored as row, column and width in key units; `getButtonParameters`
 * turns them into pixel layout params from the keyboard's key size and margins. Subclasses decide
 * through `useSmallSize` which keys use the smaller text size.
 */
package com.talteto.ixlmath.practice.keyboard.dynamic;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.CustomTypefaceSpan;
import com.talteto.ixlmath.customcomponent.CustomFont;
import com.talteto.ixlmath.util.PicassoHelper;

/**
 * An abstract class that represents the basic building blocks of the keyboard.
 * <p/>
 * The subclasses implement the logic to choose which keys can use the small text size.
 */
public abstract class KeyboardButtonView extends RelativeLayout {
    private View buttonView;

    private TextView textView;

    private ImageView imageView;

    private KeyboardKey key;

    private PicassoHelper picassoHelper;

    /**
     * Position and width in key units, not pixels; `size` may be fractional, such as 1.7 for the
     * submit key.
     */
    protected float row;

    protected float col;

    protected float size;

    /**
     * Set only by the constructor that takes a small text size; after the other constructor it
     * stays false and the normal size is used.
     */
    private boolean useSmallSize;

    public KeyboardButtonView(Context context, KeyboardKey key, PicassoHelper picassoHelper,
            float row,
            float col, float size, float textSize) {
        super(context);
        init(context, key, picassoHelper, row, col, size);
        // set the text size
        setTextSize(textSize);
    }

    public KeyboardButtonView(Context context, KeyboardKey key, PicassoHelper picassoHelper,
            float row, float col, float size, float textSize, float smallTextSize) {
        super(context);
        init(context, key, picassoHelper, row, col, size);
        // `useSmallSize` is called here from the constructor, after `init` has set `size`, which
        // the tablet subclass reads.
        useSmallSize = useSmallSize(key);
        // set the text size
        setTextSize(textSize, smallTextSize);
    }

    private void init(Context context, KeyboardKey key, PicassoHelper picassoHelper, float row,
            float col, float size) {
        this.key = key;
        this.picassoHelper = picassoHelper;
        this.row = row;
        this.col = col;
        this.size = size;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot true returns this layout itself, so the background and click
        // listener below are set on this view.
        buttonView = inflater.inflate(R.layout.item_keyboard_button, this, true);

        buttonView.setBackgroundResource(key.getBackgroundColor());

        textView = (TextView) buttonView.findViewById(R.id.keyboard_button_text);
        // The submit key gets white text and, like the next key, the medium typeface; every other
        // key uses the default color and regular typeface.
        if (key.getId().equals("SUBMIT")) {
            textView.setTextColor(Color.WHITE);
        } else {
            textView.setTextColor(
                    getResources().getColor(R.color.keyboard_button_default_color));
        }
        if (key.getId().equals("SUBMIT") || key.getId()
                .equals("NEXT")) {
            textView.setTypeface(
                    new CustomTypefaceSpan(context, CustomFont.ROBOTO_MEDIUM).getTypeface());
        } else {
            textView.setTypeface(
                    new CustomTypefaceSpan(context, CustomFont.ROBOTO_REGULAR).getTypeface());
        }
        imageView = (ImageView) buttonView.findViewById(R.id.keyboard_button_image);

        buttonView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                performClick();
            }
        });
    }

    //Set the image or text of the button depending on the type
    public void displayContent() {
        // Display text wins over a URL, and a URL over a drawable resource; with none of these the
        // key stays blank. Three specific display strings show a bundled drawable instead of text.
        if (key.getDisplay() != null) {
            String display = key.getDisplay();
            switch (display) {
                case "\uD835\uDC56":
                    imageView.setImageResource(R.drawable.i);
                    break;
                case "\uD835\uDF0B":
                    imageView.setImageResource(R.drawable.pi);
                    break;
                case "\u2225":
                    imageView.setImageResource(R.drawable.parallel);
                    break;
                default:
                    textView.setText(display);
                    break;
            }
        } else if (key.getDisplayURL() != null) {
            String displayURL = key.getDisplayURL();
            picassoHelper.prependBaseUrlAndLoad(displayURL)
                    .into(imageView);
        } else if (key.getDrawableRes() != 0) {
            imageView.setBackgroundResource(key.getDrawableRes());
        }
    }

    /**
     * Updates the next/submit button content if the views exist.
     */
    public void displaySubmitOrNextButtonContent() {
        // Rereads the current key, which `setKey` may have replaced, and always applies the medium
        // typeface.
        if (buttonView != null && textView != null) {
            buttonView.setBackgroundResource(key.getBackgroundColor());
            textView.setTypeface(
                    new CustomTypefaceSpan(getContext(), CustomFont.ROBOTO_MEDIUM).getTypeface());
            if (key.getId().equals("SUBMIT")) {
                textView.setTextColor(Color.WHITE);
            } else {
                textView.setTextColor(
                        getResources().getColor(R.color.keyboard_button_default_color));
            }
            textView.setText(key.getDisplay());
        }
    }

    public LayoutParams getButtonParameters(float keyWidth, float keyHeight, float keyTopMargin,
            float keyLeftMargin) {
        // A key spanning several units also covers the margins between them: width 98, margin 10
        // and size 1.7 give 166.6 + 7 = 173.6, rounded to 174 pixels.
        int w = Math.round(keyWidth * size + (size - 1) * keyLeftMargin);
        int h = Math.round(keyHeight);
        LayoutParams params = new LayoutParams(w, h);

        // The left offset counts one margin before each of the `col` units plus one more: col 8.3
        // with width 98 and margin 10 gives 813.4 + 93 = 906.4, rounded to 906.
        int leftMargin = Math.round(keyWidth * col + keyLeftMargin * (col + 1));
        params.leftMargin = leftMargin;

        int topMargin = Math.round(keyHeight * row + keyTopMargin * (row + 1));
        params.topMargin = topMargin;
        return params;
    }

    public KeyboardKey getKey() {
        return key;
    }

    public void setKey(KeyboardKey key) {
        this.key = key;
    }

    /**
     * Changes the size of the Dismiss Button drawable icon.
     */
    public void sizeDismissButton(boolean shouldShrink) {
        // Shrinking sets the icon to fixed dimension sizes; otherwise the icon wraps its own
        // content. The icon stays centred in both cases.
        if (shouldShrink) {
            Resources res = getResources();
            LayoutParams param = new LayoutParams(res.getDimensionPixelSize(
                    R.dimen.key_icon_width),
                    res.getDimensionPixelSize(R.dimen.key_icon_height));
            // The icon stays centred at either size.
            param.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            imageView.setLayoutParams(param);
        } else {
            LayoutParams param = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            param.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            imageView.setLayoutParams(param);
        }
    }

    protected abstract boolean useSmallSize(KeyboardKey key);

    public void setTextSize(float keyTextSize) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyTextSize);
    }

    public void setTextSize(float keyTextSize, float keyTextSizeSmall) {
        // Sizes are in pixels; the small size applies only if the subclass chose it when the view
        // was built.
        float textSize = useSmallSize ? keyTextSizeSmall : keyTextSize;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
}
