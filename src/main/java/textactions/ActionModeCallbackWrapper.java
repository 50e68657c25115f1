/*
 * Adapts the platform ActionMode.Callback2 to an ActionModeCallback. Create, prepare and click
 * calls are forwarded with their arguments, destroy is forwarded without the mode, and the content
 * rect comes from the callback.
 */
package textactions;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import geometry.ContentRect;

public final class ActionModeCallbackWrapper extends ActionMode.Callback2 {
    public static final int $stable = 8;
    @NotNull
    private final ActionModeCallback callback;

    public ActionModeCallbackWrapper(@NotNull ActionModeCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return callback.onActionItemClicked(mode, item);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return callback.onCreateActionMode(mode, menu);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        callback.onDestroyActionMode();
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        ContentRect contentRect = callback.getRect();
        // The callback's rect is read even when outRect is null; in that case only the copy is
        // skipped.
        if (outRect != null) {
            // Each float is truncated toward zero by the int cast, so 10.7 becomes 10 and -2.5
            // becomes -2.
            outRect.set(
                (int) contentRect.getLeft(),
                (int) contentRect.getTop(),
                (int) contentRect.getRight(),
                (int) contentRect.getBottom()
            );
        }
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return callback.onPrepareActionMode(mode, menu);
    }
}
