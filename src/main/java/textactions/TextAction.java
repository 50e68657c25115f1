/*
 * Defines four text-editing actions. The single constructor number serves as both id and order,
 * and each action maps to the platform's string resource for its title.
 */
package textactions;

import kotlin.NoWhenBranchMatchedException;

public enum TextAction {
    Copy(0),
    Paste(1),
    Cut(2),
    SelectAll(3);

    private final int id;
    private final int order;

    TextAction(int order) {
        this.id = order;
        this.order = order;
    }

    public final int getId() {
        return this.id;
    }

    public final int getOrder() {
        return this.order;
    }

    public final int getTitleResource() {
        switch (this) {
            case Copy: return android.R.string.copy;
            case Paste: return android.R.string.paste;
            case Cut: return android.R.string.cut;
            case SelectAll: return android.R.string.selectAll;
            // Unreachable, since every constant has its own case above.
            default: throw new NoWhenBranchMatchedException();
        }
    }
}
