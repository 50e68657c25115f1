/*
 * Shows a button that opens a popup list backed by a RecyclerView and a BaseListAdapter. The
 * constructor inflates the button layout into this view and the list layout into a PopupWindow,
 * then applies any styled attributes. A subclass must call setupDropDownButton with its button
 * before it shows, enables or sizes the popup, because those paths use that view. A click on the
 * button toggles the popup through showDropDown and hideDropDown. Both are blocked while the view
 * is disabled or not visible. Adapter data changes call the subclass's refreshDropDownButton.
 * Whether the popup is showing, and its width, are saved and restored with the view state.
 */
package com.talteto.ixlmath.customcomponent.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.list.adapter.BaseListAdapter;
import com.talteto.ixlmath.dagger.base.InjectingLinearLayout;
import com.talteto.ixlmath.dagger.component.ActivityComponent;

public abstract class ListItemDropDown extends InjectingLinearLayout {
    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState.
     */
    private static final String KEY_PARENT_PARCELABLE = "parentParcelable";
    private static final String KEY_DROPDOWN_SHOWING = "dropDownShowing";
    private static final String KEY_DROPDOWN_WIDTH = "dropDownWidth";

    /**
     * Null until setupDropDownButton accepts the first non-null view. The popup is anchored to
     * this view.
     */
    private View dropDownButton;
    protected PopupWindow dropDownWindow;

    private final RecyclerView listView;
    private BaseListAdapter adapter;

    private int dropDownGravity = Gravity.TOP | Gravity.START;
    private int dropDownXOffset = 0;
    private int dropDownYOffset = 0;

    private boolean shouldCenterDropdown = false;
    /**
     * True whenever this view is reported as not VISIBLE. It blocks showDropDown and the button's
     * click toggle.
     */
    private boolean hidden = false;

    public ListItemDropDown(final Context context) {
        this(context, null);
    }

    public ListItemDropDown(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListItemDropDown(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ListItemDropDown, 0, 0);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int dropDownButtonResId;
        // In the layout editor a fixed default layout is used instead of calling the overridable
        // getDropDownButtonLayout.
        if (isInEditMode()) {
            dropDownButtonResId = a.getResourceId(R.styleable.ListItemDropDown_dropDownButtonLayout, R.layout.view_list_item_default);
        } else {
            dropDownButtonResId = a.getResourceId(R.styleable.ListItemDropDown_dropDownButtonLayout, getDropDownButtonLayout());
        }
        // Attaches the button layout as a child of this view.
        DataBindingUtil.inflate(inflater, dropDownButtonResId, this, true);

        final int dropDownListResId = a.getResourceId(R.styleable.ListItemDropDown_dropDownListLayout, R.layout.view_list_item_drop_down_default);
        // Inflated with no parent because it becomes the popup's content view, not a child of this
        // view.
        final View dropDownListView = inflater.inflate(dropDownListResId, null);

        dropDownWindow = new PopupWindow(context, attrs, defStyleAttr);
        dropDownWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        dropDownWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        dropDownWindow.setContentView(dropDownListView);
        dropDownWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dropDownWindow.setElevation(context.getResources().getDimension(R.dimen.lg_shadow_elevation));
        dropDownWindow.setTouchable(true);

        // Attributes override the defaults; the dimension offsets are truncated to whole pixels.
        dropDownGravity = a.getInt(R.styleable.ListItemDropDown_dropDownGravity, dropDownGravity);
        dropDownXOffset = (int) a.getDimension(R.styleable.ListItemDropDown_dropDownXOffset, 0f);
        dropDownYOffset = (int) a.getDimension(R.styleable.ListItemDropDown_dropDownYOffset, 0f);

        // Because the popup is outside-touchable and focusable, a tap outside it or the back key
        // dismisses it.
        dropDownWindow.setOutsideTouchable(true);
        dropDownWindow.setFocusable(true);
        // The list layout must contain this id; otherwise listView is null and the next line
        // throws.
        listView = dropDownListView.findViewById(R.id.view_list_item_drop_down_list);
        listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        listView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        );

        // Window-state-changed events go to the subclass and are reported as handled; all other
        // events follow the default path.
        listView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                if(event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
                    onDispatchWindowStateChangedAccessibilityEvent(event);
                    return true;
                }
                else {
                    return super.dispatchPopulateAccessibilityEvent(host, event);
                }
            }
        });

        // Applies the tint to whichever of the three optional views the button layout contains.
        if (a.hasValue(R.styleable.ListItemDropDown_dropDownIconTint)) {
            final int iconTint = a.getColor(R.styleable.ListItemDropDown_dropDownIconTint, 0);
            final TextView actionView = findViewById(R.id.list_item_action_view);
            if (actionView != null) {
                actionView.setTextColor(iconTint);
            }

            final ImageView actionArrow = findViewById(R.id.list_item_action_arrow);
            if (actionArrow != null) {
                actionArrow.setColorFilter(iconTint);
            }

            final ImageView actionIcon = findViewById(R.id.list_item_action_icon);
            if (actionIcon != null) {
                actionIcon.setColorFilter(iconTint);
            }
        }

        // A width given in the attributes replaces WRAP_CONTENT as the popup width.
        if (a.hasValue(R.styleable.ListItemDropDown_dropDownPopupWidth)) {
            dropDownWindow.setWidth((int) a.getDimension(R.styleable.ListItemDropDown_dropDownPopupWidth, 0f));
        }

        // Called after the last attribute read, since a recycled TypedArray must not be used
        // again.
        a.recycle();
    }

    /**
     * Only onChanged is overridden, so a full data change refreshes the button but item-range
     * notifications do not.
     */
    private RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            refreshDropDownButton();
        }
    };

    public abstract void refreshDropDownButton();

    public BaseListAdapter getAdapter() {
        return adapter;
    }

    /**
     * Uses the smaller of the list's unconstrained measured height and the space the window
     * reports near the button at the Y offset. For example, a 900 px list with 600 px available
     * gives 600.
     */
    public int getAvailableHeightForDropDownWindow() {
        final int maxHeight = dropDownWindow.getMaxAvailableHeight(dropDownButton, dropDownYOffset);
        listView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return Math.min(listView.getMeasuredHeight(), maxHeight);
    }

    protected int getOffsetX() {
        return dropDownXOffset;
    }

    protected int getOffsetY() {
        return dropDownYOffset;
    }

    protected int getDropDownButtonLayout() {
        return R.layout.view_list_item_default;
    }

    public void hideDropDown() {
        dropDownWindow.dismiss();
    }

    @Override
    protected void injectComponent(@NonNull ActivityComponent component) {
        component.inject(this);
    }

    public boolean isShowing() {
        return dropDownWindow.isShowing();
    }

    /**
     * Centering replaces offsetX with half the difference between this view's width and the popup
     * width, measuring the content when the width is WRAP_CONTENT. For example, 400 and 300 give
     * 50. It also clears the horizontal gravity bits so that offset is not combined with start or
     * end alignment.
     */
    protected void measureAndShowDropdown(int offsetX, int offsetY) {
        int gravity = dropDownGravity;

        if (shouldCenterDropdown) {
            int popupWidth = dropDownWindow.getWidth();
            if (popupWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
                final View contentView = dropDownWindow.getContentView();
                contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                popupWidth = contentView.getMeasuredWidth();
            }
            offsetX = (int) ((getWidth() - popupWidth) / 2f);
            gravity &= ~Gravity.HORIZONTAL_GRAVITY_MASK;
        }

        // Only a fixed pixel height is recomputed. WRAP_CONTENT and MATCH_PARENT are left as they
        // are, so once a height is fixed it is re-fitted on every show.
        if (dropDownWindow.getHeight() != ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (dropDownWindow.getHeight() != ViewGroup.LayoutParams.MATCH_PARENT) {
                dropDownWindow.setHeight(getAvailableHeightForDropDownWindow());
            }
        }

        // An open popup is only moved; -1 keeps its current size, and gravity is not reapplied.
        if (dropDownWindow.isShowing()) {
            dropDownWindow.update(dropDownButton, offsetX, offsetY, -1, -1);
        } else {
            dropDownWindow.showAsDropDown(dropDownButton, offsetX, offsetY, gravity);
        }
    }

    public abstract void onDispatchWindowStateChangedAccessibilityEvent(AccessibilityEvent event);

    @Override
    protected void onDetachedFromWindow() {
        // The observer and the adapter field are cleared only when the adapter has observers; in
        // either case the list lets go of the adapter.
        listView.setAccessibilityDelegate(null);
        if (adapter != null && adapter.hasObservers()) {
            adapter.unregisterAdapterDataObserver(adapterObserver);
            adapter = null;
        }
        listView.setAdapter(null);
        super.onDetachedFromWindow();
    }

    /**
     * If the bounds change while the popup is open, it is shown again so it follows the new
     * position.
     */
    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            if (dropDownWindow.isShowing()) {
                showDropDown();
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(final Parcelable state) {
        // The reopen is posted so it runs after layout. The saved width is restored before
        // showing, and the parent's state is unwrapped from the bundle.
        if (state instanceof Bundle) {
            final Bundle bundle = (Bundle) state;
            if (bundle.getBoolean(KEY_DROPDOWN_SHOWING)) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        dropDownWindow.setWidth(bundle.getInt(KEY_DROPDOWN_WIDTH));
                        showDropDown();
                    }
                });
            }
            final Parcelable parcelable = bundle.getParcelable(KEY_PARENT_PARCELABLE);
            super.onRestoreInstanceState(parcelable);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Bundle state = new Bundle();
        final Parcelable parentParcelable = super.onSaveInstanceState();
        state.putParcelable(KEY_PARENT_PARCELABLE, parentParcelable);
        state.putBoolean(KEY_DROPDOWN_SHOWING, dropDownWindow.isShowing());
        state.putInt(KEY_DROPDOWN_WIDTH, dropDownWindow.getWidth());
        return state;
    }

    @Override
    protected void onVisibilityChanged(@NonNull final View changedView, final int visibility) {
        // Any value other than VISIBLE marks the view hidden, and the dismissal is posted to a
        // later pass of the message queue.
        hidden = visibility != View.VISIBLE;
        if (visibility != View.VISIBLE) {
            post(new Runnable() {
                @Override
                public void run() {
                    hideDropDown();
                }
            });
        }
        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * Moves the observer from the old adapter to the new one. A null adapter is accepted, and
     * refreshDropDownButton runs in every case.
     */
    public void setAdapter(final BaseListAdapter adapter) {
        if (this.adapter != null && this.adapter.hasObservers()) {
            this.adapter.unregisterAdapterDataObserver(adapterObserver);
        }
        this.adapter = adapter;
        listView.setAdapter(adapter);
        listView.requestLayout();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterObserver);
        }

        refreshDropDownButton();
    }

    public void setDropDownGravity(final int gravity) {
        dropDownGravity = gravity;
    }

    public void setDropDownOffset(final int offsetX, final int offsetY) {
        dropDownXOffset = offsetX;
        dropDownYOffset = offsetY;
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        // Skipped when the button is this view itself, which super.setEnabled already covered.
        // Disabling also closes the popup.
        if (this != dropDownButton) {
            dropDownButton.setEnabled(enabled);
        }

        if (!enabled) {
            hideDropDown();
        }
    }

    public void setItemDecoration(final RecyclerView.ItemDecoration itemDecoration) {
        listView.addItemDecoration(itemDecoration);
    }

    /**
     * Static setter for the flag read by measureAndShowDropdown.
     */
    public static void setCenterDropdown(final ListItemDropDown dropDown, final boolean shouldCenterDropdown) {
        dropDown.shouldCenterDropdown = shouldCenterDropdown;
    }

    protected void setupDropDownButton(final View dropDownButton) {
        // Only the first non-null button is kept; later calls change nothing.
        if (this.dropDownButton == null && dropDownButton != null) {
            this.dropDownButton = dropDownButton;
            dropDownButton.setEnabled(true);
            dropDownButton.setClickable(true);

            dropDownButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Toggles the popup, but only while the view is enabled and visible.
                    if (isEnabled() && !hidden) {
                        if (!dropDownWindow.isShowing()) {
                            showDropDown();
                        } else {
                            hideDropDown();
                        }
                    }
                }
            });
        }
    }


    /**
     * notifyDataSetChanged makes the registered observer call refreshDropDownButton before the
     * popup opens. A button height of 0 means it has not been laid out yet, so measuring and
     * showing are posted until after layout. The posted code reads the offsets when it runs.
     */
    public void showDropDown() {
        if (!hidden && isEnabled()) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (dropDownButton.getHeight() == 0) {
                dropDownButton.post(new Runnable() {
                    @Override
                    public void run() {
                        measureAndShowDropdown(getDropDownXOffset(ListItemDropDown.this), getDropDownYOffset(ListItemDropDown.this));
                    }
                });
            } else {
                measureAndShowDropdown(dropDownXOffset, dropDownYOffset);
            }
        }
    }

    /**
     * Passing false also closes the popup, through setEnabled.
     */
    public void updateUsable(boolean usable) {
        setEnabled(usable);
        setClickable(usable);
    }

    /**
     * Static accessors for the offsets and the hidden flag; showDropDown's posted runnable uses
     * the offset ones.
     */
    static int getDropDownXOffset(final ListItemDropDown listItemDropDown) {
        return listItemDropDown.dropDownXOffset;
    }

    static int getDropDownYOffset(final ListItemDropDown listItemDropDown) {
        return listItemDropDown.dropDownYOffset;
    }

    static boolean isHidden(final ListItemDropDown listItemDropDown) {
        return listItemDropDown.hidden;
    }
}
