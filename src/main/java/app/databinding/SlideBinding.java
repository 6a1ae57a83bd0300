/*
 * Abstract base for the row menu binding, holding its delete and edit images and the LinearLayout
 * that contains them. Row bindings keep it in their rowMenu field, and a subclass supplies the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SlideBinding extends ViewDataBinding {
    public final ImageView ivDelete;
    public final ImageView ivEdit;
    public final LinearLayout llMenu;

    public SlideBinding(
            Object localFieldCount,
            View root,
            int view,
            ImageView ivDelete,
            ImageView ivEdit,
            LinearLayout llMenu
    ) {
        super(localFieldCount, root, view);
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.llMenu = llMenu;
    }

}
