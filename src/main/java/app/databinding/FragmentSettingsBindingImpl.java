package app.databinding;

import android.view.View;

/**
 * There are no variables, so c() only clears bit 0x1.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three children sit at 1 to 3. The root LinearLayout is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvatia.mylife.R.id.tv_settings_header, 1);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.settings, 2);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.btn_show_hidden, 3);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public FragmentSettingsBindingImpl(f.k.d bindingComponent, View root) {
        // 4 slots cover indexes 0 to 3.
        this(bindingComponent, root, k(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(f.k.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(f.k.g.a.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized(this) {
                // Bit 0x1 is the only flag. f() stays true until c() clears it.
                mDirtyFlags = 0x1L;
        }
        m();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void c() {
        // Nothing is bound, so the pass only resets the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
